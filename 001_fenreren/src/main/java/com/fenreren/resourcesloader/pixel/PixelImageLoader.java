/*
 * Builds image paths under /images/ in two ways. load uses the folder of the screen's size group,
 * and loadSpecificScreenSize uses a folder named after the exact display resolution. Both append
 * the file format and decode through loadImage.
 */
package com.fenreren.resourcesloader.pixel;

import com.fenreren.resourcesloader.simple.SimpleImageLoader;

import ej.microui.io.Display;
import ej.microui.io.Image;

public class PixelImageLoader extends SimpleImageLoader {

	/** input stream resources read only, starting from this prefix */
	private static final String RESOURCES_PATH  = "/images/";

	/** prefix containing precise folder of a screen size */
	private final String screenSize;
	
	private final ScreenGroup screenGroup;

	public PixelImageLoader() {
		this(".png");
	}

	public PixelImageLoader(final String format) {
		this.format = format;
		this.screenGroup = ScreenGroup.getGroup();
		final Display d = Display.getDefaultDisplay();
		// A 480x272 display gives "i480x272/", so the path becomes /images/i480x272/name.png with
		// the default format.
		this.screenSize =  "i" + d.getWidth() + "x" + d.getHeight() + "/";
	}

	@Override
	public final Image load(final String imageName) {
		// In the M group with the default format, this gives /images/mScreen/name.png.
		final String path = RESOURCES_PATH + screenGroup.getNameFolder() + imageName + format;
		return this.loadImage(path);
	}

	@Override
	public final Image loadSpecificScreenSize(final String imageName) {
		final String path = RESOURCES_PATH + screenSize + imageName + format;
		return this.loadImage(path);
	}

}
