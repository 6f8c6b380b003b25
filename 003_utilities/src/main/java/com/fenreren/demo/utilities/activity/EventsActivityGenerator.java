package com.fenreren.demo.utilities.activity;

import com.fenreren.demo.utilities.events.EventHandler;
import com.fenreren.demo.utilities.events.EventsWatcher;
import com.fenreren.demo.utilities.events.EventsWatcherSingleton;

import ej.microui.EventGenerator;

import java.util.List;

/**
 * Notifies an activity supervisor of MicroUI events coming from given
 * generators.
 *
 */
public class EventsActivityGenerator implements EventHandler {

	private ActivitySupervisor activitySupervisor;

	/**
	 * Constructor.
	 * 
	 * @param activitySupervisor
	 *                           the supervisor to be notified.
	 */
	public EventsActivityGenerator(ActivitySupervisor activitySupervisor) {
		// Defaults to watching every generator the shared watcher reports.
		this(activitySupervisor, EventsWatcherSingleton.getEventsWatcher().getAllGenerators());
	}

	/**
	 * Constructor.
	 * 
	 * @param activitySupervisor
	 *                           the supervisor to be notified.
	 * @param generators         the event generators to watch.
	 */
	public EventsActivityGenerator(ActivitySupervisor activitySupervisor, List<EventGenerator> generators) {
		// Assigned before registering, because watchAll publishes this before the constructor
		// returns and events may arrive at once.
		this.activitySupervisor = activitySupervisor;
		EventsWatcher eventsWatchingHelper = EventsWatcherSingleton.getEventsWatcher();
		eventsWatchingHelper.watchAll(generators, this);
	}

	@Override
	public boolean handleEvent(int event) {
		this.activitySupervisor.notifyActivity();
		// Returning false never consumes the event, so other handlers still receive it; every
		// event counts as activity.
		return false;
	}
}
