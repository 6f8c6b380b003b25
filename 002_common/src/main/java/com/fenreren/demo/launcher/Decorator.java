package com.fenreren.demo.launcher;

import ej.microui.io.GraphicsContext;

/**
 * Draws an application's icon in the launcher.
 */
public interface Decorator {

	int getWidth();

	int getHeight();

	/**
	 * Draws the icon in the box of {@link #getWidth()} x {@link #getHeight()} at the origin, in the given color.
	 */
	void draw(GraphicsContext gc, int mainColor);
}
