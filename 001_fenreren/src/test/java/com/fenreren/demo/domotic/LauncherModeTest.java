package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.pages.MyPage;
import com.fenreren.demo.domotic.utils.Time;
import com.fenreren.demo.domotic.widget.base.HomeWidget;

import ej.bon.Timer;
import ej.microui.io.Display;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * With a launcher, the house page at once on the real clock, and the corner glyph gives the screen back;
 * standalone, the corner shows another glyph and does nothing.
 */
public class LauncherModeTest {

	private static AppPage page() {
		return ((MyPage) DomoHandler.MWTFLOWMANAGER.getCurrentPage()).getType();
	}

	/** The top-right corner of the status bar, once the house page is drawn, read between two paints. */
	private static int[] corner() {
		Screen.waitFor("the house page", () -> HouseAndRooms.shown() instanceof HomeWidget && Screen.pixel(300, 2) == 0);
		Display display = Display.getDefaultDisplay();
		int[] pixels = new int[22 * 22];
		display.callSerially(() -> Arrays.setAll(pixels, i -> display.readPixel(778 + i % 22, i / 22)));
		display.waitIdle();
		return pixels;
	}

	@Test
	public void goesToTheHouseOnTheRealClockAndTheCornerStartsTheLauncher() {
		Screen.loadProperties();
		AtomicInteger starts = new AtomicInteger();
		SimpleDateFormat realClock = new SimpleDateFormat("HH:mm");
		String before = realClock.format(new Date());
		Domotic launched = new Domotic(Display.getDefaultDisplay(), new Timer(), starts::incrementAndGet);
		assertEquals(AppPage.Whole, page());
		String clock = Time.formatTime();
		assertTrue(clock, clock.equals(before) || clock.equals(realClock.format(new Date())));
		launched.getDisplayable().show();
		int[] launcherGlyph = corner();
		assertTrue(Arrays.stream(launcherGlyph).anyMatch(c -> c == 0xFFFFFF));
		Screen.tap(795, 5);
		assertEquals(1, starts.get());

		launched.getDisplayable().hide();
		Display.getDefaultDisplay().waitIdle();
		Domotic.main(new String[0]);
		assertFalse(Arrays.equals(launcherGlyph, corner()));
		Screen.tap(795, 5);
		assertEquals(AppPage.Whole, page());
		assertTrue(DomoHandler.DESKTOP.isShown());
	}
}
