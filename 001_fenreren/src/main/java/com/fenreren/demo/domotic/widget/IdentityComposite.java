/*
 * Validates its first child against the full available size and gives the child its preferred size
 * without moving it. The composite itself claims the whole space.
 */
package com.fenreren.demo.domotic.widget;

import ej.mwt.Composite;
import ej.mwt.Widget;

public class IdentityComposite extends Composite {

	@Override
	public void validate(int width, int height) {
		Widget widget = getWidgets()[0];
		widget.validate(width, height);
		widget.setSize(widget.getPreferredWidth(), widget.getPreferredHeight());
		setPreferredSize(width, height);
	}
}
