/*
 * Builds the home screen: four room buttons in a two by two grid inside the drawn house, plus an
 * animated weather picto fed with seven days of forecasts. The constructor adds the children in a
 * fixed order, and validate relies on that order: indexes 0 to 3 must be the PictoButtons and the
 * animated picto comes last. validate places the buttons using HomeWidgetRenderer's layout
 * constants, so they land inside the cells of the house outline that the renderer draws.
 * handleEvent starts DomoHandler.LAUNCHER on a pointer release in the top-right square of the
 * status bar. showNotify and hideNotify only forward to the animated picto.
 */
package com.fenreren.demo.domotic.widget.base;

import com.fenreren.demo.domotic.DomoHandler;
import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Time;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.AnimatedPicto;
import com.fenreren.demo.domotic.widget.Day;
import com.fenreren.demo.domotic.widget.WeatherPictos;
import com.fenreren.demo.domotic.widget.base.renderer.HomeWidgetRenderer;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.Event;
import ej.microui.io.Display;
import ej.microui.io.DisplayFont;
import ej.microui.io.Pointer;
import ej.mwt.Composite;
import ej.mwt.Widget;

public class HomeWidget extends Composite{

	private AnimatedPicto animatedPicto;
	
	public HomeWidget() {
		
		add(new PictoButton(Typo.ROOM_BEDROOM, Typo.COLOR_BEDROOM, AppPage.BedRoom));
		add(new PictoButton(Typo.ROOM_BATHROOM, Typo.COLOR_BATHROOM, AppPage.BathRoom));
		add(new PictoButton(Typo.ROOM_KITCHEN, Typo.COLOR_KITCHEN, AppPage.Kitchen));
		add(new PictoButton(Typo.ROOM_LIVINGROOM, Typo.COLOR_LIVINGROOM, AppPage.LivingRoom));
		
		Day monday = new Day("Monday",WeatherPictos.SUNNY,19);
		Day tuesday = new Day("Tuesday",WeatherPictos.SUNNY,17);
		Day wednesday = new Day("Wednesday",WeatherPictos.CLOUDY,13);
		Day thursday = new Day("Thursday",WeatherPictos.RAINY,10);
		Day friday = new Day("Friday",WeatherPictos.RAINY,8);
		Day saturday = new Day("Saturday",WeatherPictos.SNOWY,2);
		Day sunday = new Day("Sunday",WeatherPictos.CLOUDY,10);
		
		// The final 0 is passed through to AnimatedPicto as given; the day array keeps
		// Monday-to-Sunday order.
		animatedPicto = new AnimatedPicto(WeatherPictos.FONT, new Day[]{monday,tuesday,wednesday,thursday,friday,saturday,sunday}, 0);
		add(animatedPicto);
		
		// Registers this widget with Time, so time handling can reach the widget whose status bar
		// shows Time.formatTime().
		Time.setWidget(this);
		
	}
	
	public void showNotify() {
		animatedPicto.showNotify();
	}
	
	public void hideNotify() {
		animatedPicto.hideNotify();
	}
	
	@Override
	public final boolean handleEvent(int event) {
		
		if (Event.getType(event) == Pointer.TYPE ){
			if(Pointer.isReleased(event)) {
				Pointer p = (Pointer)Event.getGenerator(event);
				int x = p.getAbsoluteX();
				int y = p.getAbsoluteY();
				
				
				DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.STATE_MINI.name());
				// The same font height plus 2 that HomeWidgetRenderer uses for the bar, so the tap
				// zone matches the drawn strip and its icon.
				int stripHeight = df.getHeight() + 2;
				
				// launcher icon in the top right corner of the status bar
				if(y <= stripHeight && x >= Display.getDefaultDisplay().getWidth() - stripHeight) {
					try {
						DomoHandler.LAUNCHER.start();
						return true;
					}catch (NullPointerException npe) {
						return false;
					}
				}
			}
		}
		return false;
	}
	
	@Override
	public final void validate(int widthHint, int heightHint) {
		Display display = Display.getDefaultDisplay();
		setPreferredSize(display.getWidth(), display.getHeight());
		
		// Every room glyph is sized from the first button. Width is the glyph's width and height
		// is the ROOM font height.
		PictoButton room = (PictoButton) getWidgets()[0];
		int width = room.getPicto().getWidth();
		int height = room.getPicto().getFont().getHeight();
		
		for(Widget widget : getWidgets()) {
			widget.validate(width, height);
		}
		
		// Example: LOWER_Y 200, BIG_BORDER 6, SMALL_BORDER 4, height 40 gives y1 = 154 for the
		// lower row and y2 = 110 for the upper row.
		int y1 = HomeWidgetRenderer.LOWER_Y - HomeWidgetRenderer.BIG_BORDER - height;
		int y2 = y1 - (HomeWidgetRenderer.SMALL_BORDER) - height;
			
		// With HOUSE_MIDDLE_X 160 and width 40, x1 = 118 and x2 = 162, leaving SMALL_BORDER
		// between the columns for the house's vertical bar.
		int x1 = HomeWidgetRenderer.HOUSE_MIDDLE_X - ((HomeWidgetRenderer.SMALL_BORDER/2) + width);
		int x2 = HomeWidgetRenderer.HOUSE_MIDDLE_X + (HomeWidgetRenderer.SMALL_BORDER/2);
		
		// In constructor order: bedroom top-left, bathroom top-right, kitchen bottom-left, living
		// room bottom-right.
		getWidgets()[0].setBounds(x1, y2, width, height);
		getWidgets()[1].setBounds(x2, y2, width, height);
		getWidgets()[2].setBounds(x1, y1, width, height);
		getWidgets()[3].setBounds(x2, y1, width, height);
	
		animatedPicto.validate(widthHint, heightHint);
		
		DisplayFont df = PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.STATE_MINI.name());
		int stripHeight = df.getHeight() + 2;
		
		// Example: widthHint 480 and x2 + width = 202 give 278. The picto then starts at x 214 and
		// is 266 wide, ending at 480.
		int animatedPictoWidth = widthHint - (x2 + width);
		// The centering term is zero because the width equals the space left. The picto therefore
		// starts 2*BIG_BORDER right of the right column, below the status bar, and ends at the
		// display's right edge.
		animatedPicto.setBounds(x2 + width + (widthHint - (x2 + width) - animatedPictoWidth)/2 + (HomeWidgetRenderer.BIG_BORDER * 2), stripHeight, animatedPictoWidth - (HomeWidgetRenderer.BIG_BORDER * 2), heightHint - stripHeight);
	}

}
