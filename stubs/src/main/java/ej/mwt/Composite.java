// Plain stand-in of the embedded platform's MWT library: a widget holding widgets.
package ej.mwt;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A widget that holds other widgets, drawn over it in the order they were added.
 */
public abstract class Composite extends Widget {

	private final CopyOnWriteArrayList<Widget> widgets = new CopyOnWriteArrayList<>();

	public void add(Widget widget) {
		widget.parent = this;
		this.widgets.add(widget);
	}

	public Widget[] getWidgets() {
		return this.widgets.toArray(new Widget[0]);
	}

	public int getWidgetsCount() {
		return this.widgets.size();
	}
}
