// Plain stand-in of the embedded platform's MicroUI library: drawing on the display's image with AWT.
package ej.microui.io;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Draws on an image, in coordinates translated to an origin and clipped to a rectangle.
 */
public class GraphicsContext {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	private final Graphics2D g;
	private final int width;
	private final int height;
	private int tx;
	private int ty;
	private DisplayFont font;

	GraphicsContext(BufferedImage image) {
		this.g = image.createGraphics();
		this.g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		this.width = image.getWidth();
		this.height = image.getHeight();
	}

	/**
	 * Stand-in member for the widget toolkit: sets the origin, in display coordinates.
	 */
	public void setTranslation(int x, int y) {
		this.tx = x;
		this.ty = y;
	}

	/**
	 * Stand-in member for the widget toolkit: sets the clip, in display coordinates.
	 */
	public void setClip(int x, int y, int width, int height) {
		this.g.setClip(x, y, width, height);
	}

	/**
	 * Stand-in member: the whole image, no translation.
	 */
	public void reset() {
		setTranslation(0, 0);
		setClip(0, 0, this.width, this.height);
	}

	public void setColor(int rgb) {
		this.g.setColor(new Color(rgb & 0xFFFFFF));
	}

	public void setFont(DisplayFont font) {
		this.font = font;
	}

	public void fillRect(int x, int y, int width, int height) {
		this.g.fillRect(x + this.tx, y + this.ty, width, height);
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		this.g.fillRoundRect(x + this.tx, y + this.ty, width, height, arcWidth, arcHeight);
	}

	/**
	 * Fills the circle of that diameter whose bounding box starts at (x, y).
	 */
	public void fillCircle(int x, int y, int diameter) {
		this.g.fillOval(x + this.tx, y + this.ty, diameter, diameter);
	}

	public void drawChar(char c, int x, int y, int anchor) {
		drawString(String.valueOf(c), x, y, anchor);
	}

	public void drawString(String string, int x, int y, int anchor) {
		DisplayFont f = this.font;
		int left = anchorX(x, f.stringWidth(string), anchor) + this.tx;
		int top = anchorY(y, f.getHeight(), anchor) + this.ty;
		this.g.setFont(f.awtFont);
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			int w = f.charWidth(c);
			if (f.isPlaceholder(c)) {
				this.g.fillRect(left, top, w, f.getHeight());
			} else {
				this.g.drawString(String.valueOf(c), left, top + f.metrics.getAscent());
			}
			left += w;
		}
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		int left = anchorX(x, image.getWidth(), anchor) + this.tx;
		int top = anchorY(y, image.getHeight(), anchor) + this.ty;
		this.g.drawImage(image.image, left, top, null);
	}

	private static int anchorX(int x, int width, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - width / 2;
		}
		return (anchor & RIGHT) != 0 ? x - width : x;
	}

	private static int anchorY(int y, int height, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - height / 2;
		}
		return (anchor & BOTTOM) != 0 ? y - height : y;
	}
}
