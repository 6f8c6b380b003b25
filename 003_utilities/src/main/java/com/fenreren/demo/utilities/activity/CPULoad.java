package com.fenreren.demo.utilities.activity;

/**
 * Interface with a BSP, to retrieve the CPU load and the framerate when using a
 * BSP debug driver.
 * <p>
 * The BSP debug driver needs to be configured in this application, to be able
 * to use this interface.
 * 
 */
public class CPULoad {

	/**
	 * Gets the CPU load in percent.
	 * 
	 * @return Returns the percentage used by the processor to run the system
	 *         threads (scheduler, idle, finalizer, etc.). Note that this
	 *         percentage is not the percentage of the CPU used to perform the
	 *         other threads (see occupation).
	 * 
	 */
	public static native int get();

	/**
	 * Gets the frame rate of the screen.
	 * 
	 * @return framerate the frame rate of the current display. The frame rate is
	 *         the updated screen display frequency (in FPS, Frames per second).
	 */
	public static native int getFPS();
}
