/*
 * Draws a temperature tile in three rows. The current state value plus a unit suffix sits at the
 * top, in a color that depends on the state. The pictogram sits in the middle, and the temperature
 * string plus the suffix sits at the bottom. Preferred height reserves one FEATURES_LVL line plus
 * two STATE_MAXI lines, and preferred width is the wider of the pictogram and the bottom string.
 */
package com.fenreren.demo.domotic.widget.state.renderer;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.elements.renderer.TileRenderer;
import com.fenreren.demo.domotic.widget.state.StateTemperature;
import com.fenreren.resourcesloader.pixel.PixelFontLoader;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;

public class StateTemperatureRenderer extends TileRenderer {

	/**
	 * The same suffix is measured in getPreferredContentWidth and drawn in render, so a change
	 * here keeps size and drawing consistent.
	 */
	private static final String celsius = " \u00b0 C";

	@Override
	public final Class<StateTemperature> getManagedType() {
		return StateTemperature.class;
	}
	
	@Override
	public final int getMargin() {
		// Read and parsed on every call rather than cached. A missing or non-numeric property
		// makes parseInt throw.
		return Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.STATETEMPERATURE_RENDERER_MARGIN.name()));
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		PixelFontLoader pfLoader = PixelResourcesLoader.getPixelFontLoader();
		
		DisplayFont displayFont = pfLoader.load(Fonts.Font.STATE_MAXI.name());
		
		int rightHeight = pfLoader.load(Fonts.Font.FEATURES_LVL.name()).getHeight()
				// display elements are draw on each side of the cell
				+ displayFont.getHeight() * 2;
		return rightHeight;
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		StateTemperature w = (StateTemperature)widget;
		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.STATE_MAXI.name());
		int pictoWidth = w.getPictoState().getWidth();
		int stateWidth = df.stringWidth(w.getCurrentTemperatureAsString() + celsius);
		// Takes the larger of the two widths: a 40-pixel pictogram and a 56-pixel string give 56.
		return pictoWidth > stateWidth?pictoWidth:stateWidth;
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		StateTemperature widget = (StateTemperature)renderable;
		
		// Get values about dimensions
		final int height = widget.getHeight();
		// height/2/2 equals height/4 in integer division, so quartHeight * 2 gives a middle
		// rounded down to an even value. For example, height 51 gives 12 * 2 = 24, not 25.
		final int quartHeight = height/2/2;
		final int halfWidth = widget.getWidth() / 2;
		
		// Draw background (white)
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, halfWidth * 2, height);

		Picto p = widget.getPictoState();
		PixelFontLoader pfl = PixelResourcesLoader.getPixelFontLoader();
		
		// draw picto at the center
		g.setFont(pfl.load(Fonts.Font.FEATURES_LVL.name()));
		g.setColor(0x333333);
		// Uses the FEATURES_LVL font rather than the pictogram's own font, matching the line
		// reserved in getPreferredContentHeight.
		g.drawChar(p.getPicto(), halfWidth, quartHeight * 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);

		// draw temperature asked, just on the bottom line
		g.setFont(pfl.load(Fonts.Font.STATE_MAXI.name()));
		// A BOTTOM anchor at y = height puts the string's baseline area on the tile's last row.
		g.drawString(widget.getCurrentTemperatureAsString() + celsius, halfWidth, height, GraphicsContext.HCENTER | GraphicsContext.BOTTOM);

		// draw temperature state, just at the top line
		g.setColor(widget.getColorStateTemperature());
		// Reuses the STATE_MAXI font set above; only the color changes for this top-anchored
		// string.
		g.drawString(widget.getCurrentState().get() + celsius, halfWidth, 0, GraphicsContext.HCENTER | GraphicsContext.TOP);
	}

}
