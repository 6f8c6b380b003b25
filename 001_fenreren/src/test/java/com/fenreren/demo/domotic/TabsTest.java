package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;
import com.fenreren.demo.domotic.widget.settingspanel.CompositeTab;
import com.fenreren.demo.domotic.widget.settingspanel.Tab;
import com.fenreren.demo.domotic.widget.state.State;

import ej.mwt.Composite;
import ej.mwt.Widget;

import java.util.Map;

import org.junit.Test;

/**
 * A tab becomes the active one and slides the list to its panel; a tab change saves the room's states.
 */
public class TabsTest {

	private static final String STATE = "STATE";

	@Test
	public void aTabShowsItsPanelAndTheRoomKeepsItsStates() {
		HomeWidget home = startAtHouse();
		CompositeTab tabs = openRoom(home, 1);
		Map<String, Integer>[] saved = DomoHandler.GLOBALSTATE[AppPage.BathRoom.ordinal()];
		State shutter = panel(tabs, 0).getState();
		int[] up = centre(child(panel(tabs, 0), 0, 1, 0));
		Screen.press(up[0], up[1]);
		Screen.waitFor("the shutter raised", () -> shutter.getCurrentState().get() > 50);
		Screen.release(up[0], up[1]);
		int level = shutter.getCurrentState().get();
		int[] old = centre(shutter);
		assertEquals(0x333333, Screen.pixel(old[0], old[1]));
		// Light and temperature marked as not saved yet.
		saved[1].put(STATE, -1);
		saved[2].put(STATE, -1);

		Tab light = (Tab) tab(tabs, 1);
		tap(light);
		// Active: black picto on white; the others white on grey.
		assertEquals(0x000000, light.getColor());
		assertEquals(0xFFFFFF, ((Tab) tab(tabs, 0)).getColor());
		int[] c = centre(light);
		int left = c[0] - light.getWidth() / 2;
		assertEquals(0xFFFFFF, Screen.pixel(left + 4, c[1]));
		assertTrue(count(left, c[1] - light.getHeight() / 2, light.getWidth(), light.getHeight(), 0) > 0);
		assertEquals(0x333333, Screen.pixel(left + 4, centre(tab(tabs, 0))[1]));
		Composite list = list(tabs);
		Widget lightPanel = list.getWidgets()[1];
		Screen.waitFor("the light panel", () -> list.getY() == -lightPanel.getY()
				&& Screen.pixel(old[0], old[1]) != 0x333333);
		assertEquals(level, saved[0].get(STATE).intValue());
		assertEquals(0, saved[1].get(STATE).intValue());
		assertEquals(20, saved[2].get(STATE).intValue());

		// Back to the house and into the room again: the shutter is as it was left.
		tap(tab(tabs, 3));
		Screen.waitFor("the house page", () -> shown() instanceof HomeWidget);
		CompositeTab again = openRoom((HomeWidget) shown(), 1);
		assertEquals(level, panel(again, 0).getState().getCurrentState().get());
	}
}
