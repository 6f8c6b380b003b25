/*
 * Settings page whose widget is a CompositeTab built for the display's orientation on each call.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;

import ej.microui.io.Display;
import ej.mwt.Widget;

public class SettingPanelPage extends MyPage {

	public SettingPanelPage() {
		super(Typo.NONE,0x000000);
	}

	@Override
	public AppPage getType() {
		return AppPage.SettingPanel;
	}
	
	/**
	 * @return a widget for this page.
	 */
	@Override
	public Widget getWidget()  {
		Display display = Display.getDefaultDisplay();
		// Width greater than height gives 128, otherwise 256, so a square display gets 256; for
		// example 480x272 gives 128.
		int screenDirection = display.getWidth() > display.getHeight() ? 128 : 256;
		return new CompositeTab(screenDirection);
	}

	
}
