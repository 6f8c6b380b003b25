// Plain stand-in of the embedded platform's motion library: runs a motion on a timer.
package ej.motion.util;

import ej.bon.Timer;
import ej.bon.TimerTask;
import ej.motion.Motion;

/**
 * Runs a motion on a timer and tells its values to a listener.
 * <p>
 * Callbacks are made holding the animator's lock, so none is made once {@link #stop()} returns.
 */
public class MotionAnimator {

	private final Motion motion;
	private final MotionListener listener;
	private TimerTask task;
	private boolean stopped;

	public MotionAnimator(Motion motion, MotionListener listener) {
		this.motion = motion;
		this.listener = listener;
	}

	/**
	 * Calls {@link MotionListener#start(int)} at once, then {@link MotionListener#step(int)} on each period and
	 * {@link MotionListener#stop(int)} once the duration is over.
	 */
	public synchronized void start(Timer timer, long period) {
		stop();
		this.stopped = false;
		final long startTime = System.nanoTime();
		this.listener.start(this.motion.getStartValue());
		TimerTask newTask = new TimerTask() {
			@Override
			public void run() {
				tick(this, (System.nanoTime() - startTime) / 1_000_000);
			}
		};
		this.task = newTask;
		timer.schedule(newTask, period, period);
	}

	/**
	 * Ends the animation: no more callbacks.
	 */
	public synchronized void stop() {
		this.stopped = true;
		if (this.task != null) {
			this.task.cancel();
			this.task = null;
		}
	}

	private synchronized void tick(TimerTask caller, long elapsed) {
		if (this.stopped || caller != this.task) {
			caller.cancel();
			return;
		}
		if (elapsed >= this.motion.getDuration()) {
			stop();
			this.listener.stop(this.motion.getStopValue());
		} else {
			this.listener.step(this.motion.getValue(elapsed));
		}
	}
}
