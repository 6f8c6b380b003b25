// Plain stand-in of the embedded platform's MWT library: a renderer that also sizes widgets.
package ej.mwt.rendering;

import ej.mwt.Widget;

/**
 * A renderer that gives the content size of the widgets it draws.
 */
public abstract class WidgetRenderer extends Renderer {

	public abstract int getPreferredContentWidth(Widget widget);

	public abstract int getPreferredContentHeight(Widget widget);
}
