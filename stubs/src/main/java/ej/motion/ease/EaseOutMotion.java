// Plain stand-in of the embedded platform's motion library: a decelerating motion.
package ej.motion.ease;

import ej.motion.Motion;

/**
 * A motion that starts fast and slows down until it stops (quadratic curve).
 */
public class EaseOutMotion extends Motion {

	public EaseOutMotion(int start, int stop, long duration) {
		super(start, stop, duration);
	}

	@Override
	protected double computeProgress(double time) {
		double left = 1 - time;
		return 1 - left * left;
	}
}
