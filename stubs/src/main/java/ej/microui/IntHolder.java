// Plain stand-in of the embedded platform's MicroUI library: an observable int.
package ej.microui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An int value that tells its listeners when it changes.
 */
public class IntHolder {

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private volatile int value;

	public IntHolder() {
		this(0);
	}

	public IntHolder(int value) {
		this.value = value;
	}

	public int get() {
		return this.value;
	}

	public void set(int value) {
		if (value != this.value) {
			this.value = value;
			changed(value);
		}
	}

	/**
	 * Called on a change: tells every listener.
	 */
	public void changed(int newValue) {
		for (Listener listener : this.listeners) {
			listener.performAction(newValue);
		}
	}

	public void addListener(Listener listener) {
		this.listeners.add(listener);
	}
}
