package com.fenreren.resourcesloader.simple;

import com.fenreren.resourcesloader.ImageLoader;

import ej.microui.io.Image;

/**
 * Simple image loader. It uses the resources path and the format to load images. 
 *
 */
public class SimpleImageLoader extends ImageLoader {

	/**
	 * Default file extension for an image
	 */
	public static final String DEFAULT_FORMAT = ".png";
	
	/**
	 * Subclasses may change the path and format after construction. load() reads them on every
	 * call.
	 */
	protected String resourcesPath;
	protected String format;
	
	private static final String DEFAULT_PATH = "/images/defaultResources/";
	
	
	/**
	 * Constructs an image loader with a resource path where are stored resources
	 * to load and the format of an image.
	 * @param resourcesPath the path to the resources folder.
	 * @param format the format (extension of the file) of an image
	 */
	public SimpleImageLoader(final String resourcesPath, final String format) {
		this.resourcesPath = resourcesPath;
		this.format = format;
	}
	
	/**
	 * Default constructor with default values; "/images/defaultResources/" path and a ".png"
	 * format. 
	 */
	public SimpleImageLoader() {
		resourcesPath = DEFAULT_PATH;
		format = DEFAULT_FORMAT;
	}
	
	/**
	 * Loads an image with an image name using the defined resources path and the format.
	 * @param imageName the name of the image
	 * @return  an image, or <code>null</code> if the image cannot be found or loaded 
	 */
	@Override
	public Image load(final String imageName) {
		// Plain concatenation with no separator: the path must end with '/' and the format must
		// include the dot. For example, "/images/defaultResources/" + "logo" + ".png" gives
		// "/images/defaultResources/logo.png".
		final String fullPath =  resourcesPath + imageName + format;
		return loadImage(fullPath);
	}

	@Override
	public Image loadSpecificScreenSize(final String imageName) {
		// the simple loader does not support specific screen sizes
		return load(imageName);
	}
}
