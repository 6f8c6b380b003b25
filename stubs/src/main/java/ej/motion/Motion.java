// Plain stand-in of the embedded platform's motion library: a value moving from a start to a stop value.
package ej.motion;

/**
 * A value going from a start value to a stop value over a duration, along a curve given by subclasses.
 */
public abstract class Motion {

	protected final int startValue;
	protected final int stopValue;
	protected final long duration;

	public Motion(int startValue, int stopValue, long duration) {
		this.startValue = startValue;
		this.stopValue = stopValue;
		this.duration = duration;
	}

	public int getStartValue() {
		return this.startValue;
	}

	public int getStopValue() {
		return this.stopValue;
	}

	public long getDuration() {
		return this.duration;
	}

	/**
	 * @return the value after the given elapsed time: the start value before 0, the stop value from the duration on.
	 */
	public int getValue(long elapsed) {
		if (elapsed <= 0) {
			return this.startValue;
		}
		if (elapsed >= this.duration) {
			return this.stopValue;
		}
		double progress = computeProgress((double) elapsed / this.duration);
		return this.startValue + (int) Math.round((this.stopValue - this.startValue) * progress);
	}

	/**
	 * Gives the curve.
	 *
	 * @param time
	 *            the elapsed part of the duration, from 0 to 1.
	 * @return the covered part of the way, from 0 to 1.
	 */
	protected abstract double computeProgress(double time);
}
