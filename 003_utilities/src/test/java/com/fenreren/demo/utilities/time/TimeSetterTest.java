package com.fenreren.demo.utilities.time;

import static org.junit.Assert.assertEquals;

import ej.microui.io.Command;
import ej.microui.io.Display;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;

/**
 * The month and the year are left out: the stand-in keeps a set time only within 25 days.
 */
public class TimeSetterTest {

	private Command command = Command.getDefaultCommand();

	@Before
	public void show() {
		new FourButtonsTimeSetterDesktop().show();
	}

	/**
	 * Sends the commands and gives how many minutes the platform's wall clock moved.
	 */
	private long minutes(int... codes) {
		long before = wallClock();
		for (int code : codes) {
			command.send(code);
		}
		Display.getDefaultDisplay().waitIdle();
		return Math.round((wallClock() - before) / 60000.0);
	}

	private static long wallClock() {
		Calendar now = Calendar.getInstance();
		return now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET);
	}

	@Test
	public void commandsChangeTheChosenField() {
		assertEquals(24 * 60, minutes(5, 6));
		assertEquals(-60, minutes(5, 0));
		assertEquals(0, minutes(3, 1, 2));
		// A second command generator has another id: its events carry the same codes.
		command = new Command();
		assertEquals(1, minutes(5, 6));
	}

	@Test
	public void choosingWrapsAround() {
		assertEquals(1, minutes(4, 4, 6));
		assertEquals(24 * 60, minutes(5, 5, 5, 6));
	}
}
