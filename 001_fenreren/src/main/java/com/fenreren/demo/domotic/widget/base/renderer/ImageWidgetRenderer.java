/*
 * Renders an ImageWidget as full-display white with one image centered on it. The image is found
 * through the widget's name by the pixel image loader. The preferred content size is the whole
 * display in both directions.
 */
package com.fenreren.demo.domotic.widget.base.renderer;

import com.fenreren.demo.domotic.widget.base.ImageWidget;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.Display;
import ej.microui.io.GraphicsContext;
import ej.microui.io.Image;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class ImageWidgetRenderer extends WidgetRenderer {

	@Override
	public final Class<ImageWidget> getManagedType() {
		return ImageWidget.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		Display d = Display.getDefaultDisplay();
		return d.getHeight();
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		Display d = Display.getDefaultDisplay();
		return d.getWidth();
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		final ImageWidget widget = (ImageWidget) renderable;
		final int width = widget.getWidth();
		final int height = widget.getHeight();
		
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, width, height);
		
		// The image is loaded again on every render, using the name from ImageWidget, which is
		// always "page", and the loader's screen-size-specific lookup.
		Image img = PixelResourcesLoader.getPixelImageLoader().loadSpecificScreenSize(widget.getName());
		g.drawImage(img, width / 2, height / 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);

	}

}
