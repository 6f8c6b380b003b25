/*
 * Runs two RunnableTasks on the shared timer: one without a handler, which must run within a
 * second, and one that throws, whose exception must reach the handler given to it.
 */
package com.fenreren.demo.utilities;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenreren.mwt.util.Utilities;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class RunnableTaskTest {

	@Test
	public void runsOnTheTimerAndAThrowReachesTheHandler() throws InterruptedException {
		CountDownLatch ran = new CountDownLatch(1);
		Utilities.getTimer().schedule(new RunnableTask(ran::countDown), 0);
		assertTrue(ran.await(1, SECONDS));

		BlockingQueue<Throwable> errors = new LinkedBlockingQueue<>();
		RuntimeException e = new RuntimeException("task");
		Utilities.getTimer().schedule(new RunnableTask(() -> {
			throw e;
		}, errors::add), 0);
		// poll waits up to a second for the timer thread; assertSame checks that the very
		// exception thrown arrives.
		assertSame(e, errors.poll(1, SECONDS));
	}
}
