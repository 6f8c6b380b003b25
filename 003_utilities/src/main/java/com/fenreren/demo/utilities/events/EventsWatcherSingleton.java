package com.fenreren.demo.utilities.events;

import com.fenreren.demo.utilities.events.internal.EventsWatcherImpl;

/**
 * Singleton class to access the
 * {@link com.fenreren.demo.utilities.events.EventsWatcher}.
 */
public class EventsWatcherSingleton {

	/**
	 * Created once when the class loads; every caller shares this instance and its registrations.
	 */
	private static EventsWatcher singleton = new EventsWatcherImpl();

	/**
	 * Gets the shared {@link com.fenreren.demo.utilities.events.EventsWatcher events
	 * watching helper}.
	 * 
	 * @return the shared events watching helper.
	 */
	public static EventsWatcher getEventsWatcher() {
		return EventsWatcherSingleton.singleton;
	}
}
