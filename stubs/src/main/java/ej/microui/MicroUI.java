// Plain stand-in of the embedded platform's MicroUI library.
package ej.microui;

/**
 * MicroUI settings.
 */
public class MicroUI {

	private static volatile boolean errorLog;

	private MicroUI() {
	}

	/**
	 * Sets whether an error thrown in the display thread is printed.
	 */
	public static void errorLog(boolean enable) {
		errorLog = enable;
	}

	public static boolean isErrorLog() {
		return errorLog;
	}
}
