package com.fenreren.demo.domotic;

import static org.junit.Assert.fail;

import ej.launch.Start;
import ej.microui.io.Buttons;
import ej.microui.io.Display;
import ej.microui.io.Pointer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the program's properties, taps on the headless display, its pixels, and waiting.
 */
public final class Screen {

	private Screen() {
	}

	/**
	 * Does what the platform does before main: the program's properties become system properties.
	 */
	public static void loadProperties() {
		try {
			Start.loadProperties(Start.DEFAULT_PROPERTIES);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void tap(int x, int y) {
		press(x, y);
		release(x, y);
	}

	public static void press(int x, int y) {
		Pointer.getDefaultPointer().send(Buttons.PRESSED, x, y);
		Display.getDefaultDisplay().waitIdle();
	}

	public static void release(int x, int y) {
		Pointer.getDefaultPointer().send(Buttons.RELEASED, x, y);
		Display.getDefaultDisplay().waitIdle();
	}

	/**
	 * The color of a pixel once what is queued in the display thread has run.
	 */
	public static int pixel(int x, int y) {
		Display.getDefaultDisplay().waitIdle();
		return Display.getDefaultDisplay().readPixel(x, y);
	}

	/**
	 * Waits up to 5 s for the condition, checked in the display thread's pauses.
	 */
	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("Timed out waiting for " + what);
			}
			sleep(20);
			Display.getDefaultDisplay().waitIdle();
		}
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
