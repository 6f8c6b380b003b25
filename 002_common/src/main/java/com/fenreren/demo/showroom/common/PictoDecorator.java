/*
 * Draws one pictogram character in a given font as a decorator, reporting its size as that glyph's
 * width and the font's height.
 */
package com.fenreren.demo.showroom.common;

import com.fenreren.demo.launcher.Decorator;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;

public class PictoDecorator implements Decorator {

	private char picto;
	private DisplayFont font;

	public PictoDecorator(char picto, DisplayFont font) {
		super();
		this.picto = picto;
		this.font = font;
	}

	@Override
	public int getWidth() {
		return this.font.charWidth(this.picto);
	}

	@Override
	public int getHeight() {
		return this.font.getHeight();
	}

	@Override
	public void draw(GraphicsContext gc, int mainColor) {
		gc.setFont(this.font);
		gc.setColor(mainColor);
		
		// Anchoring the glyph's center at half the width and height keeps it inside a box that
		// starts at the context origin.
		gc.drawChar(this.picto, getWidth() / 2, getHeight() / 2, GraphicsContext.VCENTER | GraphicsContext.HCENTER);
	}

}
