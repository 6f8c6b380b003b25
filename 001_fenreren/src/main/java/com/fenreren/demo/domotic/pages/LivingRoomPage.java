package com.fenreren.demo.domotic.pages;

public class LivingRoomPage extends MyPage {
		
	public LivingRoomPage() {
		super('\u0004',16765994);
	}

	@Override
	public AppPage getType() {
		return AppPage.LivingRoom;
	}

}
