/*
 * Checks that DisplayContext runs calls in the display thread, runs a call made from that thread
 * at once instead of queueing it, and sends a throw to its error handler, or drops it while no
 * handler is set, without stopping later calls.
 */
package com.fenreren.demo.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ej.microui.io.Display;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class DisplayContextTest {

	private final Display display = Display.getDefaultDisplay();

	@Test
	public void callRunsInDisplayThreadAndAtOnceWhenThere() {
		Thread[] threads = new Thread[2];
		List<String> order = new CopyOnWriteArrayList<>();
		DisplayContext context = DisplayContext.getDisplayContext();
		// Records the display thread, so the thread the context's call runs in can be compared
		// with it.
		this.display.callSerially(() -> threads[0] = Thread.currentThread());
		context.call(() -> {
			threads[1] = Thread.currentThread();
			// "inner" before "outer" shows that a call made inside the display thread has run
			// before it returns.
			context.call(() -> order.add("inner"));
			order.add("outer");
		});
		this.display.waitIdle();
		assertSame(threads[0], threads[1]);
		assertEquals(Arrays.asList("inner", "outer"), order);
	}

	@Test
	public void throwGoesToErrorHandlerOrIsDropped() {
		List<Throwable> errors = new CopyOnWriteArrayList<>();
		List<String> ran = new CopyOnWriteArrayList<>();
		RuntimeException e = new RuntimeException("display");
		DisplayContext context = new DisplayContext(this.display);
		context.call(() -> {
			throw e;
		});
		// No error handler is set yet, so this throw must be dropped: the later assertion finds
		// only one entry in errors.
		this.display.waitIdle();
		context.setErrorHandler(errors::add);
		context.call(() -> {
			throw e;
		});
		context.call(() -> ran.add("after"));
		this.display.waitIdle();
		assertEquals(Arrays.asList(e), errors);
		assertEquals(Arrays.asList("after"), ran);
	}
}
