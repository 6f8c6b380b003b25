package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;

import org.junit.Test;

/**
 * With the property com.fenreren.demo.NoAnimation, each page shows alone as soon as it is current.
 */
public class NoAnimationTest {

	@Test
	public void pagesSwitchAtOnce() {
		System.setProperty("com.fenreren.demo.NoAnimation", "");
		Screen.loadProperties();
		Domotic.main(new String[0]);
		Screen.waitFor("the house page", () -> page() == AppPage.Whole);
		assertTrue(shown() instanceof HomeWidget);

		tap(((HomeWidget) shown()).getWidgets()[3]);
		// The room's page, or already the panel: never two pages sliding.
		assertNotNull(shown());
		Screen.waitFor("the setting panel", () -> page() == AppPage.SettingPanel);
		assertTrue(shown() instanceof CompositeTab);
		assertEquals(0, shown().getX());
	}
}
