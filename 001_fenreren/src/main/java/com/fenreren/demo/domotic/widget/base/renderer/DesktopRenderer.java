/*
 * Paints the Desktop background from DomoHandler.CURRENTROOMPAGE. A null page paints nothing. A
 * page with color 0 gets plain white. Any other page gets its room color, with a white box and the
 * glyph centered.
 */
package com.fenreren.demo.domotic.widget.base.renderer;

import com.fenreren.demo.domotic.DomoHandler;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.demo.domotic.widget.base.RoomWidget;

import ej.microui.io.GraphicsContext;
import ej.mwt.Desktop;
import ej.mwt.Renderable;
import ej.mwt.rendering.Renderer;

public class DesktopRenderer extends Renderer {

	
	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		if (DomoHandler.CURRENTROOMPAGE != null) {
			final int width = renderable.getWidth();
			final int height = renderable.getHeight();
			if(DomoHandler.CURRENTROOMPAGE.getColor() != 0) {
				// The cast requires the current page's widget to be a RoomWidget whenever its
				// color is nonzero.
				RoomWidget widget = (RoomWidget) DomoHandler.CURRENTROOMPAGE.getWidget();
				g.setColor(widget.getColor());
				g.fillRect(0, 0, width, height);
				
				Picto picto = widget.getPicto();
				final int widthPicto = picto.getWidth();
				final int heightPicto = picto.getFont().getHeight();
				
				 
				g.setColor(0xFFFFFF);
				// Example: width 320 and a glyph width of 60 put the box at x 130, which centers
				// it under the glyph drawn at width / 2.
				g.fillRect((width - widthPicto)/2, (height -heightPicto)/2, widthPicto, heightPicto);
					
				g.setColor(widget.getColor());
				g.setFont(picto.getFont());
				g.drawChar(picto.getPicto(), width / 2, height / 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
			}else {
				g.setColor(0xFFFFFF);
				g.fillRect(0, 0, width, height);
			}
			
		}
	}

	@Override
	public final Class<Desktop> getManagedType() {
		return Desktop.class;
	}


}
