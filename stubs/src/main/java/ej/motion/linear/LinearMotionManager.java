// Plain stand-in of the embedded platform's motion library: creates linear motions.
package ej.motion.linear;

import ej.motion.Motion;
import ej.motion.MotionManager;

/**
 * Creates {@link LinearMotion}s.
 */
public class LinearMotionManager implements MotionManager {

	@Override
	public Motion createMotion(int start, int stop, long duration) {
		return new LinearMotion(start, stop, duration);
	}
}
