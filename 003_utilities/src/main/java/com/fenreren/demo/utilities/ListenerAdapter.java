package com.fenreren.demo.utilities;

import ej.microui.Listener;

/**
 * This listener does nothing. It can be used as an adapter. Implementation
 * methods can be overridden to do something specific according to the needs.
 */
public class ListenerAdapter implements Listener {

	/**
	 * The empty bodies let subclasses override only the callbacks they need; the rest ignore their
	 * events.
	 */
	@Override
	public void performAction() {
	}

	@Override
	public void performAction(int event) {
	}

	/**
	 * Performs an action with an associated object. This method overloads the
	 * {@link com.fenreren.demo.utilities.ListenerAdapter#performAction(int)} method
	 * to add a user context.
	 * 
	 * @param event
	 *                 the code describing the condition.
	 * @param userData
	 *                 user data.
	 */
	public void performAction(int event, Object userData) {
	}
}
