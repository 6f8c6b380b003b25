// Plain stand-in of the embedded platform's motion library: a motion listener doing nothing.
package ej.motion.util;

/**
 * A {@link MotionListener} whose methods do nothing.
 */
public class MotionListenerAdapter implements MotionListener {

	@Override
	public void start(int value) {
	}

	@Override
	public void step(int value) {
	}

	@Override
	public void stop(int value) {
	}
}
