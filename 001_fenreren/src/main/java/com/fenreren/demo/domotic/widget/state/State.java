package com.fenreren.demo.domotic.widget.state;

import com.fenreren.demo.domotic.utils.Fonts.Font;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.IntHolder;
import ej.mwt.Widget;

/**
 * Widget holding an integer level stepped by scale within minimum and maximum; every stored value
 * refreshes the picto through changePicto.
 */
public abstract class State extends Widget {

	static final int MINIMUM = 0;
	static final int MAXIMUM = 1;
	static final int SCALE = 1;

	protected final int id;

	protected char picto;

	protected IntHolder currentState;

	protected int maximum = MAXIMUM;
	protected int minimum = MINIMUM;
	protected int scale = SCALE;

	public State(int id) {
		super();
		this.id = id;
		// Overriding set makes every change, including animated ones, run changePicto after the
		// value is stored.
		this.currentState = new IntHolder() {

			@Override
			public void set(int value) {
				super.set(value);
				changePicto();
			}

		};
	}

	/**
	 * Decrements the current state by the scale if it is above the minimum.
	 */
	public void decrement() {
		int now = this.currentState.get();

		// A step that would pass the minimum stops on it: with minimum 0 and scale 3, 1 becomes 0.
		if (now > this.minimum) {
			this.currentState.set(Math.max(now - this.scale, this.minimum));
		}

		// Repaints even when the value did not change.
		repaint();
	}

	public IntHolder getCurrentState() {
		return this.currentState;
	}

	/**
	 * Builds a new Picto on each call.
	 */
	public Picto getPictoState() {
		return new Picto(PixelResourcesLoader.getPixelFontLoader().load(Font.FEATURES_LVL.name()), picto);
	}

	public boolean handleEvent(int event) {
		return false;
	}

	/**
	 * Increments the current state by the scale if it is below the maximum.
	 */
	public void increment() {
		int now = this.currentState.get();

		if (now < this.maximum) {
			this.currentState.set(Math.min(now + this.scale, this.maximum));
		}

		repaint();
	}

	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}

	public void setMinimum(int minimum) {
		this.minimum = minimum;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	protected abstract void changePicto();

}
