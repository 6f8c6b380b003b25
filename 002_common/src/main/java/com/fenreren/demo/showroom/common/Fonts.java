/*
 * Shares one display font, looked up once, for drawing pictogram glyphs.
 */
package com.fenreren.demo.showroom.common;

import ej.microui.io.DisplayFont;

public interface Fonts {

	static final DisplayFont PictoFont = DisplayFont.getFont(91, 40, 0);
}
