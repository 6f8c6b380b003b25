// Plain stand-in of the board's LEDs: each change is reported on standard output.
package ej.microui.io;

/**
 * The board's LEDs.
 */
public class Leds {

	private static final boolean[] LEDS = new boolean[4];

	private Leds() {
	}

	public static int getNumberOfLeds() {
		return LEDS.length;
	}

	public static void setLedOn(int led) {
		set(led, true);
	}

	public static void setLedOff(int led) {
		set(led, false);
	}

	/**
	 * Stand-in member for tests: whether the LED is on.
	 */
	public static synchronized boolean isLedOn(int led) {
		return LEDS[led];
	}

	private static synchronized void set(int led, boolean on) {
		if (LEDS[led] != on) {
			LEDS[led] = on;
			System.out.println("LED " + led + (on ? " on" : " off"));
		}
	}
}
