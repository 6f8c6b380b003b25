package com.fenreren.demo.utilities;

import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.microui.io.Display;

/**
 * This class ensures that a piece of code is executed in the display thread
 * (also known as UI thread).
 * 
 * <pre>
 * <code>
 * DisplayContext.getDisplayContext().call( new Runnable() {
 *      public void run(){
 *          // Instructions in UI thread context.
 *          ...
 *      }
 * });
 * 
 * DisplayContext.getDisplayContext().call( () -> {
 *          // Instructions in UI thread context.
 *          ...
 * });
 * 
 * </code>
 * </pre>
 * 
 */
public class DisplayContext {

	private static final DisplayContext DISPLAY_CONTEXT = new DisplayContext(Display.getDefaultDisplay());

	/**
	 * The display.
	 */
	private final Display display;

	/**
	 * Thread of display.
	 */
	private Thread displayThread;

	/**
	 * Optional error handler.
	 */
	private ErrorHandler errorHandler;

	/**
	 * Instantiates a display context.
	 * 
	 * @param display
	 *                the display.
	 */
	public DisplayContext(Display display) {
		this.display = display;
	}

	/**
	 * Sets error handler.
	 * 
	 * @param errorHandler
	 *                     an error handler.
	 */
	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Makes sure a call to given runnable object to be done in UI thread.
	 * 
	 * @param runnable
	 *                 the object to run.
	 */
	public void call(final Runnable runnable) {
		// Runs inline only when the caller is the recorded display thread. Until the first queued
		// runnable has run, displayThread is null, so every call is queued.
		if (Thread.currentThread() == this.displayThread && this.displayThread != null) {
			execute(runnable);
		} else {
			display.callSerially(new Runnable() {
				@Override
				public void run() {
					// Records the thread that runs serial calls, so later calls made from it run
					// directly instead of queuing behind pending work.
					displayThread = Thread.currentThread();
					execute(runnable);
				}
			});
		}
	}

	/**
	 * Any Throwable is swallowed here; it reaches errorHandler only when one is set, otherwise it
	 * is dropped.
	 */
	private void execute(Runnable runnable) {
		try {
			runnable.run();
		} catch (Throwable t) {
			// Catch any Throwable to let the display thread living.
			if (errorHandler != null) {
				errorHandler.uncaughtException(t);
			}
		}
	}

	/**
	 * Gets the shared display context.
	 * 
	 * @return the shared display context.
	 */
	public static DisplayContext getDisplayContext() {
		return DISPLAY_CONTEXT;
	}
}
