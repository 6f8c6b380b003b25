/*
 * Opens the bathroom's temperature panel on a launcher-built program. It holds the up setter while
 * the power is off and sees 20 kept. It then powers on, raises and lowers the value past 20, and
 * reads the state's pixels for red, then blue, then no blue once powered off.
 */
package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.widget.elements.Setters;
import com.fenreren.demo.domotic.widget.settingspanel.SettingPanel;
import com.fenreren.demo.domotic.widget.state.State;

import ej.mwt.Widget;

import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * The setters change the asked temperature only while on; red above the reference, blue below, grey off.
 */
public class TemperatureTest {

	/**
	 * Presses the setter's centre and keeps it down until the condition holds, failing after
	 * waitFor's 5 s.
	 */
	private static void hold(Widget setter, BooleanSupplier until) {
		int[] xy = HouseAndRooms.centre(setter);
		Screen.press(xy[0], xy[1]);
		Screen.waitFor("the temperature", until);
		Screen.release(xy[0], xy[1]);
	}

	@Test
	public void settersWorkOnlyWhileOnAndTheColourFollows() {
		SettingPanel panel = HouseAndRooms.openFeature(1, 2);
		State temperature = panel.getState();
		// The setters are the second child of the composite that holds the state.
		Setters setters = (Setters) HouseAndRooms.child(temperature.getParent(), 1);

		int[] up = HouseAndRooms.centre(setters.getButtonUp());
		// Held 300 ms with the power off: the value must stay at its starting 20.
		Screen.press(up[0], up[1]);
		Screen.sleep(300);
		Screen.release(up[0], up[1]);
		assertEquals(20, temperature.getCurrentState().get());

		HouseAndRooms.tap(panel.getPower());
		hold(setters.getButtonUp(), () -> temperature.getCurrentState().get() > 20);
		Screen.waitFor("red", () -> HouseAndRooms.count(temperature, 0xFF0000) > 0);

		hold(setters.getButtonDown(), () -> temperature.getCurrentState().get() < 20);
		// Blue present and no red left, so the earlier red has been repainted away.
		Screen.waitFor("blue", () -> HouseAndRooms.count(temperature, 0x0000FF) > 0 && HouseAndRooms.count(temperature, 0xFF0000) == 0);

		HouseAndRooms.tap(panel.getPower());
		Screen.waitFor("grey", () -> HouseAndRooms.count(temperature, 0x0000FF) == 0);
	}
}
