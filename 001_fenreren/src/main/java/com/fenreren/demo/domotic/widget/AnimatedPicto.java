package com.fenreren.demo.domotic.widget;

import com.fenreren.mwt.util.Utilities;

import ej.bon.TimerTask;
import ej.microui.io.DisplayFont;
import ej.mwt.Widget;

/**
 * Weather picto cycling through days, fading each day in and out.
 */
public class AnimatedPicto extends Widget {

	/**
	 * Level rises by one per 100 ms run, so a full fade-in from 0 takes 20 runs, or 2 s.
	 */
	public static final int MAX_LEVEL = 20;

	private final DisplayFont font;

	private final Day[] days;

	private final int color;

	private int level;

	private boolean appear;

	private int currentDayIndex;
	private int currentCharIndex;

	private int cptAnim;

	private TimerTask task;

	public AnimatedPicto(DisplayFont font, Day[] days, int color) {
		this.font = font;
		this.days = days;
		this.color = color;

		setEnabled(false);
	}

	@Override
	public void showNotify() {
		this.currentCharIndex = 0;
		this.level = 0;
		this.appear = true;
		this.task = new TimerTask() {

			@Override
			public void run() {

				// Upscale/downscale level depending on appear flag
				if (appear) {
					// appearing, upscaling
					if (level < MAX_LEVEL) {
						level++;
					}
				} else {
					// Disappearing, downscaling
					if (level > 0) {
						level--;
					} else {
						// disappear process done, next day content and resume appear animation
						appear = true;
						// Wraps back to the first day after the last one.
						if (currentDayIndex == AnimatedPicto.this.days.length - 1) {
							currentDayIndex = 0;
						} else {
							currentDayIndex++;
						}
					}
				}
				// level changes by one on each run, every 100ms

				AnimatedPicto.this.cptAnim++;

				// switch to the next char of the day every other run
				if ((AnimatedPicto.this.cptAnim & 0x01) == 0) {
					if (AnimatedPicto.this.currentCharIndex == AnimatedPicto.this.days[currentDayIndex].getChars().length - 1) {
						AnimatedPicto.this.currentCharIndex = 0;
					} else {
						AnimatedPicto.this.currentCharIndex++;
					}
				}

				// After 40 runs (4 s), fading out starts; since the counter restarts at 0, a new
				// fade-out begins every 40 runs.
				if (AnimatedPicto.this.cptAnim == 40) {
					AnimatedPicto.this.cptAnim = 0;
					AnimatedPicto.this.appear = false;
				}

				repaint();
			}
		};

		// Starts immediately, then runs every 100 ms until hideNotify cancels it.
		Utilities.getTimer().schedule(this.task, 0, 100);
	}

	@Override
	public void hideNotify() {
		this.task.cancel();
		this.task = null;
	}

	public DisplayFont getFont() {
		return this.font;
	}

	public char getCurrentChar() {
		return getCurrentDay().getChars()[this.currentCharIndex];
	}

	public int getTemperature() {
		return getCurrentDay().getTemperature();
	}

	public Day getCurrentDay() {
		return this.days[this.currentDayIndex];
	}

	public int getLevel() {
		return this.level;
	}

	public int getColor() {
		return this.color;
	}
}
