// Plain stand-in of the embedded platform's BON library: a task that a Timer runs.
package ej.bon;

import java.util.concurrent.Future;

/**
 * A task run once or periodically by a {@link Timer}.
 */
public abstract class TimerTask implements Runnable {

	volatile Future<?> future;
	volatile boolean cancelled;

	@Override
	public abstract void run();

	/**
	 * Stops the task: it is not run again.
	 *
	 * @return true if the task was still scheduled.
	 */
	public boolean cancel() {
		boolean wasScheduled = !this.cancelled && this.future != null;
		this.cancelled = true;
		Future<?> f = this.future;
		if (f != null) {
			f.cancel(false);
		}
		return wasScheduled;
	}

	/**
	 * Called by the timer when {@link #run()} throws.
	 */
	public void uncaughtException(Timer timer, Throwable e) {
		e.printStackTrace();
	}
}
