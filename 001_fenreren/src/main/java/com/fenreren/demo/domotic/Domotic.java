/*
 * Entry point for running the demo. main gives the monitoring layers manager a timer, builds the
 * demo with no launcher and shows the desktop that DomoHandler creates. The constructor places the
 * monitoring layer, then builds the handler and shows the layer; stop hides the layer and drops
 * the handler.
 */
package com.fenreren.demo.domotic;

import com.fenreren.demo.launcher.Launcher;
import com.fenreren.layers.LayersManager;
import com.fenreren.transition.MonitoringLayersManager;

import ej.bon.Timer;
import ej.microui.io.Display;
import ej.microui.io.DisplayFont;
import ej.microui.io.Displayable;
import ej.mwt.rendering.Look;

public class Domotic {
	
	private LayersManager layersManager;
	private DomoHandler handler;

	
	public static void main(String[] args) {
		Display display = Display.getDefaultDisplay();
		// Give the monitoring layers manager its timer before the domotic demo
		Timer timer = new Timer();
		MonitoringLayersManager.setTimer(timer);
		Domotic domo = new Domotic(display, timer, null);
		domo.getDisplayable().show();
	}
	
	
	
	public Domotic(Display display, Timer timer,Launcher launcher) {
		MonitoringLayersManager monitoringLayerManager = new MonitoringLayersManager(display);
		
		// monitoring is shown on the bottom right of the screen
		MonitoringLayersManager.setLocation(display.getWidth()-MonitoringLayersManager.getWidth(), display.getHeight()-MonitoringLayersManager.getHeight());
		// Returns a fixed value for two property keys and 0 for every other key, and supplies no
		// fonts.
		MonitoringLayersManager.setMonitoringLook(new Look(){

			@Override
			public int getProperty(int resource) {
				switch (resource) {
				case 17:
					return 0x00ffffff;
				case 33:
					return 0x00000000;
				default:
					return 0;
				}
			}

			@Override
			public DisplayFont[] getFonts() {
				return null;
			}

		});
		layersManager = monitoringLayerManager;
		// The handler is built before the layer is shown, so DESKTOP exists by then.
		handler = new DomoHandler(display, launcher);
		layersManager.show();
	}
	
	public Displayable getDisplayable() {
		// Null once the desktop has been hidden, because its hideNotify clears DESKTOP.
		return DomoHandler.DESKTOP;
	}
	
	public void stop() {
		layersManager.hide();
		handler = null;
	}
}
