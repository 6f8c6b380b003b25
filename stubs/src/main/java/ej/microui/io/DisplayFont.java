// Plain stand-in of the embedded platform's MicroUI library: a font.
// The embedded fonts are those of the font list "/fonts/fonts.list" that the application ships, one font a line:
// "descriptor height style". Their glyph art is missing: each is drawn with a plain AWT font of its pixel height, and a
// glyph that the AWT font lacks is drawn as a plain box (the placeholder).
package ej.microui.io;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A font of a given height and style.
 */
public class DisplayFont {

	private static DisplayFont[] allFonts;
	private static final Map<String, DisplayFont> OTHER_FONTS = new HashMap<>();

	private final String descriptor;
	private final int identifier;
	private final int height;
	private final int style;
	final Font awtFont;
	final FontMetrics metrics;

	private DisplayFont(String descriptor, int identifier, int height, int style) {
		this.descriptor = descriptor;
		this.identifier = identifier;
		this.height = height;
		this.style = style;
		int awtStyle = ((style & 1) != 0 ? Font.BOLD : 0) | ((style & 2) != 0 ? Font.ITALIC : 0);
		java.awt.Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
		Font font = new Font(Font.SANS_SERIF, awtStyle, Math.max(1, height));
		// Scale the AWT font so that its line height matches the font's pixel height.
		int lineHeight = Math.max(1, g.getFontMetrics(font).getHeight());
		this.awtFont = font.deriveFont((float) Math.max(1, height) * height / lineHeight);
		this.metrics = g.getFontMetrics(this.awtFont);
		g.dispose();
	}

	/**
	 * Gets the embedded font of that identifier, height and style, or a font made for them.
	 */
	public static synchronized DisplayFont getFont(int identifier, int height, int style) {
		for (DisplayFont font : getAllFonts()) {
			if (font.identifier == identifier && font.height == height && font.style == style) {
				return font;
			}
		}
		return OTHER_FONTS.computeIfAbsent(identifier + "/" + height + "/" + style,
				key -> new DisplayFont("", identifier, height, style));
	}

	/**
	 * Gets the embedded fonts: those of the font list, identified by their line number from 1.
	 */
	public static synchronized DisplayFont[] getAllFonts() {
		if (allFonts == null) {
			List<DisplayFont> fonts = new ArrayList<>();
			InputStream in = DisplayFont.class.getResourceAsStream("/fonts/fonts.list");
			if (in != null) {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
					String line;
					while ((line = reader.readLine()) != null) {
						String[] parts = line.trim().split("\\s+");
						if (parts.length == 3) {
							fonts.add(new DisplayFont(parts[0], fonts.size() + 1, Integer.parseInt(parts[1]),
									Integer.parseInt(parts[2])));
						}
					}
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			}
			allFonts = fonts.toArray(new DisplayFont[0]);
		}
		return allFonts.clone();
	}

	public String getDescriptor() {
		return this.descriptor;
	}

	public int getStyle() {
		return this.style;
	}

	public int getHeight() {
		return this.height;
	}

	public int charWidth(char c) {
		return isPlaceholder(c) ? this.height : this.metrics.charWidth(c);
	}

	public int stringWidth(String string) {
		int width = 0;
		for (int i = 0; i < string.length(); i++) {
			width += charWidth(string.charAt(i));
		}
		return width;
	}

	/**
	 * Whether the AWT font lacks that glyph, so a box stands in for it.
	 */
	boolean isPlaceholder(char c) {
		return Character.isISOControl(c) || !this.awtFont.canDisplay(c) || this.metrics.charWidth(c) <= 0;
	}
}
