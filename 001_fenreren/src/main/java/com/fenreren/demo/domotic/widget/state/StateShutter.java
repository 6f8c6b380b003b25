/*
 * Shutter state whose glyph, from the FEATURES_LVL_SHUTTER font, moves up one code from
 * SHUTTER_LVL_0 for each scale step of the current state.
 */
package com.fenreren.demo.domotic.widget.state;

import com.fenreren.demo.domotic.utils.Fonts.Font;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

public class StateShutter extends State {

	public StateShutter() {
		super(Typo.ID_SHUTTER);
	}

	@Override
	public Picto getPictoState() {
		return new Picto(PixelResourcesLoader.getPixelFontLoader().load(Font.FEATURES_LVL_SHUTTER.name()), picto);
	}

	@Override
	protected final void changePicto() {
		char picto = Typo.SHUTTER_LVL_0;

		// For example, a state of 6 with scale 2 selects SHUTTER_LVL_0 + 3; a scale of 0 makes
		// this division throw ArithmeticException.
		int diff = currentState.get() / scale;

		picto += diff;

		this.picto = picto;
	}

}
