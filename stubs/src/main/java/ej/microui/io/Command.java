// Plain stand-in of the embedded platform's MicroUI library: the command event generator.
package ej.microui.io;

import ej.microui.Event;
import ej.microui.EventGenerator;

/**
 * Command events have type 0; the command generator has id 0, so a command event equals its code.
 */
public class Command extends EventGenerator {

	public static final int TYPE = 0;

	public static Command getDefaultCommand() {
		return (Command) EventGenerator.getAllGenerators().get(0);
	}

	/**
	 * Stand-in input: sends a command.
	 */
	public void send(int code) {
		sendEvent(Event.buildEvent(TYPE, this, code));
	}
}
