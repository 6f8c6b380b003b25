/*
 * Flushes the display about twenty times a second for 1.25 s, then expects a frame rate above 0
 * and at most 30, and a CPU load from 0 to 100.
 */
package com.fenreren.demo.utilities.activity;

import static org.junit.Assert.assertTrue;

import ej.microui.io.Display;

import org.junit.Test;

public class MonitoringTest {

	private final Display display = Display.getDefaultDisplay();

	@Test
	public void cpuLoadAndFrameRateFromTheDriver() throws InterruptedException {
		Monitoring monitoring = new BSPDebugMonitoring();
		for (int i = 0; i < 25; i++) {
			this.display.callSerially(this.display::flush);
			Thread.sleep(50);
		}
		int fps = monitoring.getFPS();
		assertTrue(fps + " fps", fps > 0 && fps <= 30);
		int cpu = monitoring.getCPULoad();
		assertTrue(cpu + "%", cpu >= 0 && cpu <= 100);
	}
}
