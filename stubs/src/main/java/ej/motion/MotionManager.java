// Plain stand-in of the embedded platform's motion library: a factory of motions.
package ej.motion;

/**
 * Creates motions of one kind.
 */
public interface MotionManager {

	Motion createMotion(int start, int stop, long duration);
}
