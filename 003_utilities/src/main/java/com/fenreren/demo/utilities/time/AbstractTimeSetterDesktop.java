package com.fenreren.demo.utilities.time;

import ej.bon.Util;
import ej.mwt.Desktop;

import java.util.Calendar;

public abstract class AbstractTimeSetterDesktop extends Desktop {

	// Currently configured mode.
	protected SettingMode mode = SettingMode.Month;

	/**
	 * A setting mode.
	 */
	enum SettingMode {
		Year, Month, Day, Hours, Minutes;

		/**
		 * Wraps past the last constant, so Minutes.next() is Year; this depends on the declaration
		 * order.
		 */
		SettingMode next() {
			int ordinal = this.ordinal();
			ordinal++;
			SettingMode[] modes = SettingMode.values();
			if (ordinal >= modes.length) {
				ordinal = 0;
			}
			return modes[ordinal];
		}

		/**
		 * Wraps the other way, so Year.previous() is Minutes.
		 */
		SettingMode previous() {
			int ordinal = this.ordinal();
			ordinal--;
			SettingMode[] modes = SettingMode.values();
			if (ordinal < 0) {
				ordinal = modes.length - 1;
			}
			return modes[ordinal];
		}
	}

	/**
	 * Sets time according to last event and given mode.
	 * 
	 * @param event
	 *              the last event.
	 */
	public abstract void setTime(int event);

	@Override
	public void performAction(int event) {
		// The time changes before the superclass handles the event.
		setTime(event);
		super.performAction(event);
	}

	/**
	 * Sets time according to current mode.
	 * 
	 * @param add
	 *            how much to add to current time.
	 */
	protected void setField(int add) {

		// Starts from the current clock, so each step adjusts the live time rather than a value
		// held here.
		Calendar now = Calendar.getInstance();

		switch (mode) {
			case Year: {
				int year = now.get(Calendar.YEAR) + add;
				now.set(Calendar.YEAR, year);
				break;
			}
			case Month: {
				// A lenient Calendar rolls out-of-range values over: month 11 plus 1 sets 12,
				// which becomes month 0 of the next year.
				int month = now.get(Calendar.MONTH) + add;
				now.set(Calendar.MONTH, month);
				break;
			}
			case Day: {
				int day = now.get(Calendar.DAY_OF_MONTH) + add;
				now.set(Calendar.DAY_OF_MONTH, day);
				break;
			}
			case Hours: {
				int hours = now.get(Calendar.HOUR_OF_DAY) + add;
				now.set(Calendar.HOUR_OF_DAY, hours);
				break;
			}
			case Minutes: {
				int minutes = now.get(Calendar.MINUTE) + add;
				now.set(Calendar.MINUTE, minutes);
				break;
			}
		}

		// Writes the adjusted time back as the platform's current time.
		Util.setCurrentTimeMillis(now.getTimeInMillis());
	}
}
