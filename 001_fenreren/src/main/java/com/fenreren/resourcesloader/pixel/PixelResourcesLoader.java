/*
 * Keeps one font loader, one value loader and one image loader, each created lazily. The static
 * getters share them, so later calls return the same cached instances.
 */
package com.fenreren.resourcesloader.pixel;

import com.fenreren.resourcesloader.ResourcesLoader;

public class PixelResourcesLoader extends ResourcesLoader {

	private static PixelFontLoader pixelFontLoader;
	private static PixelValueLoader pixelValueLoader;
	private static PixelImageLoader pixelImageLoader;

	public static PixelValueLoader getPixelValueLoader() {
		if (pixelValueLoader == null) {
			// Created on the first call; any state it keeps lasts as long as this static field
			// holds it.
			pixelValueLoader = new PixelValueLoader();
		}
		return pixelValueLoader;
	}

	public static PixelFontLoader getPixelFontLoader() {
		if (pixelFontLoader == null) {
			// The no-argument constructor registers no fonts, so every load on this instance
			// resolves fonts from system properties.
			pixelFontLoader = new PixelFontLoader();
		}
		return pixelFontLoader;
	}

	public static PixelImageLoader getPixelImageLoader() {
		if (pixelImageLoader == null) {
			// Construction reads the default display size, so the display must be available by the
			// first call.
			pixelImageLoader = new PixelImageLoader();
		}
		return pixelImageLoader;
	}

}
