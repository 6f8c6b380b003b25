package com.fenreren.demo.utilities.time;

import ej.microui.Event;
import ej.microui.io.Command;

/**
 * A Desktop that sets the time with four buttons.
 * 
 */
public class FourButtonsTimeSetterDesktop extends AbstractTimeSetterDesktop {

	@Override
	public void setTime(int event) {
		// Only command events are handled. The switch compares the event's data, whatever its
		// generator.
		if (Event.getType(event) == Command.TYPE) {
			switch (Event.getData(event)) {
				// Decrease the current field.
				case 0:
					setField(-1);
					break;
				// Increase the current field.
				case 6:
					setField(+1);
					break;
				// Select the previous field.
				case 4:
					mode = mode.previous();
					break;
				// Select the next field.
				case 5:
					mode = mode.next();
					break;
			}

			// Repaints after any command event, even one that matches no case.
			repaint();
		}
	}
}
