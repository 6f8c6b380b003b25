/*
 * Shows a displayable that records each event it gets, then checks through the shared
 * EventsWatcher that capture handlers see an event first and may consume it, watch handlers see it
 * next but never consume it, and the display gets it last; also that a throwing handler reaches
 * the error handler and counts as not handled, while EventsActivityGenerator reports each event as
 * activity.
 */
package com.fenreren.demo.utilities.events;

import static org.junit.Assert.assertEquals;

import com.fenreren.demo.utilities.activity.ActivityListener;
import com.fenreren.demo.utilities.activity.ActivitySupervisor;
import com.fenreren.demo.utilities.activity.EventsActivityGenerator;
import com.fenreren.demo.utilities.errors.ErrorHandler;

import ej.microui.EventGenerator;
import ej.microui.io.Buttons;
import ej.microui.io.Command;
import ej.microui.io.Display;
import ej.microui.io.Displayable;
import ej.microui.io.GraphicsContext;
import ej.microui.io.Pointer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;

public class EventsWatcherTest {

	private final List<String> seen = new CopyOnWriteArrayList<>();
	private final EventsWatcher watcher = EventsWatcherSingleton.getEventsWatcher();
	private final Command command = Command.getDefaultCommand();

	@Before
	public void showRecorder() {
		// Shown and waited for before each test, so the events sent next reach this recorder.
		new Displayable() {
			@Override
			public void performAction(int event) {
				seen.add("display " + event);
			}

			@Override
			protected void paint(GraphicsContext g) {
			}
		}.show();
		Display.getDefaultDisplay().waitIdle();
	}

	@Test
	public void watchSeesCaptureConsumes() {
		assertEquals(EventGenerator.getAllGenerators(), this.watcher.getAllGenerators());
		// add returns true: a watch handler still never consumes.
		EventHandler watch = e -> this.seen.add("watch " + e);
		// Consumes only event 6: event 5 goes on to the watch handler and the display, while 6
		// stops at the capture.
		EventHandler capture = e -> this.seen.add("capture " + e) && e == 6;
		this.watcher.watchAll(this.watcher.getAllGenerators(), watch);
		this.watcher.captureAll(this.watcher.getAllGenerators(), capture);
		this.command.send(5);
		this.command.send(6);
		Display.getDefaultDisplay().waitIdle();
		// The order comes from WatchingListener: capturers, then watchers, then the generator's
		// own listener.
		assertEquals(Arrays.asList("capture 5", "watch 5", "display 5", "capture 6"), this.seen);

		this.watcher.unwatch(watch);
		this.watcher.uncapture(capture);
		this.seen.clear();
		this.command.send(6);
		Display.getDefaultDisplay().waitIdle();
		// With both handlers removed, only the display sees the event.
		assertEquals(Arrays.asList("display 6"), this.seen);
	}

	@Test
	public void handlerThrowGoesToErrorHandlerAndActivityIsReported() {
		List<Throwable> errors = new CopyOnWriteArrayList<>();
		RuntimeException e = new RuntimeException("handler");
		EventHandler failing = event -> {
			throw e;
		};
		this.watcher.setErrorHandler(errors::add);
		// Captured on the command only; its throw counts as not handled, so event 6 still reaches
		// the display.
		this.watcher.capture(this.command, failing);
		// The expected list shows it notifying activity before the display gets each of the two
		// events.
		EventsActivityGenerator activity = new EventsActivityGenerator(new ActivitySupervisor() {
			@Override
			public void notifyActivity() {
				seen.add("activity");
			}

			@Override
			public void setActivityListener(ActivityListener listener) {
			}

			@Override
			public void arm() {
			}

			@Override
			public void stop() {
			}

			@Override
			public void setErrorHandler(ErrorHandler errorHandler) {
			}
		});
		this.command.send(6);
		Pointer.getDefaultPointer().send(Buttons.PRESSED, 1, 1);
		Display.getDefaultDisplay().waitIdle();
		this.watcher.uncapture(failing);
		// The activity generator is removed from the watch handlers like any other.
		this.watcher.unwatch(activity);
		// Leaves the shared watcher without an error handler again for the other tests; handle
		// skips a null one.
		this.watcher.setErrorHandler(null);
		assertEquals(Arrays.asList(e), errors);
		assertEquals(Arrays.asList("activity", "display 6", "activity"), this.seen.subList(0, 3));
		// The fourth entry is the pointer event reaching the display; its code is not fixed, so
		// only the count is checked.
		assertEquals(4, this.seen.size());
	}
}
