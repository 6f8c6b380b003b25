/*
 * Sets the platform clock to a fixed start moment and formats the current time as two-digit hour
 * and minute. setWidget keeps at most one repeating timer task, which repaints the given widget at
 * once and then every 3000 ms. Giving it another widget cancels the old task first, and giving it
 * null only stops the repaints.
 */
package com.fenreren.demo.domotic.utils;

import com.fenreren.mwt.util.Utilities;

import ej.bon.TimerTask;
import ej.bon.Util;
import ej.mwt.Widget;

import java.util.Calendar;

public class Time {
	private static final int STARTUP_YEAR = 2014;
	private static final int STARTUP_MONTH = 9;
	private static final int STARTUP_DAY = 27;

	private static final int STARTUP_HOUR = 9;
	private static final int STARTUP_MINUTE = 42;

	private static final long UPDATE_TIME_PERIOD = 3000;

	private static TimerTask UpdateTimeTask;

	public static void updateCurrentTime() {
		Calendar time = Calendar.getInstance();
		// Calendar months are zero-based, so 9 means October; seconds and milliseconds keep the
		// values of the moment of the call.
		time.set(STARTUP_YEAR, STARTUP_MONTH, STARTUP_DAY, STARTUP_HOUR, STARTUP_MINUTE);
		// Changes the platform clock, which is what formatTime and every other
		// Calendar.getInstance() then read.
		Util.setCurrentTimeMillis(time.getTimeInMillis());
	}

	public static String formatTime() {
		Calendar cal = Calendar.getInstance();
		StringBuffer time = new StringBuffer();
		final char separator = ':';
		// HOUR_OF_DAY gives a 24-hour value, so 21:05 stays "21:05", not "09:05".
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		time.append(getVal(hour));
		time.append(separator);
		time.append(getVal(minute));
		return time.toString();
	}

	private static String getVal(int val) {
		String ret = String.valueOf(val);
		// Pads single digits so the fields keep two characters: 7 gives "07", while 42 stays "42".
		if (val < 10) {
			ret = "0" + ret;
		}
		return ret;
	}

	/**
	 * Synchronized on the class, so cancelling the old task and scheduling the new one cannot
	 * interleave between callers.
	 */
	public static synchronized void setWidget(final Widget widget) {
		if (UpdateTimeTask != null) {
			UpdateTimeTask.cancel();
		}
		if (widget != null) {
			UpdateTimeTask = new TimerTask() {
				@Override
				public void run() {
					widget.repaint();
				}
			};
			Utilities.getTimer().schedule(UpdateTimeTask, 0, UPDATE_TIME_PERIOD);
		}
	}

}
