// Plain stand-in of the embedded platform's motion library: a motion at constant speed.
package ej.motion.linear;

import ej.motion.Motion;

/**
 * A motion at constant speed.
 */
public class LinearMotion extends Motion {

	public LinearMotion(int start, int stop, long duration) {
		super(start, stop, duration);
	}

	@Override
	protected double computeProgress(double time) {
		return time;
	}
}
