package com.fenreren.mwt.composites;

import ej.mwt.Composite;
import ej.mwt.Widget;

/**
 * A composite that lays its children one after another, horizontally or vertically.
 */
public class FlowComposite extends Composite {

	/** Indicates if this composite uses an horizontal layout. */
	protected final boolean horizontal;

	/**
	 * Creates a flow composite.
	 * 
	 * @param direction
	 *                  the direction: horizontal when bit 0x100 is clear.
	 */
	public FlowComposite(int direction) {
		super();
		this.horizontal = (direction & 0x100) == 0;
	}

	/**
	 * Returns <code>true</code> if this composite uses an horizontal layout,
	 * <code>false</code> if it uses a vertical layout.
	 * 
	 * @return <code>true</code> if this composite uses an horizontal layout.
	 */
	public boolean isHorizontal() {
		return horizontal;
	}

	/**
	 * Each child is validated with the hints and sized to its preferred size; the preferred size
	 * is the children's extent: their sum along the axis, the largest across it.
	 */
	@Override
	public void validate(int widthHint, int heightHint) {
		int along = 0;
		int across = 0;
		for (Widget w : getWidgets()) {
			w.validate(widthHint, heightHint);
			int width = w.getPreferredWidth();
			int height = w.getPreferredHeight();
			if (this.horizontal) {
				w.setBounds(along, 0, width, height);
				along += width;
				across = Math.max(across, height);
			} else {
				w.setBounds(0, along, width, height);
				along += height;
				across = Math.max(across, width);
			}
		}
		if (this.horizontal) {
			setPreferredSize(along, across);
		} else {
			setPreferredSize(across, along);
		}
	}
}
