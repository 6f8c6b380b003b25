// Plain stand-in of the embedded platform's BON library: setting the platform time.
package ej.bon;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Platform utilities.
 * <p>
 * The JVM clock can't be set, so the stand-in shifts the default time zone instead: afterwards
 * {@link java.util.Calendar#getInstance()} reads the time that was set. A time zone offset holds less than 25 days
 * (an int of milliseconds): a time further off than that keeps only its time of day, on the current date.
 */
public class Util {

	private static final long DAY = 24L * 60 * 60 * 1000;

	private Util() {
	}

	public static void setCurrentTimeMillis(long time) {
		long now = System.currentTimeMillis();
		long offset = TimeZone.getDefault().getOffset(now) + (time - now);
		if (offset > Integer.MAX_VALUE || offset < Integer.MIN_VALUE) {
			offset %= DAY;
		}
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "Platform"));
	}
}
