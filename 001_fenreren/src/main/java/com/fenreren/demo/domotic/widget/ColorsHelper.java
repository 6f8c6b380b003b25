package com.fenreren.demo.domotic.widget;

/**
 * Colors computations.
 */
public class ColorsHelper {

	private ColorsHelper() {
	}

	/**
	 * Mixes two 0xRRGGBB colors channel by channel: a ratio of 0 gives the first color, 1 the second.
	 */
	public static int getMixColor(int color1, int color2, float ratio) {
		int result = 0;
		for (int shift = 0; shift <= 16; shift += 8) {
			int c1 = (color1 >> shift) & 0xFF;
			int c2 = (color2 >> shift) & 0xFF;
			result |= Math.round(c1 + (c2 - c1) * ratio) << shift;
		}
		return result;
	}
}
