package com.fenreren.demo.utilities.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.transition.MonitoringLayersManager;

import ej.microui.io.Display;
import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.rendering.Look;

import org.junit.Test;

public class MonitoringTest {

	private final Display display = Display.getDefaultDisplay();

	@Test
	public void cpuLoadAndFrameRateFromTheDriver() throws InterruptedException {
		Monitoring monitoring = new BSPDebugMonitoring();
		for (int i = 0; i < 25; i++) {
			this.display.callSerially(this.display::flush);
			Thread.sleep(50);
		}
		int fps = monitoring.getFPS();
		assertTrue(fps + " fps", fps > 0 && fps <= 30);
		int cpu = monitoring.getCPULoad();
		assertTrue(cpu + "%", cpu >= 0 && cpu <= 100);
	}

	@Test
	public void layerDrawsTheBoxUntilHidden() throws InterruptedException {
		MonitoringLayersManager layer = new MonitoringLayersManager(this.display);
		MonitoringLayersManager.setLocation(10, 20);
		MonitoringLayersManager.setMonitoringLook(new Look() {
			@Override
			public int getProperty(int resource) {
				return resource == 17 ? 0xff0000 : 0x00ff00;
			}

			@Override
			public DisplayFont[] getFonts() {
				return null;
			}
		});
		layer.show();
		Thread.sleep(200);
		this.display.waitIdle();
		int right = 10 + MonitoringLayersManager.getWidth() - 1;
		int bottom = 20 + MonitoringLayersManager.getHeight() - 1;
		assertEquals(0x00ff00, this.display.readPixel(right, bottom));
		boolean text = false;
		for (int x = 10; x <= right; x++) {
			for (int y = 20; y <= bottom; y++) {
				text |= this.display.readPixel(x, y) == 0xff0000;
			}
		}
		assertTrue(text);

		layer.hide();
		this.display.callSerially(() -> {
			GraphicsContext g = this.display.getDisplayGraphicsContext();
			g.setColor(0x0000ff);
			g.fillRect(0, 0, 200, 200);
		});
		Thread.sleep(1100);
		this.display.waitIdle();
		assertEquals(0x0000ff, this.display.readPixel(right, bottom));
	}
}
