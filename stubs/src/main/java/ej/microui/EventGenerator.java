// Plain stand-in of the embedded platform's MicroUI library: a source of input events.
package ej.microui;

import ej.microui.io.Buttons;
import ej.microui.io.Command;
import ej.microui.io.Display;
import ej.microui.io.Pointer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An input device. Its events go to its listener, by default the displayable shown on the default display.
 */
public abstract class EventGenerator {

	private static final List<EventGenerator> GENERATORS = new ArrayList<>();

	private static final Listener DISPATCHER = new Listener() {
		@Override
		public void performAction() {
		}

		@Override
		public void performAction(int value) {
			Display.getDefaultDisplay().dispatch(value);
		}

		@Override
		public void performAction(int value, Object object) {
		}
	};

	static {
		// Created in id order: the command generator is 0, so a command event equals its code.
		new Command();
		new Buttons();
		new Pointer();
	}

	private final int id;
	private volatile Listener listener = DISPATCHER;

	protected EventGenerator() {
		synchronized (GENERATORS) {
			this.id = GENERATORS.size();
			GENERATORS.add(this);
		}
	}

	public static List<EventGenerator> getAllGenerators() {
		synchronized (GENERATORS) {
			return Collections.unmodifiableList(new ArrayList<>(GENERATORS));
		}
	}

	public int getId() {
		return this.id;
	}

	public Listener getListener() {
		return this.listener;
	}

	public void setListener(Listener listener) {
		this.listener = listener == null ? DISPATCHER : listener;
	}

	/**
	 * Hands the event to the listener in the display thread.
	 */
	public void sendEvent(int event) {
		Display.getDefaultDisplay().callSerially(() -> getListener().performAction(event));
	}
}
