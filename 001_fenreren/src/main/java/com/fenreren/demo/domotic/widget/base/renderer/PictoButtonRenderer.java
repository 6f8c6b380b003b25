/*
 * Draws a PictoButton's glyph in the button's color at the top-left of its bounds, filling no
 * background.
 */
package com.fenreren.demo.domotic.widget.base.renderer;

import com.fenreren.demo.domotic.widget.base.PictoButton;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.rendering.Renderer;

public class PictoButtonRenderer extends Renderer {

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		PictoButton widget = (PictoButton) renderable;
		g.setFont(widget.getPicto().getFont());
		g.setColor(widget.getColor());
		g.drawChar(widget.getPicto().getPicto(), 0, 0, GraphicsContext.TOP | GraphicsContext.LEFT);
	}

	@Override
	public final Class<PictoButton> getManagedType() {
		return PictoButton.class;
	}

}
