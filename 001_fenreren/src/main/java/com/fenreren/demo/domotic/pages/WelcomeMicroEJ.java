/*
 * Welcome page with Typo.NONE and colour 0 whose widget is a new ImageWidget; DomoHandler shows it
 * first in standalone runs.
 */
package com.fenreren.demo.domotic.pages;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.base.ImageWidget;

import ej.mwt.Widget;

public class WelcomeMicroEJ extends MyPage{

	public WelcomeMicroEJ() {
		super(Typo.NONE, 0x000000);
	}

	@Override
	public AppPage getType() {
		return AppPage.Welcome;
	}
	
	@Override
	public Widget getWidget() {
		return new ImageWidget();
	}

}
