/*
 * Maps a string key to a configured string value.
 */
package com.fenreren.resourcesloader;

public interface ValueLoader {

	public abstract String load(final String key);

}
