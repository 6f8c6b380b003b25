/*
 * Sizes and draws an AnimatedPicto widget. The preferred width is the width of its current
 * character in its own font, and the preferred height is four font heights. Rendering clears the
 * widget to white, then draws three centred items down its middle: the character tinted by its
 * level, the current day's temperature followed by "°C", and the day's name.
 */
package com.fenreren.demo.domotic.widget.renderer;

import com.fenreren.demo.domotic.widget.AnimatedPicto;
import com.fenreren.demo.domotic.widget.ColorsHelper;
import com.fenreren.demo.domotic.widget.Day;

import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

/**
 * Renderer for {@link AnimatedPicto}.
 */
public class AnimatedPictoRenderer extends WidgetRenderer{

	

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getManagedType()
	 */
	@Override
	public Class getManagedType() {
		return AnimatedPicto.class;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentWidth(ej.mwt.Widget)
	 */
	@Override
	public int getPreferredContentWidth(Widget widget) {
		AnimatedPicto p = (AnimatedPicto) widget;

		DisplayFont font = p.getFont();
		// Only the current character is measured, so the preferred width follows whichever
		// character is showing.
		return font.charWidth(p.getCurrentChar());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#getPreferredContentHeight(ej.mwt.Widget)
	 */
	@Override
	public int getPreferredContentHeight(Widget widget) {
		AnimatedPicto pp = (AnimatedPicto) widget;
		DisplayFont font = pp.getFont();

		// Four times the font height: a 30 px font gives (30 + 30) << 1 = 120.
		return (font.getHeight() + font.getHeight()) << 1;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see ej.mwt.rendering.WidgetRenderer#render(ej.microui.io.GraphicsContext, ej.mwt.Renderable)
	 */
	@Override 
	public void render(GraphicsContext g, Renderable renderable) {
		AnimatedPicto p = (AnimatedPicto) renderable;
		int clientWidth = p.getWidth();
		int clientHeight = p.getHeight();

		// Clear the background with white.
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, clientWidth, clientHeight);

		DisplayFont font = p.getFont();
		char currentChar = p.getCurrentChar();
		int startColor = p.getColor();
		int endColor = 0xFFFFFF;
		int level = p.getLevel();
		Day currentDay = p.getCurrentDay();
		
		// The float cast keeps the ratio fractional. For example, level 5 with a maximum of 10
		// gives 0.5, whereas integer division would give 0 for every level below the maximum. The
		// picto colour is mixed with white by that ratio.
		int resultColor = ColorsHelper.getMixColor(endColor, startColor, level / (float) AnimatedPicto.MAX_LEVEL);
		
		g.setFont(font);
		g.setColor(resultColor);
		// Anchored at the horizontal centre and a quarter of the height, so the character is
		// centred in the top half of the widget.
		g.drawChar(currentChar, clientWidth / 2, clientHeight / 4, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
		
		// These fonts are looked up again on every render.
		DisplayFont degrefont = DisplayFont.getFont(84,90,0);
		g.setFont(degrefont);
		g.drawString(Integer.toString(currentDay.getTemperature()) + "\u00b0C", clientWidth / 2, clientHeight / 2, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
		
		DisplayFont dayfont = DisplayFont.getFont(34,40,0);
		g.setFont(dayfont);
		// The day name is centred at three quarters of the height, below the temperature, which
		// sits at the middle.
		g.drawString(currentDay.getName(), clientWidth / 2, (clientHeight * 3) / 4, GraphicsContext.HCENTER | GraphicsContext.VCENTER);
	}

	
}
