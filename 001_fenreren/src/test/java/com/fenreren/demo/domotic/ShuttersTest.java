package com.fenreren.demo.domotic;

import static com.fenreren.demo.domotic.HouseAndRooms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.demo.domotic.widget.elements.Setters;
import com.fenreren.demo.domotic.widget.settingspanel.SettingPanel;
import com.fenreren.demo.domotic.widget.state.State;

import ej.microui.Listener;
import ej.mwt.Widget;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/**
 * Holding a setter steps the shutter by its scale every 100 ms, within its bounds; the picto follows.
 */
public class ShuttersTest {

	@Test
	public void holdingASetterStepsTheLevelWithinItsBounds() {
		SettingPanel panel = panel(openRoom(startAtHouse(), 0), 0);
		State shutter = panel.getState();
		Setters setters = (Setters) child(panel, 0, 1);
		List<Integer> levels = new CopyOnWriteArrayList<>();
		shutter.getCurrentState().addListener(new Listener() {
			@Override
			public void performAction() {
			}

			@Override
			public void performAction(int value) {
				levels.add(value);
			}

			@Override
			public void performAction(int value, Object object) {
			}
		});

		long start = System.currentTimeMillis();
		// From 50, four periods to reach 100 in steps of 10.
		assertTrue(hold(setters.getButtonUp(), shutter, 100) - start >= 400);
		assertEquals((char) 0x31A, shutter.getPictoState().getPicto());
		hold(setters.getButtonDown(), shutter, 0);
		assertEquals((char) 0x310, shutter.getPictoState().getPicto());
		assertEquals(Arrays.asList(60, 70, 80, 90, 100, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0), levels);
	}

	/**
	 * Presses the setter until the level is reached, and two periods more, then releases it.
	 *
	 * @return when the level was reached.
	 */
	private static long hold(Widget setter, State shutter, int level) {
		int[] c = centre(setter);
		Screen.press(c[0], c[1]);
		Screen.waitFor("level " + level, () -> shutter.getCurrentState().get() == level);
		long reached = System.currentTimeMillis();
		Screen.sleep(200);
		Screen.release(c[0], c[1]);
		return reached;
	}
}
