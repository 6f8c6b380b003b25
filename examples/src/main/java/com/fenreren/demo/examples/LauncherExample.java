/*
 * Shows a white screen with the home icon at (380, 220); a pointer released inside the icon's box
 * creates a Domotic program with a new timer and shows its screen, and when the program calls
 * start the launcher stops it and shows itself again.
 */
package com.fenreren.demo.examples;

import com.fenreren.demo.domotic.Domotic;
import com.fenreren.demo.launcher.Launcher;
import com.fenreren.demo.showroom.common.Fonts;
import com.fenreren.demo.showroom.common.PictoDecorator;
import com.fenreren.demo.showroom.common.Pictos;

import ej.bon.Timer;
import ej.microui.Event;
import ej.microui.io.Buttons;
import ej.microui.io.Displayable;
import ej.microui.io.GraphicsContext;
import ej.microui.io.Pointer;

/**
 * The launcher's part: a screen with the program's icon. A tap on the icon starts the program; the program gives the
 * screen back through {@link Launcher#start()}.
 */
public class LauncherExample extends Displayable implements Launcher {

	private static final int X = 380;
	private static final int Y = 220;

	private final PictoDecorator icon = new PictoDecorator(Pictos.Home, Fonts.PictoFont);
	private Domotic domotic;

	public static void main(String[] args) {
		new LauncherExample().show();
	}

	@Override
	public void start() {
		// Reached only after a tap has created domotic, since the program is handed this launcher
		// there.
		this.domotic.stop();
		show();
	}

	@Override
	protected void paint(GraphicsContext g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getDisplay().getWidth(), getDisplay().getHeight());
		g.setTranslation(X, Y);
		this.icon.draw(g, 0x333333);
	}

	@Override
	public void performAction(int event) {
		if (Event.getType(event) == Pointer.TYPE && Buttons.isReleased(event)) {
			Pointer p = (Pointer) Event.getGenerator(event);
			// Makes the pointer position relative to the icon's origin, as the translation in
			// paint does: a release at (385, 230) gives (5, 10).
			int x = p.getAbsoluteX() - X;
			int y = p.getAbsoluteY() - Y;
			// The same width-by-height box that icon.draw fills at the translated origin.
			if (x >= 0 && y >= 0 && x < this.icon.getWidth() && y < this.icon.getHeight()) {
				this.domotic = new Domotic(getDisplay(), new Timer(), this);
				this.domotic.getDisplayable().show();
			}
		}
	}
}
