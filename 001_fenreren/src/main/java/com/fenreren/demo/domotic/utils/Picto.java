/*
 * Pairs a display font with one glyph character, and getWidth measures that single character in
 * that font anew on each call.
 */
package com.fenreren.demo.domotic.utils;

import ej.microui.io.DisplayFont;

public class Picto {
	
	private final DisplayFont font;
	private final char picto;
	
	public Picto(DisplayFont font, char picto) {
		this.font = font;
		this.picto = picto;
	}
	
	public final DisplayFont getFont() {
		return this.font;
	}
	
	public final char getPicto() {
		return this.picto;
	}
	
	public final int getWidth() {
		return this.font.stringWidth(String.valueOf(this.picto));
	}
}
