package com.fenreren.resourcesloader;

import ej.microui.io.DisplayFont;

public abstract class FontLoader {

	public DisplayFont load(final String fontZone) {
		// A zone "TITLE" reads the property "FONT_TITLE_style".
		String key = "FONT_" + fontZone + "_style";

		// get base style
		String styleString = System.getProperty(key);
		int style = 0;

		// An empty or undefined value keeps the plain style 0.
		if (styleString != null && styleString.length() != 0) {
			style = parseStyle(styleString);
		}

		return load(fontZone, style);		
	}
	public abstract DisplayFont load(final String fontZone, int style);

	// p: plain (0), b: bold (1), i: italic (2), u: underline (4)
	private int parseStyle(final String styleString) {
		int style = 0;

		// Letters are independent bit flags found anywhere in the string: "bi" gives 3 and "ub"
		// gives 5. "p" adds nothing.
		style |= styleString.contains("p")?0:0;
		style |= styleString.contains("b")?1:0;
		style |= styleString.contains("i")?2:0;
		style |= styleString.contains("u")?4:0;

		return style;
	}

}
