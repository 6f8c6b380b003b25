// Plain stand-in of the embedded platform's MicroUI library: something that a display shows.
package ej.microui.io;

/**
 * Shown on a display; it paints the whole display and receives the events.
 */
public abstract class Displayable {

	private final Display display;

	protected Displayable() {
		this(Display.getDefaultDisplay());
	}

	protected Displayable(Display display) {
		this.display = display;
	}

	public Display getDisplay() {
		return this.display;
	}

	/**
	 * Shows it in place of the displayable shown, in the display thread.
	 */
	public void show() {
		this.display.show(this);
	}

	public void hide() {
		this.display.hide(this);
	}

	public boolean isShown() {
		return this.display.getDisplayable() == this;
	}

	public void repaint() {
		if (isShown()) {
			this.display.repaint();
		}
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/**
	 * Receives the events of the generators that hand them to the display.
	 */
	public void performAction(int event) {
	}

	protected abstract void paint(GraphicsContext g);
}
