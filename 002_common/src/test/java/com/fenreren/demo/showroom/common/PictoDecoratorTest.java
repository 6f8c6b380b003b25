package com.fenreren.demo.showroom.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ej.microui.io.Display;
import ej.microui.io.Displayable;
import ej.microui.io.GraphicsContext;

import org.junit.Test;

/**
 * The decorator's box is the picto's width by the font's height, and the picto is drawn in it in the colour
 * given.
 */
public class PictoDecoratorTest {

	@Test
	public void drawsThePictoInItsBoxInTheColourGiven() {
		PictoDecorator home = new PictoDecorator(Pictos.Home, Fonts.PictoFont);
		int width = home.getWidth();
		int height = home.getHeight();
		assertEquals(Fonts.PictoFont.charWidth(Pictos.Home), width);
		assertEquals(Fonts.PictoFont.getHeight(), height);

		// The decorator draws in a box at (100, 50); the glyph itself is drawn in a box at (300, 50).
		new Displayable() {
			@Override
			protected void paint(GraphicsContext g) {
				g.setColor(0xFFFFFF);
				g.fillRect(0, 0, 800, 480);
				g.setTranslation(100, 50);
				home.draw(g, 0x123456);
				g.setTranslation(300, 50);
				g.setFont(Fonts.PictoFont);
				g.setColor(0x123456);
				g.drawChar(Pictos.Home, 0, 0, GraphicsContext.LEFT | GraphicsContext.TOP);
			}
		}.show();
		Display display = Display.getDefaultDisplay();
		display.waitIdle(); // the show
		display.waitIdle(); // the paint it asked for
		int inked = 0;
		for (int x = -10; x < width + 10; x++) {
			for (int y = -10; y < height + 10; y++) {
				int color = display.readPixel(100 + x, 50 + y);
				assertEquals(display.readPixel(300 + x, 50 + y), color);
				inked += color == 0x123456 ? 1 : 0;
			}
		}
		assertTrue(inked > 0);
	}
}
