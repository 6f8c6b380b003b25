package com.fenreren.transition;

import com.fenreren.demo.utilities.activity.BSPDebugMonitoring;
import com.fenreren.demo.utilities.activity.Monitoring;
import com.fenreren.layers.LayersManager;
import com.fenreren.mwt.util.Utilities;

import ej.bon.Timer;
import ej.bon.TimerTask;
import ej.microui.io.Display;
import ej.microui.io.DisplayFont;
import ej.microui.io.GraphicsContext;
import ej.mwt.rendering.Look;

/**
 * A layer showing the CPU load and the frame rate in a box over the display,
 * refreshed on each tick of its timer.
 */
public class MonitoringLayersManager extends LayersManager {

	private static final int WIDTH = 80;
	private static final int HEIGHT = 36;
	private static final int PERIOD = 1000;
	private static final DisplayFont FONT = DisplayFont.getFont(0, 15, 0);

	/**
	 * The shared timer until another one is given: the launcher does not give one.
	 */
	private static Timer timer = Utilities.getTimer();
	private static int x;
	private static int y;
	private static Look look;

	private final Display display;
	private final Monitoring monitoring = new BSPDebugMonitoring();
	private volatile TimerTask task;

	/**
	 * Creates the monitoring layer of a display.
	 * 
	 * @param display
	 *                the display.
	 */
	public MonitoringLayersManager(Display display) {
		this.display = display;
	}

	/**
	 * Sets the timer that refreshes the box.
	 * 
	 * @param timer
	 *              a timer.
	 */
	public static void setTimer(Timer timer) {
		MonitoringLayersManager.timer = timer;
	}

	/**
	 * Sets the top-left corner of the box.
	 * 
	 * @param x
	 *          the x coordinate.
	 * @param y
	 *          the y coordinate.
	 */
	public static void setLocation(int x, int y) {
		MonitoringLayersManager.x = x;
		MonitoringLayersManager.y = y;
	}

	/**
	 * Gets the box width.
	 * 
	 * @return the box width.
	 */
	public static int getWidth() {
		return WIDTH;
	}

	/**
	 * Gets the box height.
	 * 
	 * @return the box height.
	 */
	public static int getHeight() {
		return HEIGHT;
	}

	/**
	 * Sets the look: text in property 17, background in property 33.
	 * 
	 * @param look
	 *             the look.
	 */
	public static void setMonitoringLook(Look look) {
		MonitoringLayersManager.look = look;
	}

	@Override
	public void show() {
		this.task = new TimerTask() {
			@Override
			public void run() {
				display.callSerially(MonitoringLayersManager.this::draw);
			}
		};
		timer.schedule(this.task, 0, PERIOD);
	}

	@Override
	public void hide() {
		this.task.cancel();
		this.task = null;
		this.display.callSerially(() -> {
			this.display.clearLayer();
			this.display.flush();
		});
	}

	/**
	 * Draws the box on the display's layer, in the display thread.
	 */
	private void draw() {
		if (this.task == null) {
			// Hidden since this drawing was queued.
			return;
		}
		GraphicsContext g = this.display.getLayerGraphicsContext();
		g.setColor(look.getProperty(33));
		g.fillRect(x, y, WIDTH, HEIGHT);
		g.setColor(look.getProperty(17));
		g.setFont(FONT);
		g.drawString("CPU " + this.monitoring.getCPULoad() + "%", x + 2, y + 2, GraphicsContext.LEFT | GraphicsContext.TOP);
		g.drawString("FPS " + this.monitoring.getFPS(), x + 2, y + 19, GraphicsContext.LEFT | GraphicsContext.TOP);
		this.display.flush();
	}
}
