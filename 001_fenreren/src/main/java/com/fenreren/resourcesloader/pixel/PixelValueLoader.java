/*
 * Resolves keys from system properties. loadHeight first tries a height-specific key and then
 * falls back to the plain key.
 */
package com.fenreren.resourcesloader.pixel;

import com.fenreren.resourcesloader.ResourcesLoader;
import com.fenreren.resourcesloader.ValueLoader;
import com.fenreren.resourcesloader.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class PixelValueLoader implements ValueLoader {
	
	private Map<String, String> values = new HashMap<String, String>();

	/**
	 * Merges the key/value pairs that Utils reads from the given path. On any exception its
	 * message is logged and the map keeps its earlier entries.
	 */
	protected final void fulfill(final String pathFile) {
		try {
			values.putAll(Utils.fulfill(pathFile));
		} catch (Exception e) {
			ResourcesLoader.getLogger().log(Level.SEVERE, e.getMessage());
		}
	}

	@Override
	public final String load(final String key) {
		return System.getProperty(key);
	}

	public final String loadHeight(final String key, final int height) {
		// Key "PAD" with height 272 looks up "PAD_272". If that is absent it returns "PAD", or
		// null when neither property exists.
		String ret = System.getProperty(key + "_" + height);

		if (ret == null) {
			return load(key);
		} else {
			return ret;
		}
	}

}
