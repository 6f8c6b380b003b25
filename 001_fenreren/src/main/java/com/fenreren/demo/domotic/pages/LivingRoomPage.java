/*
 * Living-room page: hands the living-room pictogram and colour to MyPage and reports its type.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;

public class LivingRoomPage extends MyPage {
		
	public LivingRoomPage() {
		super(Typo.ROOM_LIVINGROOM, Typo.COLOR_LIVINGROOM);
	}

	@Override
	public AppPage getType() {
		return AppPage.LivingRoom;
	}

}
