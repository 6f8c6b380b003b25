/*
 * Draws a Power widget as a square white tile with a dark-grey rounded border and the power
 * pictogram centered in the model's current color. The preferred content size is twice the
 * pictogram width on both axes. Corners are drawn with a glyph from the ROUND_SMALL pixel font,
 * and its height sets how far the straight border strips and the white filling keep away from each
 * corner.
 */
package com.fenreren.demo.domotic.widget.elements.renderer;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.demo.domotic.widget.settingspanel.renderer.SettingPanelRenderer;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;

/**
 * Rendering of a {@link Power} round button.
 */
public class PowerRenderer extends TileRenderer {

	private final char roundingPictoFilled;
	private static final int BORDER = SettingPanelRenderer.BORDER;

	public PowerRenderer() {
		super();
		// The character code of the corner glyph is taken from the BORDER value shared with
		// SettingPanelRenderer.
		this.roundingPictoFilled = (char) BORDER;
	}

	@Override
	public final Class<Power> getManagedType() {
		return Power.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		return getPreferredContentWidth(widget);
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		Power w = (Power) widget;
		return w.getPictoPower().getWidth() * 2;
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		Power widget = (Power) renderable;

		int width = widget.getWidth();
		int height = widget.getHeight();

		// draw the rounded part

		// background
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, widget.getWidth(), widget.getHeight());

		// Cicles
		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROUND_SMALL.name());
		int rounding = df.getHeight();
		// rounding is the corner glyph size, and the strips start halfRounding from each corner.
		// With a width of 40 and a rounding of 10, the top strip runs from x 5 to x 35.
		int halfRounding = rounding / 2;

		// borders
		g.setColor(0x333333);
		g.setFont(df);

		int fontHeight = df.getHeight();
		g.setColor(0xFFFFFF);
		int halfBorder = BORDER / 2;
		g.fillCircle(halfBorder, halfBorder, fontHeight);
		g.fillCircle(width - halfBorder, halfBorder, fontHeight);
		g.fillCircle(halfBorder, height - halfBorder, fontHeight);
		g.fillCircle(width - halfBorder, height - halfBorder, fontHeight);

		// up left
		g.setColor(0x333333);
		// Each corner glyph is anchored to its own corner. The four BORDER-wide strips then close
		// the outline and the white fills cover the inside, all before the pictogram, so the
		// pictogram is painted on top.
		g.drawChar(this.roundingPictoFilled, 0, 0, GraphicsContext.TOP | GraphicsContext.LEFT);

		// up right
		g.drawChar(this.roundingPictoFilled, width, 0, GraphicsContext.TOP | GraphicsContext.RIGHT);

		// down left
		g.drawChar(this.roundingPictoFilled, 0, height, GraphicsContext.BOTTOM | GraphicsContext.LEFT);

		// down right
		g.drawChar(this.roundingPictoFilled, width, height, GraphicsContext.BOTTOM | GraphicsContext.RIGHT);

		// Rectangles

		// borders
		// left
		g.fillRect(0, halfRounding, BORDER, height - rounding);

		// up
		g.fillRect(halfRounding, 0, width - rounding, BORDER);

		// right
		g.fillRect(width - BORDER, halfRounding, BORDER, height - rounding);

		// down
		g.fillRect(halfRounding, height - BORDER, width - rounding, BORDER);

		// filling
		g.setColor(0xFFFFFF);

		// up
		g.fillRect(halfRounding, BORDER, width - rounding, halfRounding);

		// middle
		g.fillRect(BORDER, halfRounding, width - BORDER * 2, height - rounding);

		// down
		g.fillRect(halfRounding, height - BORDER - rounding, width - rounding, rounding);

		// draw the button part

		// draw the picto
		g.setColor(widget.getColorValue());
		char character = widget.getPictoPower().getPicto();

		g.setFont(widget.getPictoPower().getFont());
		g.drawChar(character, widget.getWidth() / 2, widget.getHeight() / 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}
}
