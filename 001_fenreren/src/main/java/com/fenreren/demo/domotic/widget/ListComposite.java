package com.fenreren.demo.domotic.widget;

import com.fenreren.mwt.composites.FlowComposite;

/**
 * Lays its children one after another, horizontally or vertically, each at its preferred size.
 */
public class ListComposite extends FlowComposite {

	public ListComposite(boolean horizontal) {
		// Bit 0x100 set makes a flow vertical.
		super(horizontal ? 0 : 0x100);
	}
}
