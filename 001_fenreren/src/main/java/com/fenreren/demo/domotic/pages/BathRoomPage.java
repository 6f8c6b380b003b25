package com.fenreren.demo.domotic.pages;

public class BathRoomPage extends MyPage{
		
	public BathRoomPage() {
		super('\u0002',52479);
	}

	@Override
	public AppPage getType() {
		return AppPage.BathRoom;
	}

	
}
