/*
 * Drives the automaton manager through AutomatonActivator, with a factory named by a system
 * property and a supervisor whose activity is raised by hand, and reads the shared LOG for runs
 * and stops; also checks that a throwing automaton reaches the error handler and that starting
 * without a factory does not throw.
 */
package com.fenreren.demo.utilities.automaton;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenreren.demo.utilities.activity.ActivityListener;
import com.fenreren.demo.utilities.activity.ActivitySupervisor;
import com.fenreren.demo.utilities.automaton.impl.AutomatonManagerImpl;
import com.fenreren.demo.utilities.errors.ErrorHandler;
import com.fenreren.mwt.util.Utilities;

import ej.components.RegistryFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class AutomatonTest {

	/**
	 * Fed from the timer thread with "run", "stop" and "supervisor stop" in the order they happen;
	 * the tests read it with timed polls.
	 */
	static final BlockingQueue<String> LOG = new LinkedBlockingQueue<>();
	/**
	 * Volatile because the timer thread reads it on each run.
	 */
	static volatile RuntimeException failure;

	/**
	 * Named for the service loader; its automaton logs each run, or throws the failure.
	 */
	public static class Factory implements AutomatonFactory<Automaton> {
		@Override
		public Automaton createAutomaton() {
			return new Automaton() {
				@Override
				public long getPeriod() {
					return 50;
				}

				@Override
				public void run() {
					if (failure != null) {
						throw failure;
					}
					LOG.add("run");
				}
			};
		}

		@Override
		public void stopAutomaton(Automaton automaton) {
			LOG.add("stop");
		}
	}

	static class Supervisor implements ActivitySupervisor {
		ActivityListener listener;

		@Override
		public void setActivityListener(ActivityListener listener) {
			this.listener = listener;
		}

		@Override
		public void arm() {
		}

		@Override
		public void stop() {
			LOG.add("supervisor stop");
		}

		@Override
		public void setErrorHandler(ErrorHandler errorHandler) {
		}

		@Override
		public void notifyActivity() {
			this.listener.active();
		}
	}

	@Test
	public void runsAfterInactivityUntilActivity() throws InterruptedException {
		// The factory is named by this property for the service loader, so it is set before the
		// activator is initialized.
		System.setProperty(AutomatonFactory.class.getName(), Factory.class.getName());
		AutomatonActivator activator = new AutomatonActivator();
		activator.initialize("300");
		Supervisor supervisor = new Supervisor();
		// The supervisor goes to the registered manager before link and start, so arming finds it;
		// setActivitySupervisor also makes the manager the supervisor's listener.
		RegistryFactory.getRegistry().getService(AutomatonManager.class).setActivitySupervisor(supervisor);
		activator.link("300");
		activator.start("300");
		// With 300 ms of inactivity required, nothing may arrive in the first 250 ms; the runs
		// then follow 50 ms apart.
		assertNull(LOG.poll(250, MILLISECONDS));
		assertEquals("run", LOG.poll(1, SECONDS));
		assertEquals("run", LOG.poll(1, SECONDS));

		supervisor.notifyActivity();
		// Activity stops the automaton; runs logged before the "stop" are skipped.
		while (!"stop".equals(LOG.poll(1, SECONDS))) {
		}
		// Activity restarted the wait, so the next run comes only after another 300 ms.
		assertNull(LOG.poll(250, MILLISECONDS));
		assertEquals("run", LOG.poll(1, SECONDS));

		RegistryFactory.getRegistry().getService(AutomatonManager.class).stop();
		while (!"stop".equals(LOG.poll(1, SECONDS))) {
		}
		// The automaton stops before the supervisor, the order the manager's stop keeps.
		assertEquals("supervisor stop", LOG.poll(1, SECONDS));
		// Once stopped, nothing may run, even after the 300 ms wait has passed.
		assertNull(LOG.poll(400, MILLISECONDS));
	}

	@Test
	public void automatonThrowReachesErrorHandler() throws InterruptedException {
		RuntimeException e = new RuntimeException("automaton");
		BlockingQueue<Throwable> errors = new LinkedBlockingQueue<>();
		AutomatonManagerImpl<Automaton> manager = new AutomatonManagerImpl<>();
		manager.setErrorHandler(errors::add);
		failure = e;
		// A zero inactivity duration starts the automaton right after arm; arm needs no
		// supervisor, and the first run throws.
		manager.initialize(Utilities.getTimer(), new Factory(), 0);
		manager.arm();
		assertSame(e, errors.poll(1, SECONDS));
		// failure and LOG are static, so they are reset here for the other tests.
		manager.stop();
		failure = null;
		LOG.clear();
	}

	@Test
	public void withoutFactoryStartDoesNotThrow() {
		AutomatonActivator activator = new AutomatonActivator() {
			@Override
			protected AutomatonFactory<?> getAutomatonFactory(String resourceName) {
				// Without a factory the manager gets no timer, so arm returns at once.
				return null;
			}
		};
		activator.initialize("0");
		activator.link("0");
		activator.start("0");
	}
}
