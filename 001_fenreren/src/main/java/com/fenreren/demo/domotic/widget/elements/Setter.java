/*
 * Repeats an increment or decrement on a State while a button is held. A press schedules a timer
 * task that fires at once and then every DELAY_INC milliseconds, and the release cancels it. The
 * task is kept in a static field, so all Setter instances share a single running task.
 */
package com.fenreren.demo.domotic.widget.elements;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.widget.state.State;
import com.fenreren.mwt.util.Utilities;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.bon.TimerTask;
import ej.microui.Listener;
import ej.microui.io.Buttons;
import ej.mwt.Widget;

/**
 * Widget to set a value.
 */
public class Setter extends Widget implements Listener {

	private static final int DELAY_INC = 100;

	private final Picto picto;
	private final boolean up;
	private final State state;

	private static TimerTask TASK;

	public Setter(char character, boolean up, State state) {
		this.picto = new Picto(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ELEMENTS.name()), character);
		this.up = up;
		this.state = state;
	}

	public Picto getPicto() {
		return picto;
	}

	@Override
	public boolean handleEvent(int event) {
		if (Buttons.isPressed(event)) {
			final int delay = 0;
			final int period = DELAY_INC;
			// While any setter's task is running, another press starts nothing. getTask stores the
			// new task in TASK, so this check holds until a release clears it.
			if (TASK == null) {
				Utilities.getTimer().schedule(getTask(), delay, period);
			}
		}
		if (Buttons.isReleased(event)) {
			if (TASK != null) {
				TASK.cancel();
				TASK = null;
			}
		}
		// Every event is reported as handled, whether it is a press, a release or anything else.
		return true;
	}

	public boolean isUp() {
		return this.up;
	}

	@Override
	public void performAction() {
		// Nothing to do here
	}

	@Override
	public void performAction(int value) {
		// Nothing to do here
	}

	@Override
	public void performAction(int value, Object object) {
		// Nothing to do here
	}

	private TimerTask getTask() {
		if (TASK == null) {
			TASK = new TimerTask() {
				@Override
				public void run() {
					if (Setter.this.up) {
						state.increment();
					} else {
						state.decrement();
					}
				}
			};
		}
		return TASK;
	}
}
