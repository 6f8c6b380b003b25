package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.pages.MyPage;
import com.fenreren.demo.domotic.utils.Time;

import org.junit.Test;

/**
 * The welcome page for a second, then the house page, on the demo clock.
 */
public class StartTest {

	private static AppPage currentPage() {
		return DomoHandler.MWTFLOWMANAGER == null ? null : ((MyPage) DomoHandler.MWTFLOWMANAGER.getCurrentPage()).getType();
	}

	@Test
	public void showsTheWelcomePageThenTheHouseAt0942() {
		Screen.loadProperties();
		Domotic.main(new String[0]);

		Screen.waitFor("the welcome page", () -> currentPage() == AppPage.Welcome && DomoHandler.DESKTOP.isShown());
		// The welcome image (a flat placeholder) is drawn at the middle of the white page.
		assertEquals(0xCCCCCC, Screen.pixel(400, 240));
		assertEquals(0xFFFFFF, Screen.pixel(10, 10));
		assertEquals("09:42", Time.formatTime());

		Screen.waitFor("the house page", () -> currentPage() == AppPage.Whole);
		// The status bar is black.
		Screen.waitFor("the status bar", () -> Screen.pixel(300, 2) == 0x000000);
	}
}
