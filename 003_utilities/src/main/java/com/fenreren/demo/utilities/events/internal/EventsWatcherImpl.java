package com.fenreren.demo.utilities.events.internal;

import com.fenreren.demo.utilities.errors.ErrorHandler;
import com.fenreren.demo.utilities.events.EventHandler;
import com.fenreren.demo.utilities.events.EventsWatcher;

import ej.microui.EventGenerator;
import ej.microui.Listener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches and captures events by standing between each generator and its
 * listener.
 */
public class EventsWatcherImpl implements EventsWatcher {

	/**
	 * The listener put in place of each watched generator's own listener.
	 */
	private final Map<EventGenerator, WatchingListener> listeners = new HashMap<>();
	private ErrorHandler errorHandler;

	@Override
	public List<EventGenerator> getAllGenerators() {
		return EventGenerator.getAllGenerators();
	}

	@Override
	public void watch(EventGenerator generator, EventHandler handler) {
		getListener(generator).watchers.add(handler);
	}

	@Override
	public void watchAll(List<EventGenerator> generators, EventHandler handler) {
		for (EventGenerator generator : generators) {
			watch(generator, handler);
		}
	}

	@Override
	public void capture(EventGenerator generator, EventHandler handler) {
		getListener(generator).capturers.add(handler);
	}

	@Override
	public void captureAll(List<EventGenerator> generators, EventHandler eventHandler) {
		for (EventGenerator generator : generators) {
			capture(generator, eventHandler);
		}
	}

	@Override
	public synchronized void uncapture(EventHandler handler) {
		for (WatchingListener listener : this.listeners.values()) {
			listener.capturers.remove(handler);
		}
	}

	@Override
	public synchronized void unwatch(EventHandler handler) {
		for (WatchingListener listener : this.listeners.values()) {
			listener.watchers.remove(handler);
		}
	}

	@Override
	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Gets the listener standing before the generator's own one, putting it in place the first
	 * time.
	 */
	private synchronized WatchingListener getListener(EventGenerator generator) {
		WatchingListener listener = this.listeners.get(generator);
		if (listener == null) {
			listener = new WatchingListener(generator.getListener());
			generator.setListener(listener);
			this.listeners.put(generator, listener);
		}
		return listener;
	}

	/**
	 * Calls a handler; a throw goes to the error handler and counts as not handled.
	 */
	private boolean handle(EventHandler handler, int event) {
		try {
			return handler.handleEvent(event);
		} catch (Throwable t) {
			if (this.errorHandler != null) {
				this.errorHandler.uncaughtException(t);
			}
			return false;
		}
	}

	/**
	 * Gives an event to the capture handlers, then the watch handlers, then the generator's own
	 * listener, unless a capture handler consumes it.
	 */
	private class WatchingListener implements Listener {

		private final Listener listener;
		final List<EventHandler> capturers = new CopyOnWriteArrayList<>();
		final List<EventHandler> watchers = new CopyOnWriteArrayList<>();

		WatchingListener(Listener listener) {
			this.listener = listener;
		}

		@Override
		public void performAction() {
			this.listener.performAction();
		}

		@Override
		public void performAction(int event) {
			for (EventHandler handler : this.capturers) {
				if (handle(handler, event)) {
					return;
				}
			}
			for (EventHandler handler : this.watchers) {
				handle(handler, event);
			}
			this.listener.performAction(event);
		}

		@Override
		public void performAction(int event, Object object) {
			this.listener.performAction(event, object);
		}
	}
}
