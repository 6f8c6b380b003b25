// Plain stand-in of the embedded platform's MicroUI library: the pointer (touch) event generator.
package ej.microui.io;

import ej.microui.Event;
import ej.microui.EventGenerator;

/**
 * Pointer events have type 3 and carry the action: pressed, released or dragged, at the pointer's position.
 */
public class Pointer extends Buttons {

	public static final int TYPE = 3;
	public static final int DRAGGED = 2;

	private volatile int x;
	private volatile int y;

	public static Pointer getDefaultPointer() {
		return (Pointer) EventGenerator.getAllGenerators().get(2);
	}

	public int getAbsoluteX() {
		return this.x;
	}

	public int getAbsoluteY() {
		return this.y;
	}

	/**
	 * Stand-in input: sends an action at the given display position.
	 */
	public void send(int action, int x, int y) {
		int event = Event.buildEvent(TYPE, this, action);
		Display.getDefaultDisplay().callSerially(() -> {
			this.x = x;
			this.y = y;
			getListener().performAction(event);
		});
	}
}
