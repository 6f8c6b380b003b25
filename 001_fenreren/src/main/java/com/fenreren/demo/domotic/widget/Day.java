package com.fenreren.demo.domotic.widget;

/**
 * A day of the weather forecast: its name, the weather pictos drawn in turn and its temperature.
 */
public class Day {

	private final String name;
	private final char[] chars;
	private final int temperature;

	public Day(String name, char[] chars, int temperature) {
		this.name = name;
		this.chars = chars;
		this.temperature = temperature;
	}

	public String getName() {
		return this.name;
	}

	public char[] getChars() {
		return this.chars;
	}

	public int getTemperature() {
		return this.temperature;
	}
}
