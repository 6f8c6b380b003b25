/*
 * Fills a RoomWidget with its room color and centers a white box sized to the glyph. The box has
 * rounded corners, then two corners are squared off. The glyph is drawn on top, centered, in the
 * room color, so it appears cut out of the white box.
 */
package com.fenreren.demo.domotic.widget.base.renderer;

import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.widget.base.RoomWidget;

import ej.microui.io.Display;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class RoomWidgetRenderer extends WidgetRenderer {

	@Override
	public final Class<RoomWidget> getManagedType() {
		return RoomWidget.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		return Display.getDefaultDisplay().getHeight();
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		return Display.getDefaultDisplay().getWidth();
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {

		final RoomWidget widget = (RoomWidget) renderable;
		final int width = widget.getWidth();
		final int height = widget.getHeight();
		
		g.setColor(widget.getColor());
		g.fillRect(0, 0, width, height);
		
		Picto picto = widget.getPicto();
		final int widthPicto = picto.getWidth();
		final int heightPicto = picto.getFont().getHeight();
		
		// Used as both arc width and arc height of the rounded box, and as the side of the squares
		// drawn over two corners.
		int round = 20;
		 
		g.setColor(0xFFFFFF);
		int x = (width - widthPicto)/2;
		// Example: height 240 and a glyph height of 60 give y = 90, which matches the glyph drawn
		// centered at height / 2.
		int y = (height -heightPicto)/2;
		g.fillRoundRect(x, y, widthPicto, heightPicto, round,round);
			
		
		// square off the top left and bottom right corners
			g.fillRect(x, y, round, round);
			// This square is offset by glyph size minus round, so it overlays the bottom-right
			// corner exactly.
			g.fillRect(x + widthPicto - round, y + heightPicto - round, round, round);
		
		g.setColor(widget.getColor());
		g.setFont(picto.getFont());
		g.drawChar(picto.getPicto(), width / 2, height / 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);

	}

}
