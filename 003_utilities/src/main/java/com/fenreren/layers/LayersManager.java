package com.fenreren.layers;

/**
 * Manages a layer drawn over the display.
 */
public abstract class LayersManager {

	/**
	 * Shows the layer.
	 */
	public abstract void show();

	/**
	 * Hides the layer.
	 */
	public abstract void hide();
}
