package com.fenreren.demo.domotic.widget.elements.renderer;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.widget.elements.Setter;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;

/**
 * Rendering of a {@link Setter} containing the up and down arrows.
 */
public class SetterRenderer extends TileRenderer {

	@Override
	public final Class<Setter> getManagedType() {
		return Setter.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		// One ELEMENTS font line, the same for every Setter.
		return PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ELEMENTS.name()).getHeight();
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		Setter w = (Setter) widget;
		return w.getPicto().getWidth();
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		Setter widget = (Setter) renderable;

		int width = widget.getWidth();
		int height = widget.getHeight();

		// Background
		g.setColor(0xFFFFFF);
		// Filled here because SettersRenderer and TileRenderer paint no background.
		g.fillRect(0, 0, width, height);

		boolean upSetter = widget.isUp();

		// Set the painting parameters depending on the setter position
		// and type (i.e. Up or down)
		int anchor = (upSetter ? GraphicsContext.BOTTOM : GraphicsContext.TOP) | GraphicsContext.HCENTER;
		int positionY = (upSetter ? height : 0);

		Picto picto = widget.getPicto();
		g.setFont(picto.getFont());

		// Centered horizontaly, position vertically depending on its type
		g.setColor(0x333333);
		g.drawChar(picto.getPicto(), width / 2, positionY, anchor);
	}
}
