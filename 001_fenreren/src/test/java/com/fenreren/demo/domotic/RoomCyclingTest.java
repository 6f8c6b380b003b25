package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.pages.MyPage;

import ej.microui.io.Display;

import org.junit.Test;

/**
 * next() cycles the house and the rooms, previous() goes back one page, reset() returns to the house.
 */
public class RoomCyclingTest {

	@Test
	public void cyclesTheRoomsAndComesBack() {
		Screen.loadProperties();
		// As a launcher would: straight to the house page.
		DomoHandler handler = new DomoHandler(Display.getDefaultDisplay(), () -> {
		});
		DomoHandler.DESKTOP.show();
		AppPage[] cycle = { AppPage.BedRoom, AppPage.BathRoom, AppPage.Kitchen, AppPage.LivingRoom, AppPage.Whole };
		for (AppPage page : cycle) {
			handler.next();
			shows(page);
		}
		// Up to the kitchen, then back one page.
		handler.next();
		handler.next();
		handler.next();
		handler.previous();
		shows(AppPage.BathRoom);
		handler.reset();
		shows(AppPage.Whole);
	}

	/**
	 * The page is the current one and the desktop shows its colour (the house's black status bar).
	 */
	private static void shows(AppPage expected) {
		assertEquals(expected, page());
		int color = ((MyPage) DomoHandler.MWTFLOWMANAGER.getCurrentPage()).getColor();
		Screen.waitFor(expected + " shown", () -> shown() != null && Screen.pixel(1, 1) == color);
	}
}
