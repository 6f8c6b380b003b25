// Plain stand-in of the embedded platform's MicroUI library: the buttons event generator.
package ej.microui.io;

import ej.microui.Event;
import ej.microui.EventGenerator;

/**
 * Buttons events have type 1 and carry the action: pressed or released.
 */
public class Buttons extends EventGenerator {

	public static final int TYPE = 1;
	public static final int PRESSED = 0;
	public static final int RELEASED = 1;

	/**
	 * True for a press of a button or of the pointer.
	 */
	public static boolean isPressed(int event) {
		return isButtonsEvent(event) && Event.getData(event) == PRESSED;
	}

	/**
	 * True for a release of a button or of the pointer.
	 */
	public static boolean isReleased(int event) {
		return isButtonsEvent(event) && Event.getData(event) == RELEASED;
	}

	private static boolean isButtonsEvent(int event) {
		int type = Event.getType(event);
		return type == TYPE || type == Pointer.TYPE;
	}
}
