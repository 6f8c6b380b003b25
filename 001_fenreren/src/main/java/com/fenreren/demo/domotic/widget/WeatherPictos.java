/*
 * Holds the font for the weather pictos and, for each weather kind, two glyph characters drawn
 * with that font.
 */
package com.fenreren.demo.domotic.widget;

import ej.microui.io.DisplayFont;

public interface WeatherPictos {
	
	DisplayFont FONT = DisplayFont.getFont(81, 80, 0);
	
	public static char[] SUNNY = {'!', '\"'};
	public static char[] RAINY = {'1', '2'};
	public static char[] SNOWY = {'A', 'B'};
	public static char[] CLOUDY = {'Q', 'R'};
}
