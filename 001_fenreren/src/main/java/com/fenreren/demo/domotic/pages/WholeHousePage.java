/*
 * Whole-house page whose HomeWidget lives only while the page is shown. showNotify creates and
 * notifies a new widget and hideNotify notifies and drops it, so getWidget returns null before the
 * first showNotify or after hideNotify.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.base.HomeWidget;

import ej.mwt.Widget;

public class WholeHousePage extends MyPage{
	
	private HomeWidget homeWidget;
	
	public WholeHousePage() {
		super(Typo.NONE,0x000000);
	}

	@Override
	public AppPage getType() {
		return AppPage.Whole;
	}
	
	@Override
	public Widget getWidget() {
		return this.homeWidget;
	}
	
	@Override
	public void showNotify() {
		this.homeWidget = new HomeWidget();
		this.homeWidget.showNotify();
	}
	
	@Override
	public void hideNotify() {
		this.homeWidget.hideNotify();
		this.homeWidget = null;
	}

}
