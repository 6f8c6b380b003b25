package com.fenreren.demo.domotic.pages;

public class BedRoomPage extends MyPage {
		
	public BedRoomPage() {
		 super('\u0001',16737280);
	}

	@Override
	public AppPage getType() {
		return AppPage.BedRoom;
	}

}
