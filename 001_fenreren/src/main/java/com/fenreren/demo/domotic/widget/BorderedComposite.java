/*
 * Lays out its first child inset on every side by twice the renderer padding, while the composite
 * itself takes the whole hinted size.
 */
package com.fenreren.demo.domotic.widget;

import ej.mwt.Composite;
import ej.mwt.Widget;
import ej.mwt.rendering.Renderer;

public class BorderedComposite extends Composite {

	@Override
	public void validate(int hint, int hint2) {
		Renderer renderer = getRenderer();
		final int b = renderer == null ? 0 : renderer.getPadding() * 2;
		// Each dimension loses the inset on both sides. For example, padding 3 gives an inset of
		// 6, so the child validates against hint minus 12.
		final int b2 = b * 2;
		Widget widget = getWidgets()[0];
		widget.validate(hint - b2, hint2 - b2);
		widget.setBounds(b, b, widget.getPreferredWidth(), widget.getPreferredHeight());
		setPreferredSize(hint, hint2);
	}
}
