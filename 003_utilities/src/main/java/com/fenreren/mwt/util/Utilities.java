package com.fenreren.mwt.util;

import ej.bon.Timer;

/**
 * Shared helpers of the MWT widgets.
 */
public class Utilities {

	/**
	 * The timer shared by the whole application.
	 */
	private static final Timer TIMER = new Timer();

	/**
	 * Gets the shared timer.
	 * 
	 * @return the shared timer.
	 */
	public static Timer getTimer() {
		return TIMER;
	}
}
