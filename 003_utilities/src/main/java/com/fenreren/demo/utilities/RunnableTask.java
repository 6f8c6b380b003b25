package com.fenreren.demo.utilities;

import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.bon.Timer;
import ej.bon.TimerTask;

/**
 * Build a BON timer task from a usual java runnable object.
 */
public class RunnableTask extends TimerTask {
	
	private final Runnable runnable;
	private final ErrorHandler errorHandler;
	
	/**
	 * Constructor.
	 * 
	 * @param runnable the runnable object to run.
	 */
	public RunnableTask(Runnable runnable) {
		this(runnable, null);
	}
	
	/**
	 * Constructor
	 * 
	 * @param runnable the runnable object to run.
	 * @param errorHandler an optional error handler.
	 */
	public RunnableTask(Runnable runnable, ErrorHandler errorHandler) {
		this.runnable = runnable;
		this.errorHandler = errorHandler; 
	}
	
	@Override
	public void run() {
		// Exceptions are not caught here; they propagate out of run.
		this.runnable.run();
	}


	/**
	 * Forwards to the handler given at construction. With the one-argument constructor it is null
	 * and the throwable is dropped.
	 */
	public void uncaughtException(Timer timer, Throwable throwable) {
		if (this.errorHandler != null) {
			this.errorHandler.uncaughtException(throwable);
		}
	}
}
