package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;

import com.fenreren.demo.domotic.widget.ColorsHelper;
import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.demo.domotic.widget.state.StateTemperature;

import ej.microui.IntHolder;

import org.junit.Test;

/**
 * The colour rules under jobs 6 and 7.
 */
public class ColourRulesTest {

	@Test
	public void temperatureAtTheReferenceIsGreyWhileOn() {
		Screen.loadProperties();
		StateTemperature temperature = new StateTemperature(new IntHolder(Power.ON));
		temperature.getCurrentState().set(21);
		assertEquals(0xFF0000, temperature.getColorStateTemperature());
		temperature.getCurrentState().set(20);
		assertEquals(0x333333, temperature.getColorStateTemperature());
	}

	@Test
	public void mixGivesEachEndAndTheMiddleOfEveryChannel() {
		assertEquals(0x123456, ColorsHelper.getMixColor(0x123456, 0xABCDEF, 0f));
		assertEquals(0xABCDEF, ColorsHelper.getMixColor(0x123456, 0xABCDEF, 1f));
		assertEquals(0x102030, ColorsHelper.getMixColor(0x000000, 0x204060, 0.5f));
	}
}
