/*
 * Names the demo's fonts as enum constants, and values() returns their names as strings in
 * declaration order.
 */
package com.fenreren.demo.domotic.utils;

public class Fonts {

	public enum Font {
		ELEMENTS, FEATURES, FEATURES_LVL, FEATURES_LVL_SHUTTER, ROOF, ROOM, ROUND_BIG, ROUND_SMALL, STATE_MAXI, STATE_MINI
	}

	/**
	 * Builds a fresh array on each call; ELEMENTS comes first and STATE_MINI last.
	 */
	public static String[] values() {
		Font[] fonts = Font.values();
		String[] result = new String[fonts.length];
		for (int i = 0; i < fonts.length; i++) {
			result[i] = fonts[i].name();
		}
		return result;
	}

}
