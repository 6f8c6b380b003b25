package com.fenreren.demo.domotic.widget.settingspanel;

import ej.mwt.Composite;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class InLineComposite extends Composite{

	
	/** Indicates if this composite uses an horizontal layout. */
	protected final boolean horizontal;

	public InLineComposite() {
		// 128 has bit 0x100 clear, so the default layout is horizontal.
		this(128);
	}

	public InLineComposite(int direction) {
		super();
		this.horizontal = (direction & 0x100) == 0;
	}

	/**
	 * Returns <code>true</code> if this composite uses an horizontal layout,
	 * <code>false</code> if it uses a vertical layout.
	 * 
	 * @return <code>true</code> if this composite uses an horizontal layout,
	 *         <code>false</code> if it uses a vertical layout.
	 */
	public boolean isHorizontal() {
		return horizontal;
	}

	public void revalidate(){
		// Only a repaint is requested here, and the layout is not recomputed.
		super.repaint();
	}
	
	@Override
	public void validate(int widthHint, int heightHint) {
		// The preferred size is always exactly the hints, whatever the content needs.
		setPreferredSize(widthHint, heightHint);
	
			int limit = 0;
			int shift = 0;
			int wwidth;
			int wheight;
	
			Widget[] content = this.getWidgets();
			WidgetRenderer r = (WidgetRenderer) getRenderer();
			int padding = r != null ? r.getPadding() : 0;
			shift = padding;
	
			int length = content.length;
			for (int i = 0; (i < length); i++) {
				Widget w = content[i];
	
				// Get the preferred size
				WidgetRenderer wr = (WidgetRenderer) w.getRenderer();
				if (wr != null) {
					// Each child is followed by its own doubled margin, as getInnerDimension counts it.
					limit = (wr.getMargin() << 1);
				} else {
					limit = 0;
				}
	
				// Children are validated with zero hints, so they report only their own preferred
				// size.
				w.validate(0, 0);
				wwidth = w.getPreferredWidth();
				wheight = w.getPreferredHeight();
	
				if (this.horizontal) {
					w.setBounds(shift, padding, wwidth, wheight);
				} else {
					w.setBounds(padding, shift, wwidth, wheight);
				}
				shift += limit + (this.horizontal ? wwidth : wheight);
			}
			// Children are first centered across the layout axis, then the whole row is shifted so
			// it is centered along it.
			inlineContent();
			centerContent();
	}

	private void centerContent(){
		WidgetRenderer r = (WidgetRenderer) this.getRenderer();
		int padding = r != null ? r.getPadding() : 0;
		
		Widget[] content = this.getWidgets();
		
		int innerDimension=getInnerDimension();
		
		if(this.horizontal){
			// Children start at padding. With width 300, padding 10 and content 200, each child
			// moves right by (300 - 20 - 200) / 2 = 40.
			int shift=(getPreferredWidth()-2*padding-innerDimension)/2;
			int length = content.length;
			for (int i = 0; i < length; i++) {
				Widget w = content[i];
				w.setBounds(w.getX()+shift, w.getY(), w.getWidth(), w.getHeight());
			}
		}else{
			int shift=(getPreferredHeight()-2*padding-innerDimension)/2;
			int length = content.length;
			for (int i = 0; i < length; i++) {
				Widget w = content[i];
				w.setBounds(w.getX(), w.getY()+shift, w.getWidth(), w.getHeight());
			}
		}	
	}
	

	/**
	 * This is the children's total preferred size along the layout axis, including each doubled
	 * margin.
	 */
	private int getInnerDimension(){

		int resultat=0;
		Widget[] content=getWidgets();

			int length = content.length;
			for (int i = 0; i< length; i++) {	
				Widget widget=content[i];
				
				WidgetRenderer r = (WidgetRenderer) widget.getRenderer();
				resultat += (r != null ? r.getMargin() << 1 : 0);

				
				resultat+=(this.isHorizontal()?widget.getPreferredWidth():widget.getPreferredHeight());
		
			}
			return resultat;
	}
	
	private void inlineContent(){
		Widget[] content = this.getWidgets();
	
		int length = content.length;
		for (int i = 0; (i < length); i++) {
			Widget w = content[i];
	
			if (horizontal) {
				// The cross-axis position ignores padding and becomes negative when a child is
				// larger than this composite.
				int correctY = (this.getPreferredHeight()-w.getPreferredHeight()) / 2;
				w.setLocation(w.getX(), correctY);
			} else {
				int correctX = (this.getPreferredWidth()-w.getPreferredWidth()) / 2;
				w.setLocation(correctX, w.getY());
			}
			
		}
	}
}
