package com.fenreren.demo.utilities.events.internal;

/**
 * Reference object that points to any object.
 * 
 * @param <T>
 *            the reference type.
 */
public interface Reference<T> {

	/**
	 * Gets the object pointed by this reference.
	 * 
	 * @return the reference.
	 */
	T get();
}
