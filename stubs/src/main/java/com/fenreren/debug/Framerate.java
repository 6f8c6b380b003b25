// Plain stand-in of the board's debug driver: the frame rate.
package com.fenreren.debug;

import ej.bon.Timer;
import ej.bon.TimerTask;
import ej.microui.io.Display;

/**
 * The display's flushes per second, measured over a period.
 */
public class Framerate {

	private static volatile int framerate;

	private Framerate() {
	}

	/**
	 * Starts measuring: at the end of each period the frame rate is the flushes counted during it.
	 */
	public static void init(int period) {
		Display display = Display.getDefaultDisplay();
		new Timer().schedule(new TimerTask() {
			private long last = display.getFlushCount();

			@Override
			public void run() {
				long count = display.getFlushCount();
				framerate = (int) ((count - this.last) * 1000 / period);
				this.last = count;
			}
		}, period, period);
	}

	public static int get() {
		return framerate;
	}
}
