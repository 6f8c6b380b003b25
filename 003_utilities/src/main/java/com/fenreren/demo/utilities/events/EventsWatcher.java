package com.fenreren.demo.utilities.events;

import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.microui.EventGenerator;

import java.util.List;

/**
 * The events watching helper allows to manage watching and capturing events.
 * With watching operations, events are just an information about the user
 * activity. With capturing operations, the
 * {@link com.fenreren.demo.utilities.events.EventHandler#handleEvent(int)} return value is used to decide if the event is captured or not. A captured
 * event is not forwarded to other {@link com.fenreren.demo.utilities.events.EventHandler
 * event handlers}.
 */
public interface EventsWatcher {
	/**
	 * Gets all available event generators.
	 * 
	 * @return the available event generators.
	 */
	public List<EventGenerator> getAllGenerators();

	/**
	 * Watches all events coming from given generator.
	 * <p>
	 * The listener is called each time an event is not captured to indicate the
	 * user that there is activity. The other event handlers are called after in
	 * their priorities order. The event will never be captured.
	 * 
	 * @param generator
	 *                  the event generator to watch.
	 * @param handler
	 *                  the listener called when an event occurs from generator.
	 */
	public void watch(EventGenerator generator, EventHandler handler);

	/**
	 * Watches all events coming from given generators.
	 * <p>
	 * The listener is called first each time an event arrives on the generator, ie.
	 * BEFORE any event listener call back. However, the event will never be
	 * captured, so that other listeners will be called.
	 * 
	 * @param generators
	 *                   the generators to watch.
	 * @param handler
	 *                   the observer listener.
	 * 
	 */
	public void watchAll(List<EventGenerator> generators, EventHandler handler);

	/**
	 * Capture specific events coming from given generator.
	 * <p>
	 * The capture MUST depend on the event type (pressed, released, etc.) and on
	 * the value.
	 * <p>
	 * The listener is called each time an event is not captured. <b>After</b> the
	 * listener is called the event is fired normally.
	 * 
	 * @param generator
	 *                  the event generator to capture.
	 * @param handler
	 *                  the listener called when an event occurs from generator.
	 */
	public void capture(EventGenerator generator, EventHandler handler);

	/**
	 * Stop capturing events using given event handler.
	 * 
	 * @param handler
	 *                the handler to stop.
	 */
	public void uncapture(EventHandler handler);

	/**
	 * Stop watching events using given event handler. The given handler will no
	 * longer be called to observe events.
	 * 
	 * @param handler
	 *                the handler to stop.
	 * @see #watch(EventGenerator, EventHandler) .
	 */
	public void unwatch(EventHandler handler);

	/**
	 * Watches and captures events coming from a list of generators. The listener is
	 * called first each time an event arrives on any generator, ie. BEFORE any
	 * event listener call back. The event should be captured using the return value
	 * but it may not depend on the user action. If the event is captured,
	 * others {@link #watch(EventGenerator, EventHandler)} will not be called
	 * and the top-level
	 * {@link com.fenreren.demo.utilities.events.EventsWatcher#watch(EventGenerator, EventHandler)}
	 * will not be called.
	 * 
	 * @param generators
	 *                     the event generators to capture
	 * @param eventHandler
	 *                     the event handler called for each event on any of the
	 *                     generators.
	 * 
	 */
	public void captureAll(List<EventGenerator> generators, EventHandler eventHandler);

	/**
	 * Sets an optional error handler.
	 * 
	 * @param errorHandler
	 *                     an error handler.
	 */
	public void setErrorHandler(ErrorHandler errorHandler);
}
