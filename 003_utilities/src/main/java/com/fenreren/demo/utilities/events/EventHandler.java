package com.fenreren.demo.utilities.events;

/**
 * The event handler is a simpler version than the MicroUI classical listener.
 * 
 * @see ej.microui.Listener
 */
public interface EventHandler {
	/**
	 * Handle the event code describing the condition.
	 * <p>
	 * The event is tested on its
	 * {@link ej.microui.Event#getGenerator(int) generator}. If it matches, it
	 * is attempted to be treated.
	 * <p>
	 * 
	 * @param event
	 *              the code describing the condition.
	 * @return true if the event is handled (equivalent to consuming the event),
	 *         false otherwise.
	 * 
	 * @see ej.microui.Listener#performAction(int)
	 */
	public boolean handleEvent(int event);
}
