package com.fenreren.resourcesloader.pixel;

import ej.microui.io.Display;

public enum ScreenGroup {

	// Screen whose surface is at least 12288 pixels
	XS(0.2f, "xsScreen"),
	// Screen whose surface is at least 76800 pixels
	S(0.5f, "sScreen"),
	// Screen whose surface is at least 307200 pixels
	M(1.0f, "mScreen"),
	// Screen whose surface is at least 1228800 pixels
	L(2.0f, "lScreen"),
	// Screen whose surface is at least 11059200 pixels
	XL(6.0f, "xlScreen"),
	// Screen whose surface is at least 30720000 pixels
	XXL(10.0f, "xxlScreen");

	private float ratio;
	private String folderName;

	/**
	 * Ratios compare linear size with VGA: sqrt(pixels) / sqrt(640*480). A ratio of 0.2 equals
	 * 0.04 × 307200 = 12288 pixels.
	 */
	private static final double SQRT_NB_PIXELS_VGA = Math.sqrt(640 * 480);

	ScreenGroup(float ratio, String folderName) {
		this.ratio = ratio;
		// The trailing slash lets paths concatenate the folder directly.
		this.folderName = folderName + "/";
	}

	public float getRatio() {
		return ratio;
	}

	public String getNameFolder() {
		return folderName;
	}

	public static ScreenGroup getGroup() {

		Display d = Display.getDefaultDisplay();

		int nbPix = d.getWidth() * d.getHeight();

		float ratio = (float) (Math.sqrt(nbPix) / SQRT_NB_PIXELS_VGA);

		ScreenGroup result = M;

		// Checked from largest to smallest, so the first threshold reached wins. 480x272 gives
		// about 0.65, which is S.
		if (ratio >= XXL.getRatio()) {
			result = XXL;
		} else if (ratio >= XL.getRatio()) {
			result = XL;
		} else if (ratio >= L.getRatio()) {
			result = L;
		} else if (ratio >= M.getRatio()) {
			result = M;
		} else if (ratio >= S.getRatio()) {
			result = S;
		} else if (ratio >= XS.getRatio()) {
			result = XS;
		}

		// Screens below the XS ratio fall back to M.
		return result;
	}

}
