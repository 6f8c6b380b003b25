/*
 * Base for every page: stores a pictogram and colour and, by default, builds a new RoomWidget from
 * them on each getWidget call. showNotify and hideNotify are empty hooks; WholeHousePage overrides
 * them, and the desktop's hideNotify in DomoHandler calls hideNotify on the current page.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.widget.base.RoomWidget;

import ej.flow.Page;
import ej.flow.mwt.MWTPage;
import ej.mwt.Widget;

/**
 * Base class for identifying Pages and for widget retrieval
 */
public abstract class MyPage implements Page<AppPage>, MWTPage{
	private final int color;
	private final char picto;
		
	public MyPage(char picto, int color) {
		super();
		this.picto = picto;
		this.color = color;
	}
	
	public int getColor() {
		return color;
	}

	@Override
	public abstract AppPage getType();
	
	public Widget getWidget()  {
		return new RoomWidget(this.color, this.picto);
	}
	
	public void hideNotify() {
	}

	public void showNotify() {
	}

}
