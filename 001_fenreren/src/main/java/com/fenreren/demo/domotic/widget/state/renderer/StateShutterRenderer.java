/*
 * Draws a shutter-state tile as a white background with the widget's pictogram centered in dark
 * grey. The content is sized to that pictogram's font height and width, with no padding override
 * and no tint.
 */
package com.fenreren.demo.domotic.widget.state.renderer;

import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.widget.elements.renderer.TileRenderer;
import com.fenreren.demo.domotic.widget.state.State;
import com.fenreren.demo.domotic.widget.state.StateShutter;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;

public class StateShutterRenderer extends TileRenderer {

	@Override
	public Class<StateShutter> getManagedType() {
		return StateShutter.class;
	}

	@Override
	public int getPreferredContentHeight(Widget widget) {
		StateShutter w = (StateShutter)widget;
		return w.getPictoState().getFont().getHeight();
	}

	@Override
	public int getPreferredContentWidth(Widget widget) {
		StateShutter w = (StateShutter)widget;
		return w.getPictoState().getWidth();
	}

	@Override
	public void render(GraphicsContext g, Renderable renderable) {
		// Only the State base type is needed here, because render uses just the size and
		// getPictoState.
		State widget = (State)renderable;
		
		// Get values about dimensions
		final int halfHeight = widget.getHeight() / 2;
		final int halfWidth = widget.getWidth() / 2;
		
		// Draw background (white)
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, halfWidth * 2, halfHeight * 2);

		g.setColor(0x333333);
		Picto p = widget.getPictoState();
		g.setFont(p.getFont());
		// HCENTER | VCENTER anchors the glyph's center at the tile midpoint.
		g.drawChar(p.getPicto(), halfWidth, halfHeight, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}

}
