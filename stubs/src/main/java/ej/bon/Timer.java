// Plain stand-in of the embedded platform's BON library: a timer running its tasks on its own thread.
package ej.bon;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs {@link TimerTask}s on one thread, after a delay and optionally with a fixed delay between runs.
 */
public class Timer {

	private final ScheduledThreadPoolExecutor executor;

	public Timer() {
		this.executor = new ScheduledThreadPoolExecutor(1, r -> {
			Thread thread = new Thread(r, "Timer");
			thread.setDaemon(true);
			return thread;
		});
		this.executor.setRemoveOnCancelPolicy(true);
	}

	public void schedule(TimerTask task, long delay) {
		task.future = this.executor.schedule(wrap(task), Math.max(0, delay), TimeUnit.MILLISECONDS);
	}

	public void schedule(TimerTask task, long delay, long period) {
		task.future = this.executor.scheduleWithFixedDelay(wrap(task), Math.max(0, delay), period, TimeUnit.MILLISECONDS);
	}

	private Runnable wrap(TimerTask task) {
		task.cancelled = false;
		return () -> {
			if (task.cancelled) {
				task.cancel();
				return;
			}
			try {
				task.run();
			} catch (Throwable t) {
				task.uncaughtException(this, t);
			}
		};
	}
}
