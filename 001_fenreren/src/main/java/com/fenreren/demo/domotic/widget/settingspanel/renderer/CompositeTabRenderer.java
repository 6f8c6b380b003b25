/*
 * Registers a renderer for CompositeTab widgets that paints nothing and asks for no content space.
 * The only size it contributes is a padding value read from the pixel value resources.
 */
package com.fenreren.demo.domotic.widget.settingspanel.renderer;

import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class CompositeTabRenderer extends WidgetRenderer {

	/**
	 * Parsed once when the class initialises; a resource value that is not a decimal integer makes
	 * Integer.parseInt throw, and the class then fails to initialise.
	 */
	private static final int PADDING = Integer.parseInt(
			PixelResourcesLoader.getPixelValueLoader().load(Values.COMPOSITETAB_RENDERER_PADDING.name()));

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getManagedType()
	 */
	@Override
	public final Class<CompositeTab> getManagedType() {
		return CompositeTab.class;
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
		// Both preferred content sizes are zero, so the widget's preferred size comes only from
		// the padding and whatever the layout gives it.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentHeight(ej.mwt.Widget)
	 */
	@Override
	public final int getPreferredContentHeight(Widget widget) {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#render(ej.microui.io.
	 * GraphicsContext, ej.mwt.Renderable)
	 */
	@Override
	public final void render(GraphicsContext g, Renderable renderable) {

	}

}
