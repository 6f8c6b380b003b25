/*
 * Names the character codes of pictogram glyphs, so callers can pass a readable constant to
 * PictoDecorator instead of a raw number.
 */
package com.fenreren.demo.showroom.common;

public interface Pictos {

	static final char Graph = 38;
	static final char Settings = 40;
	public static final char Home = 41;
	public static final char ThermometerDigital = 42;
	public static final char ControllerSnes = 43;
	public static final char IS2T = 44;
	public static final char CursorMove = 46;
	public static final char ST = 47;
	public static final char Watch = 48;
	
}
