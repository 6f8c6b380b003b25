package com.fenreren.demo.utilities.mosaic;

import ej.microui.io.GraphicsContext;

/**
 * A background drawer abstract the painting of a background.
 * 
 */
public interface BackgroundDrawer {

	/**
	 * Draws a rectangle of size width and height into the graphics context.
	 * 
	 * @param gc
	 *                graphics context.
	 * @param width
	 *                region width.
	 * @param height
	 *                region height.
	 * @param depth
	 *                region depth.
	 * 
	 */
	void draw(GraphicsContext gc, int width, int height, int depth);

}
