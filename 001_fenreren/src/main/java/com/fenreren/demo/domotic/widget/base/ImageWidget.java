/*
 * Widget carrying the resource name "page", which ImageWidgetRenderer draws.
 */
package com.fenreren.demo.domotic.widget.base;

import ej.mwt.Widget;

public class ImageWidget extends Widget {

	String name = "page";
	
	public ImageWidget() {
	}
	
	public final String getName() {
		return name;
	}
	
}
