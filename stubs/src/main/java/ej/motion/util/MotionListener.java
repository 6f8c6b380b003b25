// Plain stand-in of the embedded platform's motion library: told the values of a running motion.
package ej.motion.util;

/**
 * Told the values of a motion run by a {@link MotionAnimator}.
 */
public interface MotionListener {

	/**
	 * Called once, with the start value, when the animation starts.
	 */
	void start(int value);

	/**
	 * Called on each period with the current value.
	 */
	void step(int value);

	/**
	 * Called once, with the stop value, when the duration is over.
	 */
	void stop(int value);
}
