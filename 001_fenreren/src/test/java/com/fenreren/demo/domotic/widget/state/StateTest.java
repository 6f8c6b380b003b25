package com.fenreren.demo.domotic.widget.state;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A state steps by its scale, and not at its bounds; a step that would cross a bound stops on it.
 */
public class StateTest {

	@Test
	public void stepsByTheScaleWithinTheBounds() {
		State state = new StateShutter();
		state.setMinimum(0);
		state.setMaximum(100);
		state.setScale(30);
		int[][] cases = {
				// level, after increment, after decrement
				{ 100, 100, 70 }, { 0, 30, 0 }, { 90, 100, 60 }, { 10, 40, 0 } };
		for (int[] c : cases) {
			state.getCurrentState().set(c[0]);
			state.increment();
			assertEquals("up from " + c[0], c[1], state.getCurrentState().get());
			state.getCurrentState().set(c[0]);
			state.decrement();
			assertEquals("down from " + c[0], c[2], state.getCurrentState().get());
		}
	}
}
