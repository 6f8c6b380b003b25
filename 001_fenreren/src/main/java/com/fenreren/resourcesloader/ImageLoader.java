/*
 * Abstract image loading: subclasses build a resource path from a name and pass it to loadImage.
 * loadImage returns the decoded image, or null after logging IL_IO when reading fails.
 */
package com.fenreren.resourcesloader;

import com.fenreren.resourcesloader.simple.SimpleResourcesLoader;

import ej.microui.io.Image;

import java.io.IOException;
import java.util.logging.Level;

public abstract class ImageLoader {

	public abstract Image load(final String imageName);

	public abstract Image loadSpecificScreenSize(final String imageName);

	protected final Image loadImage(final String imageFullPath) {
		Image image = null;
		try {
			image = Image.createImage(imageFullPath, 100);
		} catch (IOException e) {
			SimpleResourcesLoader.getLogger().log(Level.SEVERE, String.valueOf(ErrorCode.IL_IO));
		}
		// Null whenever createImage threw IOException, so callers must handle a null image.
		return image;
	}

}
