// Plain stand-in of the embedded platform's flow library: a page shown by a widget.
package ej.flow.mwt;

import ej.mwt.Widget;

/**
 * A page shown on a desktop by a widget.
 */
public interface MWTPage {

	/**
	 * @return the widget showing the page; taken once each time the page is shown, after {@link #showNotify()}.
	 */
	Widget getWidget();

	/**
	 * Called when the page becomes the current one.
	 */
	void showNotify();

	/**
	 * Called when the page stops being the current one.
	 */
	void hideNotify();
}
