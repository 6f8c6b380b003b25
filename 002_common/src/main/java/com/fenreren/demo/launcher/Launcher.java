package com.fenreren.demo.launcher;

/**
 * The launcher that loads an application and hands itself in: the application calls {@link #start()} to give the
 * screen back to it.
 */
public interface Launcher {

	/**
	 * Starts (shows) the launcher.
	 */
	void start();
}
