package com.fenreren.demo.domotic.widget.elements.renderer;

import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.elements.Setters;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

/**
 * Rendering of a {@link Setters} containing the up and down arrows.
 */
public class SettersRenderer extends WidgetRenderer {

	@Override
	public final Class<Setters> getManagedType() {
		return Setters.class;
	}

	@Override
	public final int getMargin() {
		// Read and parsed on each call; a non-numeric resource value throws NumberFormatException.
		return Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.SETTERS_RENDERER_MARGIN.name()));
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		// Zero content size: Setters.validate sets its preferred size from its children.
		return 0;
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		return 0;
	}

	/**
	 * Paints nothing, so each child must paint its own background.
	 */
	@Override
	public void render(GraphicsContext g, Renderable renderable) {
		// Omitted for optimization. No need to
		// paint a background here since we already paint one
		// in the subsequent widgets. Moreover, no border is present here
	}
}
