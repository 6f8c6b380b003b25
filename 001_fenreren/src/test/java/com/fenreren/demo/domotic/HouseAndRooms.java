package com.fenreren.demo.domotic;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.pages.MyPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;
import com.fenreren.demo.domotic.widget.settingspanel.SettingPanel;

import ej.bon.Timer;
import ej.microui.io.Display;
import ej.mwt.Composite;
import ej.mwt.Widget;

/**
 * Test helper for the house and room pages: starting, opening a room, reaching its widgets and counting pixels.
 */
final class HouseAndRooms {

	private HouseAndRooms() {
	}

	/**
	 * Starts the program as its main does and waits for the house page.
	 */
	static HomeWidget startAtHouse() {
		Screen.loadProperties();
		Domotic.main(new String[0]);
		Screen.waitFor("the house page", () -> shown() instanceof HomeWidget);
		return (HomeWidget) shown();
	}

	/**
	 * Taps a room button and waits for its setting panel.
	 */
	static CompositeTab openRoom(HomeWidget home, int button) {
		tap(home.getWidgets()[button]);
		Screen.waitFor("the setting panel", () -> shown() instanceof CompositeTab);
		return (CompositeTab) shown();
	}

	/**
	 * Starts the program with a launcher (no welcome page), opens a room and the tab of the feature (0 shutters,
	 * 1 light, 2 temperature), and gives its panel once it has slid in.
	 */
	static SettingPanel openFeature(int button, int feature) {
		Screen.loadProperties();
		new Domotic(Display.getDefaultDisplay(), new Timer(), () -> { }).getDisplayable().show();
		Screen.waitFor("the house page", () -> shown() instanceof HomeWidget);
		CompositeTab composite = openRoom((HomeWidget) shown(), button);
		tap(tab(composite, feature));
		SettingPanel panel = panel(composite, feature);
		Screen.waitFor("the panel", () -> list(composite).getY() == -panel.getY());
		return panel;
	}

	static AppPage page() {
		return ((MyPage) DomoHandler.MWTFLOWMANAGER.getCurrentPage()).getType();
	}

	/**
	 * The widget the desktop shows alone, null while a transition shows two.
	 */
	static Widget shown() {
		Widget[] widgets = DomoHandler.DESKTOP.getWidgets();
		return widgets.length == 1 ? widgets[0] : null;
	}

	static Widget tab(CompositeTab composite, int index) {
		return child(composite, 0, index);
	}

	/**
	 * The list that slides the panels of the features.
	 */
	static Composite list(CompositeTab composite) {
		return (Composite) child(composite, 1, 0, 0);
	}

	static SettingPanel panel(CompositeTab composite, int feature) {
		return (SettingPanel) list(composite).getWidgets()[feature];
	}

	static Widget child(Widget widget, int... indexes) {
		for (int index : indexes) {
			widget = ((Composite) widget).getWidgets()[index];
		}
		return widget;
	}

	/**
	 * The centre of a widget on the display.
	 */
	static int[] centre(Widget widget) {
		int[] centre = { widget.getWidth() / 2, widget.getHeight() / 2 };
		for (Widget w = widget; w != null; w = w.getParent()) {
			centre[0] += w.getX();
			centre[1] += w.getY();
		}
		return centre;
	}

	static void tap(Widget widget) {
		int[] c = centre(widget);
		Screen.tap(c[0], c[1]);
	}

	/**
	 * How many pixels of the rectangle (within the display) have that colour, read between two paints.
	 */
	static int count(int x, int y, int width, int height, int color) {
		int[] count = new int[1];
		Display display = Display.getDefaultDisplay();
		display.callSerially(() -> {
			for (int i = Math.max(0, x); i < Math.min(display.getWidth(), x + width); i++) {
				for (int j = Math.max(0, y); j < Math.min(display.getHeight(), y + height); j++) {
					count[0] += display.readPixel(i, j) == color ? 1 : 0;
				}
			}
		});
		display.waitIdle();
		return count[0];
	}

	/**
	 * How many pixels of the widget's area have that colour.
	 */
	static int count(Widget widget, int color) {
		int[] c = centre(widget);
		return count(c[0] - widget.getWidth() / 2, c[1] - widget.getHeight() / 2, widget.getWidth(), widget.getHeight(), color);
	}
}
