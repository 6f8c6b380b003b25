// Plain stand-in of the embedded platform's MWT library: a widget.
package ej.mwt;

import ej.mwt.rendering.Renderer;
import ej.mwt.rendering.WidgetRenderer;

/**
 * A rectangle of a desktop, drawn by the renderer that the rendering context gives for its class.
 */
public abstract class Widget implements Renderable {

	private int x;
	private int y;
	private int width;
	private int height;
	private int preferredWidth;
	private int preferredHeight;
	private boolean enabled = true;
	Composite parent;
	Desktop desktop;

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setBounds(int x, int y, int width, int height) {
		setLocation(x, y);
		setSize(width, height);
	}

	/**
	 * Computes the preferred size: by default the renderer's content size plus twice its padding.
	 */
	public void validate(int widthHint, int heightHint) {
		Renderer renderer = getRenderer();
		if (renderer instanceof WidgetRenderer) {
			WidgetRenderer widgetRenderer = (WidgetRenderer) renderer;
			int padding = renderer.getPadding() * 2;
			setPreferredSize(widgetRenderer.getPreferredContentWidth(this) + padding,
					widgetRenderer.getPreferredContentHeight(this) + padding);
		}
	}

	public int getPreferredWidth() {
		return this.preferredWidth;
	}

	public int getPreferredHeight() {
		return this.preferredHeight;
	}

	public void setPreferredSize(int width, int height) {
		this.preferredWidth = width;
		this.preferredHeight = height;
	}

	/**
	 * Asks its desktop for a repaint.
	 */
	public void repaint() {
		Desktop d = getDesktop();
		if (d != null) {
			d.repaint();
		}
	}

	public Composite getParent() {
		return this.parent;
	}

	/**
	 * Gets the desktop that shows this widget's hierarchy, or null.
	 */
	private Desktop getDesktop() {
		Widget root = this;
		while (root.parent != null) {
			root = root.parent;
		}
		return root.desktop;
	}

	/**
	 * Whether it is in a desktop that is shown.
	 */
	public boolean isVisible() {
		Desktop d = getDesktop();
		return d != null && d.isShown();
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	boolean isEnabled() {
		return this.enabled;
	}

	public Renderer getRenderer() {
		return MWT.RenderingContext.getRenderer(getClass());
	}

	/**
	 * Handles an event.
	 *
	 * @return true when the event is consumed.
	 */
	public boolean handleEvent(int event) {
		return false;
	}

	/**
	 * Hook for the application; MWT itself does not call it.
	 */
	public void showNotify() {
	}

	/**
	 * Hook for the application; MWT itself does not call it.
	 */
	public void hideNotify() {
	}
}
