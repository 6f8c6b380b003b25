package com.fenreren.demo.domotic.widget.elements.renderer;

import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.elements.Tile;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

/**
 * Base of PowerRenderer and SetterRenderer, which inherit this padding and override the managed
 * type.
 */
public class TileRenderer extends WidgetRenderer {

	@Override
	public Class<?> getManagedType() {
		return Tile.class;
	}

	@Override
	public int getPadding() {
		// Parsed on each call; a non-numeric value throws NumberFormatException. Tile.validate
		// offsets children by it.
		return Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.TILE_RENDERER_PADDING.name()));
	}

	@Override
	public int getPreferredContentHeight(Widget widget) {
		return 0;
	}

	@Override
	public int getPreferredContentWidth(Widget widget) {
		return 0;
	}

	@Override
	public void render(GraphicsContext g, Renderable renderable) {
		// Omitted for optimization. No need to
		// paint a background here since we already paint one
		// in the subsequent widgets. Moreover, no border is present here

	}

}
