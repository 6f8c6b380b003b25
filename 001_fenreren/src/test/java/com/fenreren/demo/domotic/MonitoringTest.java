/*
 * Checks the monitoring box twice. First it runs on a Domotic built as a launcher would, until
 * stop() removes the box and the house's white shows at the corner. Then it runs under main, while
 * a task that waits on a latch holds the timer from Utilities, so that main's own timer must
 * redraw the box after the layer is cleared.
 */
package com.fenreren.demo.domotic;

import com.fenreren.mwt.util.Utilities;
import com.fenreren.transition.MonitoringLayersManager;

import ej.bon.Timer;
import ej.bon.TimerTask;
import ej.microui.io.Display;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/**
 * The monitoring box at the bottom right, white on black, refreshed on main's timer; stop() hides it.
 */
public class MonitoringTest {

	private static boolean box() {
		int x = 800 - MonitoringLayersManager.getWidth();
		int y = 480 - MonitoringLayersManager.getHeight();
		// A box is black at its top-left and bottom-right corners, with a non-black pixel just
		// left of it; then at least one white pixel must show inside.
		if (Screen.pixel(x, y) != 0 || Screen.pixel(799, 479) != 0 || Screen.pixel(x - 1, y) == 0) {
			return false;
		}
		for (int i = x; i < 800; i++) {
			for (int j = y; j < 480; j++) {
				if (Display.getDefaultDisplay().readPixel(i, j) == 0xFFFFFF) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void showsTheBoxOnMainsTimerUntilStopped() throws InterruptedException {
		Screen.loadProperties();
		Display display = Display.getDefaultDisplay();
		Domotic launched = new Domotic(display, new Timer(), () -> { });
		launched.getDisplayable().show();
		Screen.waitFor("the box", MonitoringTest::box);
		launched.stop();
		Screen.waitFor("the house under the box", () -> Screen.pixel(799, 479) == 0xFFFFFF);
		launched.getDisplayable().hide();
		display.waitIdle();

		Domotic.main(new String[0]);
		Screen.waitFor("the box", MonitoringTest::box);
		// With the shared timer held, the box still comes back: main's timer refreshes it.
		CountDownLatch held = new CountDownLatch(1);
		CountDownLatch release = new CountDownLatch(1);
		Utilities.getTimer().schedule(new TimerTask() {
			@Override
			public void run() {
				held.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}, 0);
		held.await();
		// Clearing the layer in the display thread wipes the box, so seeing it again proves a
		// redraw while the shared timer was stuck.
		display.callSerially(display::clearLayer);
		try {
			Screen.waitFor("the box again", MonitoringTest::box);
		} finally {
			// Done in finally so the shared timer's thread is not left blocked when the wait
			// fails.
			release.countDown();
		}
	}
}
