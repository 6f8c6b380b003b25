package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.demo.domotic.widget.base.PictoButton;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;

import ej.mwt.Widget;

import org.junit.Test;

/**
 * A room button opens the room's page, then its setting panel, framed by the room's colour.
 */
public class OpenRoomTest {

	@Test
	public void opensTheRoomThenItsPanel() {
		HomeWidget home = startAtHouse();
		PictoButton bathroom = (PictoButton) home.getWidgets()[1];
		long start = System.currentTimeMillis();
		tap(bathroom);
		Screen.waitFor("the setting panel page", () -> page() == AppPage.SettingPanel);
		assertTrue(System.currentTimeMillis() - start >= DomoHandler.DURATION);
		// It was opened over the room's page.
		assertEquals(AppPage.BathRoom, DomoHandler.CURRENTROOMPAGE.getType());
		assertEquals(bathroom.getColor(), DomoHandler.CURRENTROOMPAGE.getColor());

		// The room's colour between the panel and the screen's edges, white inside the panel.
		Screen.waitFor("the setting panel", () -> shown() instanceof CompositeTab);
		Widget panel = ((CompositeTab) shown()).getWidgets()[1];
		assertEquals(0x00CCFF, Screen.pixel(3, 240));
		assertEquals(0x00CCFF, Screen.pixel(400, (panel.getY() + panel.getHeight() + 480) / 2));
		assertEquals(0xFFFFFF, Screen.pixel(panel.getX() + 12, 240));
	}
}
