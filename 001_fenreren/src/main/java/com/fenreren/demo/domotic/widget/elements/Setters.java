/*
 * Stacks an up and a down Setter that act on the same State, registers both as listeners of the
 * state's current value, and lays them out in a column.
 */
package com.fenreren.demo.domotic.widget.elements;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.state.State;

import ej.mwt.Composite;
import ej.mwt.Widget;

/**
 * Widget to contain up and down setters.
 */
public class Setters extends Composite {

	private final Setter buttonUp, buttonDown;

	public Setters(State state) {
		this.buttonUp = new Setter(Typo.ELT_SETTER_UP, true, state);
		this.buttonDown = new Setter(Typo.ELT_SETTER_DOWN, false, state);

		state.getCurrentState().addListener(this.buttonUp);
		state.getCurrentState().addListener(this.buttonDown);

		this.add(this.buttonUp);
		this.add(this.buttonDown);
	}

	public final Setter getButtonDown() {
		return buttonDown;
	}

	public final Setter getButtonUp() {
		return buttonUp;
	}

	@Override
	public final void validate(int widthHint, int heightHint) {
		int nbSetter = this.getWidgetsCount();
		if (nbSetter == 0) {
			return;
		}

		Setter setter = null;
		Widget[] content = this.getWidgets();

		for (int i = 0; i < nbSetter; i++) {

			setter = (Setter) content[i];
			setter.validate(widthHint, heightHint);

			int height = setter.getPreferredHeight();
			// The up setter sits at y 0 and the down setter directly below it, at its own height.
			// With setters 20 pixels high, the down one starts at y 20 and the composite prefers a
			// height of 40.
			setter.setBounds(0, setter.isUp() ? 0 : height, setter.getPreferredWidth(), setter.getPreferredHeight());
		}
		// The size comes from the last setter validated, so both setters are taken to have the
		// same size.
		this.setPreferredSize(setter.getPreferredWidth(), setter.getPreferredHeight() * 2);
	}
}
