package com.fenreren.demo.utilities.mosaic;

import ej.microui.io.Image;

/**
 * An image provider encapsulate the image getting process.
 * 
 */
public interface ImageProvider {

	/**
	 * Gets a new Image instance. Implementers of this interface deliver an image
	 * decoded when needed. It is a way to avoid caching of unused images.
	 * 
	 * @return an image on demand.
	 */
	Image getImage();
}
