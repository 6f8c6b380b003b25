package com.fenreren.resourcesloader.simple;

import com.fenreren.resourcesloader.ResourcesLoader;

/**
 * Concrete implementation of resources loader with a simple image loader 
 * Example of usage:
 * SimpleResourcesLoader.getSimpleImageLoader().load(imageName).
 */

public class SimpleResourcesLoader extends ResourcesLoader {
	
	private static SimpleImageLoader simpleImageLoader;
	
	/**
	 * Returns the shared simple image loader, creating it on first use.
	 */
	public static SimpleImageLoader getSimpleImageLoader() {
		// The loader is created on the first call, and every later call returns that same
		// instance.
		if (simpleImageLoader == null) {
			simpleImageLoader = new SimpleImageLoader();
		}
		return simpleImageLoader;
		
	}

}
