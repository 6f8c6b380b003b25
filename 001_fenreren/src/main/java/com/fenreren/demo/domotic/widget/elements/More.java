/*
 * Holds the tool and clock pictograms, both built from the ELEMENTS pixel font, for a renderer to
 * draw. The widget is created disabled and consumes no events.
 */
package com.fenreren.demo.domotic.widget.elements;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.DisplayFont;
import ej.mwt.Widget;

/**
 * Widget to show the More picto.
 */
public class More extends Widget {

	private final Picto pictoTool;
	private final Picto pictoClock;

	public More() {
		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ELEMENTS.name());
		this.pictoTool = new Picto(df, Typo.ELT_TOOL);
		this.pictoClock = new Picto(df, Typo.ELT_CLOCK);
		this.setEnabled(false);
	}

	public Picto getPictoTool() {
		return pictoTool;
	}

	public Picto getPictoClock() {
		return pictoClock;
	}

	@Override
	public boolean handleEvent(int event) {
		// Returns false for every event, so none is consumed here.
		return false;
	}
}
