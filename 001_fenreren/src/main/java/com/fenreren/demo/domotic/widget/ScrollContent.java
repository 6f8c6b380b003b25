package com.fenreren.demo.domotic.widget;

/**
 * Content that is given its currently visible rectangle through updateViewport.
 */
public interface ScrollContent {

	/**
	 * Updates the visible area of the content.
	 */
	void updateViewport(int x, int y, int width, int height);
}
