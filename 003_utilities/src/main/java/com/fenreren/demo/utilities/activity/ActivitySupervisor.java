package com.fenreren.demo.utilities.activity;

import com.fenreren.demo.utilities.errors.ErrorHandler;

/**
 * notifyActivity is the input that keeps the state active; EventsActivityGenerator calls it for
 * every watched event.
 */
public interface ActivitySupervisor {

	/**
	 * Sets a listener that will be called when the state of activity changes.
	 * 
	 * @param listener
	 *                 the listener.
	 */
	public void setActivityListener(ActivityListener listener);

	/**
	 * Arms the supervisor and sets activity state to active.
	 */
	public void arm();

	/**
	 * Stops the supervisor.
	 */
	public void stop();

	/**
	 * Sets an optional error handler.
	 * 
	 * @param errorHandler
	 *                     an error handler.
	 */
	public void setErrorHandler(ErrorHandler errorHandler);

	/**
	 * Notifies supervisor that user is not inactive anymore.
	 */
	public void notifyActivity();

}
