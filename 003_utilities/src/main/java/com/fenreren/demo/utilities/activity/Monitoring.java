package com.fenreren.demo.utilities.activity;

/**
 * Gives status about the running application. Generic implementation can be
 * given to abstract how to get the values on a specific device.
 * 
 */
public interface Monitoring {

	/**
	 * Gets the CPU load in percent.
	 * 
	 * @return Returns the percentage used by the processor to run this system
	 *         threads (scheduler, idle, finalizer, etc.). Note that this
	 *         percentage is not the percentage of the CPU used to perform the
	 *         other threads (see occupation).
	 */
	int getCPULoad();

	/**
	 * Gets the frame rate of the screen.
	 * 
	 * @return framerate the frame rate of the current display. The frame rate is
	 *         the updated screen display frequency (in FPS, Frames per second).
	 */
	int getFPS();
}
