package com.fenreren.demo.utilities.automaton;

/**
 * Factory to create the automaton to run.
 *
 * @param <R>
 *            the automaton type.
 */
public interface AutomatonFactory<R extends Automaton> {

	/**
	 * Create a new Automaton.
	 * 
	 * @return the new Automaton.
	 */
	R createAutomaton();

	/**
	 * Dispose the Automaton.
	 * 
	 * @param automaton
	 *                  an automaton.
	 */
	void stopAutomaton(R automaton);
}
