/*
 * Paints a BorderedComposite as a white panel inside a grey frame BORDER pixels thick, with
 * rounded bottom-left and top-right corners. Each rounded corner is built from a white filled
 * circle with a glyph from the ROUND_BIG font drawn over it in grey. Three grey strips then fill
 * the rest of the area, and three white strips inset by BORDER go on top. The preferred size is a
 * square sized to hold four tabs of TabRenderer's preferred size plus half a corner.
 */
package com.fenreren.demo.domotic.widget.settingspanel.renderer;

import com.fenreren.demo.domotic.utils.Fonts.Font;
import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.BorderedComposite;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class SettingPanelRenderer extends WidgetRenderer {

	/**
	 * Public so other classes can read the frame thickness; it is also the padding and the glyph
	 * code for the corners.
	 */
	public static final int BORDER = Integer.parseInt(
			PixelResourcesLoader.getPixelValueLoader().load(Values.SETTINGPANEL_RENDERER_BORDER.name()));

	private static final int NB_TABS = 4;

	/**
	 * The corner glyph code in the ROUND_BIG font is the numeric BORDER value cast to a char.
	 */
	private final char roundingPicto = (char) BORDER;

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getManagedType()
	 */
	@Override
	public final Class<?> getManagedType() {
		return BorderedComposite.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPadding()
	 */
	@Override
	public final int getPadding() {
		return BORDER;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentWidth(ej.mwt.Widget)
	 */
	@Override
	public final int getPreferredContentWidth(Widget widget) {
		int halfRounding = getRoundBigFont().getHeight() / 2;
		int height = PixelResourcesLoader.getPixelFontLoader().load(Font.FEATURES.name()).getHeight();
		// Each of the NB_TABS tabs takes the FEATURES font height plus TabRenderer's padding on
		// both sides; with height 30, padding 5 and a 24-pixel corner this gives (30 + 10) * 4 +
		// 12 = 172.
		return (height + TabRenderer.PADDING * 2) * NB_TABS + halfRounding;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentHeight(ej.mwt.Widget)
	 */
	@Override
	public final int getPreferredContentHeight(Widget widget) {
		// Returning the width makes the preferred content area square.
		return getPreferredContentWidth(widget);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#render(ej.microui.io.
	 * GraphicsContext, ej.mwt.Renderable)
	 */
	@Override
	public final void render(GraphicsContext g, Renderable renderable) {

		DisplayFont font = getRoundBigFont();
		int rounding = font.getHeight();
		int halfRounding = rounding / 2;
		int width = renderable.getWidth();
		int height = renderable.getHeight();

		// drawChar uses the current font, so ROUND_BIG has to be set before either corner glyph is
		// drawn.
		g.setFont(font);

		int halfBorder = BORDER / 2;

		// BottomLeftCircle - white border
		g.setColor(0xffffff);
		g.fillCircle(halfBorder, height - rounding - halfBorder, rounding);
		// BottomLeftCircle - grey part
		g.setColor(0x333333);
		// Drawn after the white circle so the grey glyph covers it and leaves only the circle's
		// edge visible.
		g.drawChar(roundingPicto, 0, height - rounding, GraphicsContext.TOP | GraphicsContext.LEFT);

		// TopRightCircle - white border
		g.setColor(0xffffff);
		g.fillCircle(width - rounding - halfBorder, halfBorder, rounding);
		// TopRightCircle - gray part
		g.setColor(0x333333);
		g.drawChar(roundingPicto, width - rounding, 0, GraphicsContext.TOP | GraphicsContext.LEFT);

		// Grey filling
		g.setColor(0x333333);
		// The left strip stops halfRounding above the bottom and the right strip starts
		// halfRounding below the top, so neither covers the two rounded corners; the middle strip
		// spans the full height.
		g.fillRect(0, 0, halfRounding, height - halfRounding);
		g.fillRect(halfRounding, 0, width - rounding, height);
		g.fillRect(width - halfRounding, halfRounding, halfRounding, height - halfRounding);

		// White part
		g.setColor(0xffffff);
		// Same three strips, shrunk by BORDER on their outer edges, so a grey band BORDER wide
		// stays visible all round.
		g.fillRect(0 + BORDER, 0 + BORDER, halfRounding - BORDER, height - halfRounding - BORDER);
		g.fillRect(halfRounding, 0 + BORDER, width - rounding, height - 2 * BORDER);
		g.fillRect(width - halfRounding, halfRounding, halfRounding - BORDER, height - halfRounding - BORDER);
	}

	private DisplayFont getRoundBigFont() {
		return PixelResourcesLoader.getPixelFontLoader().load(Font.ROUND_BIG.name());
	}

}
