// Plain stand-in of the embedded platform's MWT library: a displayable that shows widgets.
package ej.mwt;

import ej.microui.Event;
import ej.microui.io.Display;
import ej.microui.io.Displayable;
import ej.microui.io.GraphicsContext;
import ej.microui.io.Pointer;
import ej.mwt.rendering.Renderer;

import java.awt.Rectangle;

/**
 * Draws its own renderer first, then its widgets, each clipped to its bounds. A pointer event goes to the deepest
 * enabled widget under the pointer and up to its parents until one handles it.
 */
public class Desktop extends Displayable implements Renderable {

	private volatile Widget[] widgets = new Widget[0];

	public Desktop() {
		super();
	}

	public Desktop(Display display) {
		super(display);
	}

	@Override
	public int getWidth() {
		return getDisplay().getWidth();
	}

	@Override
	public int getHeight() {
		return getDisplay().getHeight();
	}

	/**
	 * Stand-in member for the flow library: sets the widgets shown, in drawing order. A widget new to this desktop is
	 * validated with the display's size and given its preferred size, keeping its location.
	 */
	public void setWidgets(Widget... widgets) {
		Widget[] previous = this.widgets;
		for (Widget widget : previous) {
			widget.desktop = null;
		}
		for (Widget widget : widgets) {
			boolean added = true;
			for (Widget old : previous) {
				added &= old != widget;
			}
			widget.desktop = this;
			if (added) {
				layout(widget);
			}
		}
		this.widgets = widgets.clone();
		repaint();
	}

	/**
	 * Stand-in member: the widgets shown.
	 */
	public Widget[] getWidgets() {
		return this.widgets.clone();
	}

	public Renderer getRenderer() {
		return MWT.RenderingContext.getRenderer(getClass());
	}

	@Override
	protected void showNotify() {
		for (Widget widget : this.widgets) {
			layout(widget);
		}
	}

	@Override
	public void performAction(int event) {
		if (Event.getType(event) != Pointer.TYPE) {
			return;
		}
		Pointer pointer = (Pointer) Event.getGenerator(event);
		Widget[] shown = this.widgets;
		Widget target = null;
		for (int i = shown.length - 1; i >= 0 && target == null; i--) {
			target = find(shown[i], pointer.getAbsoluteX(), pointer.getAbsoluteY());
		}
		for (Widget w = target; w != null; w = w.getParent()) {
			if (w.handleEvent(event)) {
				return;
			}
		}
	}

	@Override
	protected void paint(GraphicsContext g) {
		Renderer renderer = getRenderer();
		if (renderer != null) {
			renderer.render(g, this);
		}
		Rectangle clip = new Rectangle(0, 0, getWidth(), getHeight());
		for (Widget widget : this.widgets) {
			paint(g, widget, 0, 0, clip);
		}
	}

	private void layout(Widget widget) {
		widget.validate(getWidth(), getHeight());
		widget.setSize(widget.getPreferredWidth(), widget.getPreferredHeight());
	}

	private static void paint(GraphicsContext g, Widget widget, int parentX, int parentY, Rectangle parentClip) {
		int x = parentX + widget.getX();
		int y = parentY + widget.getY();
		Rectangle clip = parentClip.intersection(new Rectangle(x, y, widget.getWidth(), widget.getHeight()));
		if (clip.isEmpty()) {
			return;
		}
		Renderer renderer = widget.getRenderer();
		if (renderer != null) {
			g.setTranslation(x, y);
			g.setClip(clip.x, clip.y, clip.width, clip.height);
			renderer.render(g, widget);
		}
		if (widget instanceof Composite) {
			for (Widget child : ((Composite) widget).getWidgets()) {
				paint(g, child, x, y, clip);
			}
		}
	}

	/**
	 * The deepest enabled widget under the point, given in the parent's coordinates.
	 */
	private static Widget find(Widget widget, int x, int y) {
		int wx = x - widget.getX();
		int wy = y - widget.getY();
		if (wx < 0 || wy < 0 || wx >= widget.getWidth() || wy >= widget.getHeight()) {
			return null;
		}
		if (widget instanceof Composite) {
			Widget[] children = ((Composite) widget).getWidgets();
			for (int i = children.length - 1; i >= 0; i--) {
				Widget found = find(children[i], wx, wy);
				if (found != null) {
					return found;
				}
			}
		}
		return widget.isEnabled() ? widget : null;
	}
}
