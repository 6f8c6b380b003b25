package com.fenreren.demo.utilities.activity;

/**
 * This listener is called to perform some actions when activity state changes.
 * 
 */
public interface ActivityListener {

	/**
	 * Notify the listener that activity has just stopped.
	 */
	void inactive();

	/**
	 * Notify the listener that activity has just started.
	 */
	void active();
}
