/*
 * Calls the utilities in turn from main and prints what each gives: DisplayContext calls, rotating
 * messages, RunnableTask on the shared timer, the automaton after 500 ms of inactivity, the events
 * watcher with capture, watch and a throwing handler, the CPU load and frame rate, and the
 * four-button time setter, then stops the manager and exits. Each step waits for the display or
 * sleeps so that its output comes before the next step's.
 */
package com.fenreren.demo.examples;

import com.fenreren.demo.utilities.DisplayContext;
import com.fenreren.demo.utilities.MessagesProvider;
import com.fenreren.demo.utilities.RunnableTask;
import com.fenreren.demo.utilities.activity.ActivityListener;
import com.fenreren.demo.utilities.activity.ActivitySupervisor;
import com.fenreren.demo.utilities.activity.BSPDebugMonitoring;
import com.fenreren.demo.utilities.activity.EventsActivityGenerator;
import com.fenreren.demo.utilities.activity.Monitoring;
import com.fenreren.demo.utilities.automaton.Automaton;
import com.fenreren.demo.utilities.automaton.AutomatonActivator;
import com.fenreren.demo.utilities.automaton.AutomatonFactory;
import com.fenreren.demo.utilities.automaton.AutomatonManager;
import com.fenreren.demo.utilities.errors.ErrorHandler;
import com.fenreren.demo.utilities.events.EventHandler;
import com.fenreren.demo.utilities.events.EventsWatcher;
import com.fenreren.demo.utilities.events.EventsWatcherSingleton;
import com.fenreren.demo.utilities.time.FourButtonsTimeSetterDesktop;
import com.fenreren.mwt.util.Utilities;

import ej.components.RegistryFactory;
import ej.microui.EventGenerator;
import ej.microui.io.Buttons;
import ej.microui.io.Command;
import ej.microui.io.Display;
import ej.microui.io.Pointer;

import java.util.Calendar;

/**
 * Calls each of the utilities on the stand-in and prints what came back.
 */
public class UtilitiesExample {

	/**
	 * The automaton factory, named for the service loader by a system property.
	 */
	public static class Factory implements AutomatonFactory<Automaton> {

		@Override
		public Automaton createAutomaton() {
			return new Automaton() {
				@Override
				public long getPeriod() {
					// The automaton prints every 200 ms while it runs.
					return 200;
				}

				@Override
				public void run() {
					System.out.println("automaton: runs");
				}
			};
		}

		@Override
		public void stopAutomaton(Automaton automaton) {
			System.out.println("automaton: stopped");
		}
	}

	/**
	 * Tells the automaton manager of each activity.
	 */
	static class Supervisor implements ActivitySupervisor {

		private ActivityListener listener;

		@Override
		public void setActivityListener(ActivityListener listener) {
			this.listener = listener;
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

		@Override
		public void notifyActivity() {
			System.out.println("supervisor: activity");
			// The manager stops the automaton and starts the inactivity wait again.
			this.listener.active();
		}
	}

	public static void main(String[] args) throws InterruptedException {
		Display display = Display.getDefaultDisplay();
		// One handler for the display context, the timer task and the watcher; it prints the
		// throw's message.
		ErrorHandler errors = t -> System.out.println("error handler: " + t.getMessage());

		DisplayContext context = DisplayContext.getDisplayContext();
		context.setErrorHandler(errors);
		context.call(() -> System.out.println("DisplayContext: runs in thread " + Thread.currentThread().getName()));
		// The throw goes to the handler set just above, not out of the display thread.
		context.call(() -> {
			throw new IllegalStateException("thrown in the display thread");
		});
		// Waits until both calls have run in the display thread.
		display.waitIdle();

		MessagesProvider messages = new MessagesProvider(new String[] { "Hello %0", "Goodbye %0", "%0 is %1" });
		for (int i = 0; i < 3; i++) {
			// Three calls give the three messages in turn from a random first one; "%0 is %1"
			// gives "Fenreren is home".
			System.out.println("MessagesProvider: " + messages.getMessage("Fenreren", "home"));
		}

		Utilities.getTimer().schedule(new RunnableTask(
				() -> System.out.println("RunnableTask: runs in thread " + Thread.currentThread().getName())), 0);
		Utilities.getTimer().schedule(new RunnableTask(() -> {
			throw new IllegalStateException("thrown in the timer");
		}, errors), 0);
		// Leaves the timer 100 ms to run both tasks before going on.
		Thread.sleep(100);

		System.setProperty(AutomatonFactory.class.getName(), Factory.class.getName());
		AutomatonActivator activator = new AutomatonActivator();
		// "500" is the inactivity duration in milliseconds, as the message printed after start
		// says.
		activator.initialize("500");
		AutomatonManager<?> manager = RegistryFactory.getRegistry().getService(AutomatonManager.class);
		Supervisor supervisor = new Supervisor();
		manager.setActivitySupervisor(supervisor);
		activator.link("500");
		activator.start("500");
		System.out.println("AutomatonActivator: started, the automaton runs after 500 ms without activity");
		// 950 ms: the automaton starts after 500 ms and runs at about 500, 700 and 900 ms before
		// the next step.
		Thread.sleep(950);

		// Prints each event the desktop gets, then hands it to the time setter's own handling.
		FourButtonsTimeSetterDesktop desktop = new FourButtonsTimeSetterDesktop() {
			@Override
			public void performAction(int event) {
				System.out.println("display: event " + event);
				super.performAction(event);
			}
		};
		desktop.show();
		EventsWatcher watcher = EventsWatcherSingleton.getEventsWatcher();
		watcher.setErrorHandler(errors);
		for (EventGenerator generator : watcher.getAllGenerators()) {
			System.out.println("EventsWatcher: generator " + generator.getId() + " " + generator.getClass().getSimpleName());
		}
		// Reports each event to the supervisor, which prints the activity and makes the manager
		// stop the automaton and start the wait again.
		new EventsActivityGenerator(supervisor);
		EventHandler watch = event -> {
			System.out.println("watch: event " + event);
			return false;
		};
		EventHandler capture = event -> {
			System.out.println("capture: event " + event + (event == 99 ? ", consumed" : ""));
			return event == 99;
		};
		EventHandler failing = event -> {
			throw new IllegalStateException("thrown by a handler");
		};
		// Added before captureAll, so on the default command the failing handler is asked first;
		// its throw goes to errors and counts as not handled, so capture still gets the event.
		watcher.capture(Command.getDefaultCommand(), failing);
		watcher.watchAll(watcher.getAllGenerators(), watch);
		watcher.captureAll(watcher.getAllGenerators(), capture);
		// The press goes through capture and watch to the desktop; 99 on the command is consumed
		// by capture, so watch and the desktop never see it.
		Pointer.getDefaultPointer().send(Buttons.PRESSED, 10, 10);
		Command.getDefaultCommand().send(99);
		display.waitIdle();
		watcher.unwatch(watch);
		watcher.uncapture(capture);
		watcher.uncapture(failing);
		System.out.println("EventsWatcher: unwatched and uncaptured");
		// With the handlers removed, 99 now reaches the desktop.
		Command.getDefaultCommand().send(99);
		display.waitIdle();

		Monitoring monitoring = new BSPDebugMonitoring();
		// Sixty flushes 20 ms apart, about 1.2 s, give the monitoring frames to count.
		for (int i = 0; i < 60; i++) {
			display.callSerially(display::flush);
			Thread.sleep(20);
		}
		System.out.println("BSPDebugMonitoring: CPU load " + monitoring.getCPULoad() + "%, " + monitoring.getFPS() + " fps");

		System.out.printf("FourButtonsTimeSetterDesktop: %tF %<tR%n", Calendar.getInstance());
		// As the time setter's test expects, 5 then 6 moves the clock a day on and 5 then 0 an
		// hour back; each step is printed with the new time.
		int[] commands = { 5, 6, 5, 0, 5, 6 };
		for (int command : commands) {
			Command.getDefaultCommand().send(command);
			display.waitIdle();
			System.out.printf("FourButtonsTimeSetterDesktop: command %d, %tF %<tR%n", command, Calendar.getInstance());
		}

		// Ends the wait, the automaton and the supervisor.
		manager.stop();
		System.out.println("AutomatonManager: stopped");
		// The timers' threads would keep the launcher waiting.
		System.exit(0);
	}
}
