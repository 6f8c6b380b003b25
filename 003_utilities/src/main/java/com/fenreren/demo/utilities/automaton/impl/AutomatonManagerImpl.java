package com.fenreren.demo.utilities.automaton.impl;

import com.fenreren.demo.utilities.RunnableTask;
import com.fenreren.demo.utilities.activity.ActivityListener;
import com.fenreren.demo.utilities.activity.ActivitySupervisor;
import com.fenreren.demo.utilities.automaton.Automaton;
import com.fenreren.demo.utilities.automaton.AutomatonFactory;
import com.fenreren.demo.utilities.automaton.AutomatonManager;
import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.bon.Timer;

/**
 * Runs the factory's automaton after a given duration without activity, until
 * activity comes back.
 *
 * @param <R>
 *            the automaton type.
 */
public class AutomatonManagerImpl<R extends Automaton> implements AutomatonManager<R>, ActivityListener {

	private Timer timer;
	private AutomatonFactory<R> automatonFactory;
	private long inactivityDuration;
	private ActivitySupervisor activitySupervisor;
	private ErrorHandler errorHandler;

	/**
	 * Waits for the inactivity duration, then starts the automaton.
	 */
	private RunnableTask waitTask;
	private R automaton;
	private RunnableTask automatonTask;

	/**
	 * Initializes the manager.
	 * 
	 * @param timer
	 *                           the timer running the wait and the automaton.
	 * @param automatonFactory
	 *                           the factory of the automaton.
	 * @param inactivityDuration
	 *                           the time without activity before the automaton
	 *                           runs (in milliseconds).
	 */
	@SuppressWarnings("unchecked")
	public void initialize(Timer timer, AutomatonFactory<?> automatonFactory, long inactivityDuration) {
		this.timer = timer;
		this.automatonFactory = (AutomatonFactory<R>) automatonFactory;
		this.inactivityDuration = inactivityDuration;
	}

	@Override
	public void setActivitySupervisor(ActivitySupervisor activitySupervisor) {
		this.activitySupervisor = activitySupervisor;
		activitySupervisor.setActivityListener(this);
	}

	@Override
	public ActivitySupervisor getActivitySupervisor() {
		return this.activitySupervisor;
	}

	@Override
	public void setAutomatonFactory(AutomatonFactory<R> automatonFactory) {
		this.automatonFactory = automatonFactory;
	}

	@Override
	public void setTimer(Timer timer) {
		this.timer = timer;
	}

	@Override
	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Arms the supervisor and starts the wait. Without a timer (AutomatonActivator found no
	 * factory) nothing is armed.
	 */
	@Override
	public synchronized void arm() {
		if (this.timer == null) {
			return;
		}
		if (this.activitySupervisor != null) {
			this.activitySupervisor.arm();
		}
		active();
	}

	/**
	 * Ends the wait, the automaton and the supervisor.
	 */
	@Override
	public synchronized void stop() {
		cancelWait();
		stopAutomaton();
		if (this.activitySupervisor != null) {
			this.activitySupervisor.stop();
		}
	}

	/**
	 * Activity: stops the automaton and starts the wait again.
	 */
	@Override
	public synchronized void active() {
		stopAutomaton();
		cancelWait();
		this.waitTask = new RunnableTask(this::inactive, this.errorHandler);
		this.timer.schedule(this.waitTask, this.inactivityDuration);
	}

	/**
	 * Inactivity: starts the automaton, unless it runs already.
	 */
	@Override
	public synchronized void inactive() {
		cancelWait();
		if (this.automaton == null) {
			this.automaton = this.automatonFactory.createAutomaton();
			this.automatonTask = new RunnableTask(this.automaton, this.errorHandler);
			this.timer.schedule(this.automatonTask, 0, this.automaton.getPeriod());
		}
	}

	private void cancelWait() {
		if (this.waitTask != null) {
			this.waitTask.cancel();
			this.waitTask = null;
		}
	}

	private void stopAutomaton() {
		if (this.automaton != null) {
			this.automatonTask.cancel();
			this.automatonFactory.stopAutomaton(this.automaton);
			this.automaton = null;
		}
	}
}
