package com.fenreren.demo.utilities.activity;

/**
 * A BSP method allowing to know whether the display mode of layers adapter is
 * configured in software (true) or hardware composition (false).
 */
public class Layers {

	/**
	 * true means software composition, false means hardware composition.
	 */
	public static native boolean isInSoftwareMode();

	public static native boolean setInSoftwareMode(boolean state);
}
