/*
 * Bathroom page: hands the bathroom pictogram and colour to MyPage and reports its type.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;

public class BathRoomPage extends MyPage{
		
	public BathRoomPage() {
		super(Typo.ROOM_BATHROOM, Typo.COLOR_BATHROOM);
	}

	@Override
	public AppPage getType() {
		return AppPage.BathRoom;
	}

	
}
