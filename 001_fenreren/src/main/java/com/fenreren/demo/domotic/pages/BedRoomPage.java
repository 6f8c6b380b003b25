/*
 * Bedroom page: hands the bedroom pictogram and colour to MyPage and reports its type.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;

public class BedRoomPage extends MyPage {
		
	public BedRoomPage() {
		 super(Typo.ROOM_BEDROOM, Typo.COLOR_BEDROOM);
	}

	@Override
	public AppPage getType() {
		return AppPage.BedRoom;
	}

}
