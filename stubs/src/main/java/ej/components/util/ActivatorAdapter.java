// Plain stand-in of the embedded platform's components library: an activator doing nothing.
package ej.components.util;

/**
 * An activator whose steps do nothing; subclasses override those they need.
 */
public class ActivatorAdapter {

	public void initialize(String resourceName) {
	}

	public void link(String resourceName) {
	}

	public void start(String resourceName) {
	}

	public void stop(String resourceName) {
	}
}
