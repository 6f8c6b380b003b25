/*
 * Draws the home screen in two bands. The top band is a black status bar, one font height plus 2
 * pixels tall, showing the title, the time and an icon. Below it is a white area with the outline
 * of a house. The layout constants are computed once, when the class initializes, from the display
 * size and loaded values. HomeWidget.validate uses the same constants, so the room buttons sit
 * inside the house cells drawn here.
 */
package com.fenreren.demo.domotic.widget.base.renderer;

import com.fenreren.demo.domotic.DomoHandler;
import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Time;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.utils.Values;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.io.Display;
import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;
import ej.mwt.Widget;
import ej.mwt.rendering.WidgetRenderer;

public class HomeWidgetRenderer extends WidgetRenderer {

	/**
	 * The house is centered at one third of the display width, which leaves the right part for
	 * HomeWidget's animated picto.
	 */
	public static final int HOUSE_MIDDLE_X = Display.getDefaultDisplay().getWidth() / 3;
	private static final String ROOMPICKER = " Room Picker ";
	public static final int BIG_BORDER = Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.HOMEWIDGET_RENDERER_BIG_BORDER.name()));
	/**
	 * Bottom edge of the house. It is loaded with the display height passed to loadHeight.
	 */
	public static final int LOWER_Y = Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().loadHeight(Values.HOMEWIDGET_RENDERER_LOWER_Y.name(), Display.getDefaultDisplay().getHeight()));
	public static final int SMALL_BORDER =  Integer.parseInt(PixelResourcesLoader.getPixelValueLoader().load(Values.HOMEWIDGET_RENDERER_SMALL_BORDER.name()));
	

	@Override
	public final Class<HomeWidget> getManagedType() {
		return HomeWidget.class;
	}

	@Override
	public final int getPreferredContentHeight(Widget widget) {
		return Display.getDefaultDisplay().getHeight();
	}

	@Override
	public final int getPreferredContentWidth(Widget widget) {
		return Display.getDefaultDisplay().getWidth();
	}

	@Override
	public final void render(GraphicsContext g, Renderable renderable) {
		final int width = renderable.getWidth();
		final int height = renderable.getHeight();

		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.STATE_MINI.name());
		final int stripHeight = df.getHeight() + 2;
		
		drawBar(renderable, g, 0, 0, width, stripHeight, df);
		drawHouse(g, 0, stripHeight, width, height - stripHeight);
		
	}
	
	private void drawHouse(GraphicsContext g, int x, int y, int width, int height) {
		
		DisplayFont font = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROOM.name());
		final int roomHeight = font.getHeight();
		// The bathroom glyph's width stands for every room glyph. HomeWidget makes the same
		// assumption by using the first button's width.
		final int roomWidth = font.stringWidth(""+Typo.ROOM_BATHROOM);
		
		// Example: roomWidth 40, BIG_BORDER 6, SMALL_BORDER 4 give houseWidth 96 and halfHouseX
		// 48.
		final int houseWidth = (roomWidth + BIG_BORDER) * 2 + SMALL_BORDER;
		final int upperY = LOWER_Y - ((roomHeight + BIG_BORDER) * 2 + SMALL_BORDER);
		final int houseHeight = LOWER_Y - upperY;
		// With these numbers, the middle bar spans LOWER_Y-50 to LOWER_Y-46, directly above the
		// lower button row that HomeWidget places at LOWER_Y-46.
		final int midVerticalHouse = LOWER_Y - (BIG_BORDER + roomHeight + SMALL_BORDER);
		final int halfHouseX = roomWidth + BIG_BORDER + (SMALL_BORDER / 2);
		// leftX = HOUSE_MIDDLE_X-48 is BIG_BORDER left of HomeWidget's x1 = HOUSE_MIDDLE_X-42, so
		// the left wall borders the buttons.
		final int leftX = HOUSE_MIDDLE_X - halfHouseX;
		final int rightX = HOUSE_MIDDLE_X + halfHouseX ;
		
		g.setColor(0xFFFFFF);
		g.fillRect(x, y, width, height);
		g.setColor(0x333333);
		
		g.setFont(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.ROOF.name()));
		// The glyph is anchored at its bottom on upperY, so the roof sits on the top wall.
		g.drawChar(Typo.ROOF, HOUSE_MIDDLE_X, upperY, GraphicsContext.BOTTOM | GraphicsContext.HCENTER);
		
		g.setColor(0x333333);
		g.fillRect(leftX, LOWER_Y - BIG_BORDER, houseWidth, BIG_BORDER); // bas
		g.fillRect(leftX, upperY, houseWidth, BIG_BORDER); // du haut
		g.fillRect(leftX, upperY, BIG_BORDER, LOWER_Y - upperY); // gauche
		g.fillRect(rightX - BIG_BORDER, upperY, BIG_BORDER, LOWER_Y - upperY); // droite
		g.fillRect(leftX, midVerticalHouse, houseWidth , SMALL_BORDER); // milieu horizontal
		
		g.fillRect(HOUSE_MIDDLE_X - SMALL_BORDER/2, upperY, SMALL_BORDER, houseHeight); // milieu vertical
		
	}

	private void drawBar(Renderable renderable, GraphicsContext g, int x, int y, int width, int height, DisplayFont df) {   
    	g.setColor(0x000000);
		g.fillRect(x, y, width, height);
		g.setColor(0xFFFFFF);
		g.setFont(df);
		// WIFI shows while LAUNCHER is null; otherwise HOME shows, the icon that HomeWidget's
		// top-right tap zone starts.
		char car = DomoHandler.LAUNCHER == null ? Typo.WIFI : Typo.HOME;
    	g.drawString(ROOMPICKER,x, y, GraphicsContext.LEFT | GraphicsContext.TOP);
    	g.drawString(Time.formatTime(),width / 2, y, GraphicsContext.HCENTER | GraphicsContext.TOP);
		// Drawn right-aligned at the full width, inside the stripHeight-wide square that
		// HomeWidget treats as the tap zone.
		g.drawChar(car, width, 0, GraphicsContext.RIGHT | GraphicsContext.TOP);
    }

}
