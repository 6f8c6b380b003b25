/*
 * Builds a temperature state directly, powered on through the IntHolder, and reads its colour
 * after setting the asked value, with no page or display involved.
 */
package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.demo.domotic.widget.state.StateTemperature;

import ej.microui.IntHolder;

import org.junit.Test;

/**
 * The temperature's colour rule: at the reference temperature, grey even while on.
 */
public class ColourRulesTest {

	@Test
	public void temperatureAtTheReferenceIsGreyWhileOn() {
		Screen.loadProperties();
		StateTemperature temperature = new StateTemperature(new IntHolder(Power.ON));
		temperature.getCurrentState().set(21);
		assertEquals(0xFF0000, temperature.getColorStateTemperature());
		// 20 is the reference, the value the temperature panels start at; at 21 the same powered
		// state was red.
		temperature.getCurrentState().set(20);
		assertEquals(0x333333, temperature.getColorStateTemperature());
	}
}
