// Plain stand-in of the embedded platform's MicroUI library: event codes.
package ej.microui;

/**
 * An event is an int: its type in the top byte, its generator's id in the next one, its data in the low 16 bits.
 */
public class Event {

	private Event() {
	}

	public static int getType(int event) {
		return event >>> 24;
	}

	public static EventGenerator getGenerator(int event) {
		return EventGenerator.getAllGenerators().get((event >> 16) & 0xFF);
	}

	public static int getData(int event) {
		return event & 0xFFFF;
	}

	public static int buildEvent(int type, EventGenerator generator, int data) {
		return (type << 24) | (generator.getId() << 16) | (data & 0xFFFF);
	}
}
