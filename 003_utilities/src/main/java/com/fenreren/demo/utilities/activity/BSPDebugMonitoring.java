/*
 * Reports CPU load and frame rate by delegating to the BSP debug classes, and sets up frame-rate
 * measurement once, when the first instance is built.
 */
package com.fenreren.demo.utilities.activity;

import com.fenreren.debug.Framerate;

/**
 * Implementation of the monitoring class using the BSP static classes
 * com.fenreren.debug.CPULoad and com.fenreren.debug.Framerate.
 * 
 */
public class BSPDebugMonitoring implements Monitoring {
	private static final int FPS_SCHED_TIME = 1000;

	private static boolean FPSInitialized = false;

	public BSPDebugMonitoring() {
		initFPS();
	}

	/**
	 * Synchronized with the static flag, so several instances built from different threads still
	 * call Framerate.init only once.
	 */
	private static synchronized void initFPS() {
		if (!FPSInitialized) {
			Framerate.init(FPS_SCHED_TIME);
			FPSInitialized = true;
		}
	}

	@Override
	public int getCPULoad() {
		return com.fenreren.debug.CPULoad.get();
	}

	@Override
	public int getFPS() {
		return Framerate.get();
	}
}
