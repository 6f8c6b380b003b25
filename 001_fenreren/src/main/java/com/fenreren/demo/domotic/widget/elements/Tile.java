package com.fenreren.demo.domotic.widget.elements;

import ej.mwt.Composite;
import ej.mwt.Widget;
import ej.mwt.rendering.Renderer;
import ej.mwt.rendering.WidgetRenderer;

public class Tile extends Composite {

	/**
	 * Lays children left to right, each followed by its own doubled margin. With padding 4 and
	 * margins 2 then 3, each 10 wide, bounds x are 8 and 26, and the width is 39.
	 */
	@Override
	public final void validate(int widthHint, int heightHint) {

		int preferredHeight = 0;

		Widget[] content = getWidgets();

		// Apply padding on origin
		Renderer r = getRenderer();
		int padding = r != null ? r.getPadding() : 0;
		int wwidth, wheight;

		int x = padding;
		WidgetRenderer wr;
		int margin;
		int doubleInnerMargin = 0;

		for (Widget w : content) {
			wr = (WidgetRenderer) w.getRenderer();
			margin = 0;
			if (wr != null) {
				margin = wr.getMargin();
				doubleInnerMargin = margin * 2;
				x += margin;
			} else {
				// Set missing 0
				doubleInnerMargin = 0;
			}

			// every widget is bounded
			w.validate(0, 0); // size does not matters
			wwidth = w.getPreferredWidth();
			wheight = w.getPreferredHeight();

			// Height is the tallest child plus its margin; padding is not added.
			preferredHeight = preferredHeight > wheight + margin ? preferredHeight : wheight + margin;
			w.setBounds(x + margin, padding + margin, wwidth, wheight);
			// next x for next widget
			x += doubleInnerMargin + wwidth;

		}
		setPreferredSize(x, preferredHeight);

		// Center the picto and text vertically
		for (Widget w : content) {
			int correctY = (this.getPreferredHeight() - w.getPreferredHeight()) / 2;
			w.setLocation(w.getX(), correctY);
		}
	}
}
