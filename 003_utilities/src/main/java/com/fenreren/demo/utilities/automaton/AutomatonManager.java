package com.fenreren.demo.utilities.automaton;

import com.fenreren.demo.utilities.activity.ActivitySupervisor;
import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.bon.Timer;

/**
 * Interface for an automaton manager. It runs a given automaton when a given
 * period of inactivity is detected.
 *
 * @param <R>
 *            The automaton type being run.
 */
public interface AutomatonManager<R extends Automaton> {

	/**
	 * Sets the activity supervisor for this manager. By default, no activity
	 * supervisor is defined. Once the supervisor is created, it can be given via
	 * this method to an Automaton manager.
	 * 
	 * @param activitySupervisor
	 *                           the activity supervisor.
	 */
	void setActivitySupervisor(ActivitySupervisor activitySupervisor);

	/**
	 * Gets the activity supervisor associated to this manager.
	 * 
	 * @return activitySupervisor the activity supervisor.
	 */
	ActivitySupervisor getActivitySupervisor();

	/**
	 * Sets the automaton factory for this manager.
	 * 
	 * @param automatonFactory
	 *                         the automaton factory.
	 */
	void setAutomatonFactory(AutomatonFactory<R> automatonFactory);

	/**
	 * Sets the timer to control the automaton execution.
	 * 
	 * @param timer
	 *              a timer.
	 */
	void setTimer(Timer timer);

	/**
	 * Arms the automaton manager.
	 */
	void arm();

	/**
	 * Stop the automaton manager.
	 */
	void stop();

	/**
	 * Sets an optional error handler.
	 * 
	 * @param errorHandler
	 *                     an error handler.
	 */
	void setErrorHandler(ErrorHandler errorHandler);

}
