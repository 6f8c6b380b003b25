/*
 * Room page widget holding a fill color and a ROOM-font glyph. RoomWidgetRenderer reads both, and
 * so does DesktopRenderer through DomoHandler.CURRENTROOMPAGE.
 */
package com.fenreren.demo.domotic.widget.base;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.mwt.Widget;

public class RoomWidget extends Widget {

	private final int color;
	private final Picto picto;

	public RoomWidget(int color, char picto) {
		this.color = color;
		this.picto = new Picto(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROOM.name()), picto);
	}

	public final int getColor() {
		return color;
	}

	public final Picto getPicto() {
		return picto;
	}

}
