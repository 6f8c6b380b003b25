// Plain stand-in of the embedded platform's flow library: page transitions sliding the widgets.
package ej.flow.mwt.translation;

import ej.bon.Timer;
import ej.motion.Motion;
import ej.motion.MotionManager;
import ej.motion.util.MotionAnimator;
import ej.motion.util.MotionListener;
import ej.mwt.Desktop;
import ej.mwt.Widget;

/**
 * Slides the page widgets along an axis given by subclasses.
 * <p>
 * Going forward, the new widget comes in from the far edge (the near one when reversed); going back, the old widget
 * leaves towards that edge. When "over", only that widget moves, drawn over the other; otherwise both move. Without a
 * motion manager, a timer, a duration or a period, the new widget is shown at once.
 */
public abstract class TranslationTransitionManager {

	private int duration;
	private int period;
	private MotionManager motionManager;
	private boolean over;
	private boolean reverse;
	private MotionAnimator animator;
	private Slide slide;

	/**
	 * Sets the length of a transition, in milliseconds.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	/**
	 * Sets the time between two steps of a transition, in milliseconds.
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	public void setMotionManager(MotionManager motionManager) {
		this.motionManager = motionManager;
	}

	/**
	 * Sets whether the moving widget goes over the other one (which stays still) or pushes it.
	 */
	public void setOver(boolean over) {
		this.over = over;
	}

	/**
	 * Sets whether the widgets move the other way.
	 */
	public void reverseTransition(boolean reverse) {
		this.reverse = reverse;
	}

	/**
	 * Shows the new widget in place of the old one, after stopping the running transition.
	 *
	 * @param forward
	 *            false when going back.
	 */
	public synchronized void transition(Desktop desktop, Timer timer, Widget oldWidget, Widget newWidget,
			boolean forward) {
		stop();
		if (this.motionManager == null || timer == null || this.duration <= 0 || this.period <= 0
				|| oldWidget == null || newWidget == null || oldWidget == newWidget) {
			show(desktop, newWidget);
			return;
		}
		int offset = this.reverse ? -getSize(desktop) : getSize(desktop);
		Motion motion = forward ? this.motionManager.createMotion(offset, 0, this.duration)
				: this.motionManager.createMotion(0, offset, this.duration);
		this.slide = new Slide(desktop, forward ? oldWidget : newWidget, forward ? newWidget : oldWidget, newWidget,
				offset);
		this.animator = new MotionAnimator(motion, this.slide);
		this.animator.start(timer, this.period);
	}

	/**
	 * Stops the running transition, if any, showing its end at once.
	 */
	public synchronized void stop() {
		if (this.animator != null) {
			this.animator.stop();
			this.slide.finish();
			this.animator = null;
			this.slide = null;
		}
	}

	/**
	 * Shows only the given widget (if any) at the origin.
	 */
	public static void show(Desktop desktop, Widget widget) {
		if (widget == null) {
			desktop.setWidgets();
		} else {
			widget.setLocation(0, 0);
			desktop.setWidgets(widget);
		}
	}

	/**
	 * @return the length of the axis on the desktop.
	 */
	protected abstract int getSize(Desktop desktop);

	/**
	 * Places the widget at the given position on the axis.
	 */
	protected abstract void place(Widget widget, int position);

	/**
	 * Moves the widgets of one transition; the motion gives the position of the moving widget.
	 */
	private class Slide implements MotionListener {

		private final Desktop desktop;
		private final Widget still;
		private final Widget moving;
		private final Widget newWidget;
		private final int offset;
		private final boolean over;
		private boolean done;

		Slide(Desktop desktop, Widget still, Widget moving, Widget newWidget, int offset) {
			this.desktop = desktop;
			this.still = still;
			this.moving = moving;
			this.newWidget = newWidget;
			this.offset = offset;
			this.over = TranslationTransitionManager.this.over;
		}

		private void placeAll(int value) {
			place(this.moving, value);
			place(this.still, this.over ? 0 : value - this.offset);
		}

		@Override
		public void start(int value) {
			placeAll(value);
			this.desktop.setWidgets(this.still, this.moving);
		}

		@Override
		public void step(int value) {
			placeAll(value);
			this.desktop.repaint();
		}

		@Override
		public void stop(int value) {
			finish();
		}

		synchronized void finish() {
			if (!this.done) {
				this.done = true;
				show(this.desktop, this.newWidget);
			}
		}
	}
}
