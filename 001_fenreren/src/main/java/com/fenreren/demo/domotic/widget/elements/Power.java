/*
 * Switches a power pictogram between two colors each time a button is released. The color lives in
 * an IntHolder model, which a caller may supply and share; the no-argument constructor starts it
 * at ON. handleEvent flips the model and repaints, and a renderer reads getColorValue to draw the
 * pictogram in the current color.
 */
package com.fenreren.demo.domotic.widget.elements;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.IntHolder;
import ej.microui.io.Buttons;
import ej.mwt.Widget;

/**
 * Widget to represent the status (ON/OFF)
 */
public class Power extends Widget {

	public static final int ON = 0x8000;
	public static final int OFF = 0x333333;

	private IntHolder colorModel;
	private final Picto pictoPower;

	public Power() {
		this(new IntHolder(ON));
	}

	public Power(IntHolder colorModel) {
		this.pictoPower = new Picto(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ELEMENTS.name()), Typo.ELT_POWER);
		this.colorModel = colorModel;

		// Set the current value again on the model.
		this.colorModel.set(colorModel.get());
	}

	public final IntHolder getColorModel() {
		return this.colorModel;
	}

	public final int getColorValue() {
		return this.colorModel.get();
	}

	public final Picto getPictoPower() {
		return this.pictoPower;
	}

	@Override
	public final boolean handleEvent(int event) {
		boolean handled = false;
		if (Buttons.isReleased(event)) {
			inverseColor();
			handled = true;
		}
		return handled;
	}

	private void inverseColor() {
		// Any value other than ON, including one set from outside, switches to ON; only ON
		// switches to OFF.
		if (this.colorModel.get() == ON) {
			this.colorModel.set(OFF);
		} else {
			this.colorModel.set(ON);
		}
		repaint();
	}

	public final boolean isOn() {
		return this.colorModel.get() == ON;
	}
}
