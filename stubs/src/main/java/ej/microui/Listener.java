// Plain stand-in of the embedded platform's MicroUI library: an event or model listener.
package ej.microui;

/**
 * Receives actions from an event generator or a model.
 */
public interface Listener {

	void performAction();

	void performAction(int value);

	void performAction(int value, Object object);
}
