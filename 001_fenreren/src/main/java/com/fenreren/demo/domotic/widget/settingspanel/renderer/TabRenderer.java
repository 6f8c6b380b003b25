/*
 * Paints one settings tab as a square tile in a background colour with two rounded corners, then
 * draws the tab's picto centred on it. The parent Tabs decides the orientation: a horizontal
 * container rounds the two top corners and takes SEPARATOR off the width, and a vertical one
 * rounds the two left corners and takes it off the height. The gap left unpainted separates
 * neighbouring tabs. The preferred size is a square of FEATURES font height plus SEPARATOR.
 */
package com.fenreren.demo.domotic.widget.settingspanel.renderer;

import com.fenreren.demo.domotic.utils.Fonts.Font;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.settingspanel.Tab;
import com.fenreren.demo.domotic.widget.settingspanel.Tabs;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class TabRenderer extends WidgetRenderer {

	/**
	 * Public so SettingPanelRenderer can use the same padding when it sizes the whole panel.
	 */
	public static final int PADDING = Integer.parseInt(
			PixelResourcesLoader.getPixelValueLoader().load(Values.TAB_RENDERER_PADDING.name()));

	// Space left unpainted at the end of the tab, along the container's
	// direction.
	public static final int SEPARATOR = Integer.parseInt(
			PixelResourcesLoader.getPixelValueLoader().load(Values.TAB_RENDERER_SEPARATOR.name()));

	private static final char ROUNDING_PICTO = 2;

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getManagedType()
	 */
	@Override
	public final Class<Tab> getManagedType() {
		return Tab.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPadding()
	 */
	@Override
	public final int getPadding() {
		return PADDING;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentWidth(ej.mwt.Widget)
	 */
	@Override
	public final int getPreferredContentWidth(Widget widget) {
		// Width mirrors height, so the preferred content area is square.
		return getPreferredContentHeight(widget);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentHeight(ej.mwt.Widget)
	 */
	@Override
	public final int getPreferredContentHeight(Widget widget) {
		return PixelResourcesLoader.getPixelFontLoader().load(Font.FEATURES.name()).getHeight() + SEPARATOR;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#render(ej.microui.io.
	 * GraphicsContext, ej.mwt.Renderable)
	 */
	@Override
	public final void render(GraphicsContext g, Renderable renderable) {

		Tab widget = (Tab) renderable;
		Picto picto = widget.getPicto();
		int pictoColor = widget.getColor();

		// The parent must be a Tabs; any other parent type throws ClassCastException here.
		boolean containerHorizontal = ((Tabs) widget.getParent()).isHorizontal();

		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Font.ROUND_SMALL.name());
		int rounding = df.getHeight();
		int halfRounding = rounding / 2;
		int width = widget.getWidth();
		// The height starts from the widget's width, not its height, so the painted tile is square
		// before the separator is removed.
		int height = width;
		// For example, a width of 50 with SEPARATOR 4 becomes 46 by 50 in a horizontal container
		// and 50 by 46 in a vertical one.
		if (containerHorizontal) {
			width -= SEPARATOR;
		} else {
			height -= SEPARATOR;
		}

		int halfWidth = width / 2;
		int halfHeight = height / 2;

		// A picto colour of 0 gives a white background, and any other value gives grey; the picto
		// itself is drawn later in pictoColor.
		g.setColor(pictoColor == 0 ? 0xffffff : 0x333333);
		g.setFont(df);

		// Rounded top and bottom parts (right and left parts if containerHorizontal is
		// true)
		g.fillCircle(0, 0, rounding);
		g.drawChar(ROUNDING_PICTO, 0, 0, GraphicsContext.TOP | GraphicsContext.LEFT);

		if (containerHorizontal) {
			g.fillCircle(width - rounding, 0, rounding);
			g.drawChar(ROUNDING_PICTO, width, 0, GraphicsContext.TOP | GraphicsContext.RIGHT);
			// The first rectangle fills the top band between the two rounded corners, and the
			// second fills everything below halfRounding.
			g.fillRect(halfRounding, 0, width - rounding, halfHeight);
			g.fillRect(0, halfRounding, width, height - halfRounding);
		} else {
			g.fillCircle(0, height - rounding - 1, rounding);
			g.drawChar(ROUNDING_PICTO, 0, height, GraphicsContext.BOTTOM | GraphicsContext.LEFT);
			// The first rectangle fills the left band between the two rounded corners, and the
			// second fills everything to the right of halfRounding.
			g.fillRect(0, halfRounding, halfWidth, height - rounding);
			g.fillRect(halfRounding, 0, width - halfRounding, height);
		}

		// Picto drawing
		g.setFont(picto.getFont());
		g.setColor(pictoColor);
		// The picto is centred on the reduced area, so it stays in the middle of the painted part
		// and not of the separator.
		g.drawChar(picto.getPicto(), halfWidth, halfHeight, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}

}
