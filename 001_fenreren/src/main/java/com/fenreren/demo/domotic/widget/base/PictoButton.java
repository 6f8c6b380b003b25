/*
 * Room button that draws one glyph from the ROOM font in a set color and opens an AppPage when
 * released.
 */
package com.fenreren.demo.domotic.widget.base;

import com.fenreren.demo.domotic.DomoHandler;
import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.Buttons;
import ej.mwt.Composite;
import ej.mwt.Widget;

public class PictoButton extends Widget {

	private final int color;
	private final Picto picto;
	private final AppPage pageToGo;

	public PictoButton(char c, int color, AppPage p) {
		picto = new Picto(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROOM.name()), c);
		pageToGo = p;
		this.color = color;
	}

	public final int getColor() {
		return color;
	}

	public final Picto getPicto() {
		return picto;
	}

	@Override
	public final boolean handleEvent(int event) {
		// Both branches return true, so this widget consumes every event it receives, released or
		// not.
		if (Buttons.isReleased(event)) {
			final Composite c = getParent();
			// The loop covers every child of the parent, this button included, before
			// DomoHandler.goToRoom is asked to switch pages.
			for (final Widget w : c.getWidgets()) {
				w.setEnabled(false);
			}
			DomoHandler.goToRoom(pageToGo);
			return true;
		}
		return true;
	}
}
