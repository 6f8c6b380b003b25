package com.fenreren.demo.domotic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.widget.settingspanel.SettingPanel;
import com.fenreren.demo.domotic.widget.state.StateLight;

import ej.microui.io.Leds;

import org.junit.Test;

/**
 * The power button ramps the light in a second; the lamp mixes white to yellow; the room's LED follows.
 */
public class LightTest {

	/** The bathroom's LED. */
	private static final int LED = 3;

	@Test
	public void powerRampsTheLampAndTheLed() {
		SettingPanel panel = HouseAndRooms.openFeature(1, 1);
		StateLight light = (StateLight) panel.getState();
		assertFalse(Leds.isLedOn(LED));

		long start = System.nanoTime();
		HouseAndRooms.tap(panel.getPower());
		assertTrue(panel.getPower().isOn());
		Screen.waitFor("full light", () -> light.getIntensity() == 100);
		assertTrue((System.nanoTime() - start) / 1_000_000 >= 900);
		assertTrue(Leds.isLedOn(LED));
		Screen.waitFor("a yellow lamp", () -> HouseAndRooms.count(light, 0xFFFF00) > 0);

		// Half way the lamp is half white, half yellow; the LED needs more than 50.
		light.getCurrentState().set(50);
		light.repaint();
		Screen.waitFor("a pale lamp", () -> HouseAndRooms.count(light, 0xFFFF80) > 0);
		assertFalse(Leds.isLedOn(LED));
		light.getCurrentState().set(51);
		assertTrue(Leds.isLedOn(LED));

		HouseAndRooms.tap(panel.getPower());
		assertFalse(panel.getPower().isOn());
		Screen.waitFor("no light", () -> light.getIntensity() == 0);
		assertFalse(Leds.isLedOn(LED));
		Screen.waitFor("a white lamp", () -> HouseAndRooms.count(light, 0xFFFF00) + HouseAndRooms.count(light, 0xFFFF80) == 0);
	}
}
