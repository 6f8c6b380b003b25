/*
 * Sizes and draws a More widget as two pictograms stacked in a column: the tool in the upper half
 * and the clock in the lower half, both centered horizontally in dark grey. The preferred height
 * is two lines of the ELEMENTS font, and the width is that of the clock pictogram.
 */
package com.fenreren.demo.domotic.widget.elements.renderer;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.widget.elements.More;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

/**
 * Rendering of a {@link More} displaying pictograms of the tool and the clock.
 */
public class MoreRenderer extends WidgetRenderer {

	@Override
	public final Class<More> getManagedType() {
		return More.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		int height = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ELEMENTS.name()).getHeight();
		return height * 2;
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		More w = (More) widget;
		return w.getPictoClock().getWidth();
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		More widget = (More) renderable;

		int halfWidth = widget.getWidth() / 2;
		// Each glyph is centered on the middle of its half. For a height of 40, quartHeight is 10,
		// so the tool sits at y 10 and the clock at y 30.
		int quartHeight = widget.getHeight() / 2 / 2;

		// draw tool
		g.setColor(0x333333);
		g.setFont(widget.getPictoClock().getFont());
		g.drawChar(widget.getPictoTool().getPicto(), halfWidth, quartHeight, GraphicsContext.HCENTER | GraphicsContext.VCENTER);

		// draw clock
		g.drawChar(widget.getPictoClock().getPicto(), halfWidth, quartHeight * 3, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}
}
