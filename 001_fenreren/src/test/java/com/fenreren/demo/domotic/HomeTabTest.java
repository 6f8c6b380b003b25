/*
 * Opens the kitchen (button 2) from the house, taps the fourth tab and follows the panel leaving
 * before the house page returns, its kitchen button in green and its status bar black.
 */
package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;

import org.junit.Test;

/**
 * The home tab slides the panel away, then the house page comes back.
 */
public class HomeTabTest {

	@Test
	public void theHomeTabGoesBackToTheHouse() {
		CompositeTab tabs = openRoom(startAtHouse(), 2);
		tap(tab(tabs, 3));
		// The panel's x grows above 0 only while it slides right, so this wait shows an animation
		// rather than an instant switch.
		Screen.waitFor("the panel sliding away", () -> tabs.getX() > 0);
		Screen.waitFor("the house page", () -> shown() instanceof HomeWidget);
		assertEquals(AppPage.Whole, page());
		int[] kitchen = centre(((HomeWidget) shown()).getWidgets()[2]);
		assertEquals(0x71C837, Screen.pixel(kitchen[0], kitchen[1]));
		assertEquals(0x000000, Screen.pixel(300, 2));
	}
}
