// Plain stand-in of the embedded platform's flow library: page transitions sliding the widgets sideways.
package ej.flow.mwt.translation;

import ej.mwt.Desktop;
import ej.mwt.Widget;

/**
 * Slides the page widgets horizontally: forward, the new widget comes from the right (from the left when reversed).
 */
public class HorizontalTransitionManager extends TranslationTransitionManager {

	@Override
	protected int getSize(Desktop desktop) {
		return desktop.getWidth();
	}

	@Override
	protected void place(Widget widget, int position) {
		widget.setLocation(position, 0);
	}
}
