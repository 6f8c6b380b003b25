/*
 * Draws a light-state tile: a white background, then a glyph in the ROUND_BIG font whose color
 * runs from white to yellow with the widget's intensity, then the widget's pictogram centered in
 * dark grey. The preferred size is the FEATURES_LVL font height by twice the pictogram width.
 * Padding is a property value parsed once, when the class loads.
 */
package com.fenreren.demo.domotic.widget.state.renderer;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.ColorsHelper;
import com.fenreren.demo.domotic.widget.elements.renderer.TileRenderer;
import com.fenreren.demo.domotic.widget.state.StateLight;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;

public class StateLightRenderer extends TileRenderer {
	/**
	 * Parsed once at class initialization. A missing or non-numeric property makes
	 * Integer.parseInt throw, and then the class cannot be initialized.
	 */
	private static final int PADDING = Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.STATELIGHT_RENDERER_PADDING.name()));

	@Override
	public Class<StateLight> getManagedType() {
		return StateLight.class;
	}

	@Override
	public int getPadding() {
		return PADDING;
	}

	@Override
	public int getPreferredContentHeight(Widget widget) {
		return PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.FEATURES_LVL.name()).getHeight();
	}

	@Override
	public int getPreferredContentWidth(Widget widget) {
		StateLight w = (StateLight)widget;
		return w.getPictoState().getWidth() * 2;
	}

	@Override
	public void render(GraphicsContext g, Renderable renderable) {
		StateLight widget = (StateLight)renderable;
		
		// Get values about dimensions
		final int halfHeight = widget.getHeight() / 2;
		final int halfWidth = widget.getWidth() / 2;
		
		// Draw background (white)
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, halfWidth * 2, halfHeight * 2);

		// mix white and yellow according to the light intensity
		int intensity = widget.getIntensity();
		// intensity / 100f maps 0..100 to a mix fraction of 0..1, so 50 gives 0.5. The float
		// literal avoids integer division, which would give 0 for any intensity below 100.
		int color = ColorsHelper.getMixColor(0xFFFFFF, 0xFFFF00, intensity / 100f);
		
		g.setFont(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROUND_BIG.name()));
		g.setColor(color);
		// Top-aligned PADDING pixels below the tile's top edge, horizontally centered, in the
		// tinted color just set.
		g.drawChar('\n', halfWidth, PADDING, GraphicsContext.HCENTER | GraphicsContext.TOP);
		
		g.setColor(0x333333);
		Picto p = widget.getPictoState();
		g.setFont(p.getFont());
		// Drawn last, so the pictogram lies on top of the tinted glyph, with its center at the
		// tile midpoint.
		g.drawChar(p.getPicto(), halfWidth, halfHeight, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}

}
