package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.widget.AnimatedPicto;
import com.fenreren.demo.domotic.widget.Day;
import com.fenreren.demo.domotic.widget.base.HomeWidget;

import org.junit.Test;

/**
 * The status bar, the room buttons in their colours and the weather fading from day to day.
 */
public class HousePageTest {

	@Test
	public void showsTheBarTheRoomsAndTheWeather() {
		HomeWidget home = startAtHouse();
		AnimatedPicto weather = (AnimatedPicto) home.getWidgets()[4];
		// The weather starts just below the bar: black, with the title, the clock and the glyph in white.
		int bar = weather.getY();
		assertEquals(0x000000, Screen.pixel(300, bar / 2));
		assertTrue(count(0, 0, 130, bar, 0xFFFFFF) > 0);
		assertTrue(count(360, 0, 80, bar, 0xFFFFFF) > 0);
		assertTrue(count(770, 0, 30, bar, 0xFFFFFF) > 0);

		int[] colors = { 0xFF6400, 0x00CCFF, 0x71C837, 0xFFD42A };
		for (int i = 0; i < colors.length; i++) {
			int[] c = centre(home.getWidgets()[i]);
			assertEquals(colors[i], Screen.pixel(c[0], c[1]));
		}

		// The picto fades in to black, then out, then the next day comes.
		Day monday = weather.getCurrentDay();
		Screen.waitFor("the picto faded in", () -> weather.getLevel() == AnimatedPicto.MAX_LEVEL
				&& count(weather.getX(), bar, 800 - weather.getX(), weather.getHeight() / 2, 0x000000) > 0);
		Screen.waitFor("the picto fading out", () -> weather.getLevel() < AnimatedPicto.MAX_LEVEL);
		Screen.waitFor("the next day", () -> weather.getCurrentDay() != monday);
		assertEquals("Tuesday", weather.getCurrentDay().getName());
	}
}
