// Plain stand-in of the board's debug driver: the CPU load.
package com.fenreren.debug;

import java.lang.management.ManagementFactory;

import com.sun.management.OperatingSystemMXBean;

/**
 * The process's CPU load, read from the JVM.
 */
public class CPULoad {

	private static final OperatingSystemMXBean OS = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();

	private static long lastCpuTime;
	private static long lastTime = ManagementFactory.getRuntimeMXBean().getStartTime();

	private CPULoad() {
	}

	/**
	 * Gets the share in percent of the processors' time that the process used since the previous call (since it
	 * started, the first time).
	 */
	public static synchronized int get() {
		long cpuTime = OS.getProcessCpuTime() / 1000000;
		long time = System.currentTimeMillis();
		long available = Math.max(1, time - lastTime) * OS.getAvailableProcessors();
		int load = (int) Math.min(100, (cpuTime - lastCpuTime) * 100 / available);
		lastCpuTime = cpuTime;
		lastTime = time;
		return load;
	}
}
