package com.fenreren.mwt.widgets.renderers.plain.theme;

import ej.microui.io.DisplayFont;
import ej.mwt.rendering.Look;

/**
 * A plain look: black on white, with the platform's fonts.
 */
public class PlainLook implements Look {

	@Override
	public int getProperty(int resource) {
		// 17 is the foreground colour and 33 the background colour; other properties are 0.
		switch (resource) {
			case 17:
				return 0x000000;
			case 33:
				return 0xffffff;
			default:
				return 0;
		}
	}

	@Override
	public DisplayFont[] getFonts() {
		return DisplayFont.getAllFonts();
	}
}
