package com.fenreren.demo.utilities.automaton;

/**
 * A functional interface implemented that is given hereinafter to a timer. It
 * will run automatically after a given period to inactivity.
 *
 */
public interface Automaton extends Runnable {

	/**
	 * Gets the required period between each execution of this automaton.
	 * 
	 * @return the call time period (in milliseconds).
	 */
	public long getPeriod();
}
