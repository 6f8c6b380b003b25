/*
 * Holds a room's temperature setpoint and follows a shared power model through the Listener
 * callbacks. Increment and decrement only take effect while the power is on. Each setpoint change
 * recalculates the level glyph and a colour by comparing the setpoint with a reference temperature
 * loaded from resources.
 */
package com.fenreren.demo.domotic.widget.state;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.demo.domotic.widget.settingspanel.StateValues;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.IntHolder;
import ej.microui.Listener;

/**
 * State of the temperature for each room.
 */
public class StateTemperature extends State implements Listener {

	int colorStateTemperature;

	boolean on;

	/**
	 * Reference used only for the colour: red when the setpoint is above it, blue when below, grey
	 * when equal or while off.
	 */
	final int currentTemperature = Integer
			.parseInt(PixelResourcesLoader.getPixelValueLoader().load(StateValues.TEMPERATURE_INIT.name()));

	/**
	 * Constructor.
	 * 
	 * @param colorModel : The shared IntHolder containing the power switch model
	 *                   to register observing event.
	 */
	public StateTemperature(IntHolder colorModel) {
		super(Typo.ID_TEMPERATURE);

		// This first call runs while on is still false, so the colour starts grey; the second call
		// below repeats it once the power state is known.
		this.changePicto();

		// With a null model the state never turns on, so increment and decrement never change the
		// setpoint.
		if (colorModel != null) {
			colorModel.addListener(this);
			this.on = (colorModel.get() == Power.ON);
		}

		this.changePicto();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fenreren.demo.domotic.widget.state.State#decrement()
	 */
	@Override
	public void decrement() {
		if (this.on) {
			super.decrement();
		}
	}

	public int getColorStateTemperature() {
		return this.colorStateTemperature;
	}

	public String getCurrentTemperatureAsString() {
		return String.valueOf(this.currentTemperature);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fenreren.demo.domotic.widget.state.State#increment()
	 */
	@Override
	public void increment() {
		if (this.on) {
			super.increment();
		}
	}

	@Override
	public void performAction() {
		// Do nothing
	}

	@Override
	public void performAction(int value) {
		switchOnOff(value);
	}

	@Override
	public void performAction(int value, Object object) {
		// Do nothing
	}

	private void switchOnOff(int value) {
		// Any value other than Power.ON counts as off.
		if (value == Power.ON) {
			this.on = true;
		} else {
			this.on = false;
		}

		// Recomputing here turns the colour grey or back to red or blue without any change to the
		// setpoint.
		this.changePicto();
		repaint();
	}

	@Override
	protected final void changePicto() {
		// The glyph is offset from the minimum, not from zero: with minimum 15 and state 18 it is
		// TEMPERATURE_LVL_0 + 3.
		int diff = currentState.get() - this.minimum;
		this.picto = (char) (Typo.TEMPERATURE_LVL_0 + diff);

		// For example, with a reference of 20 and the power on, a state of 22 gives red, 18 gives
		// blue and 20 gives grey.
		if (this.currentState.get() > this.currentTemperature && this.on) {
			this.colorStateTemperature = 0xff0000;
		} else if (this.currentState.get() < this.currentTemperature && this.on) {
			this.colorStateTemperature = 0x0000ff;
		} else {
			this.colorStateTemperature = 0x333333;
		}

		repaint();
	}

}
