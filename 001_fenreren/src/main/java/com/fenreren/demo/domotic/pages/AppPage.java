/*
 * Lists the demo's pages, each tied to its page class. createPage builds a fresh instance by
 * reflection through the class's no-argument constructor and turns any failure into an
 * IllegalArgumentException with no cause.
 */
package com.fenreren.demo.domotic.pages;

import ej.flow.PageType;

public enum AppPage implements PageType<MyPage> {

	/** The pages of the application. */
	BathRoom(BathRoomPage.class),BedRoom(BedRoomPage.class),Kitchen(KitchenPage.class),LivingRoom(LivingRoomPage.class),SettingPanel(SettingPanelPage.class), Welcome(WelcomeMicroEJ.class),Whole(WholeHousePage.class); 
		
	/** The class of the page instantiated by createPage(). */
	private final Class<? extends MyPage> clazz;
	
	private AppPage(Class<? extends MyPage> clazz) {
		this.clazz = clazz;
	}

	@Override
	public MyPage createPage() {
		try {
			return this.clazz.newInstance();
		} catch (InstantiationException | IllegalAccessException  e) {
			throw new IllegalArgumentException();
		}
	}

}
