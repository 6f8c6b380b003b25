package com.fenreren.demo.domotic.widget.state;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.mwt.util.Utilities;

import ej.microui.IntHolder;
import ej.microui.Listener;
import ej.microui.io.Leds;
import ej.motion.Motion;
import ej.motion.linear.LinearMotion;
import ej.motion.util.MotionAnimator;
import ej.motion.util.MotionListenerAdapter;

/**
 * State of the lights for each room, responsible of the LEDs turning on or off.
 */
public class StateLight extends State implements Listener {

	private static final int ON = 100;
	private static final int OFF = 0;

	private final int nbLed;
	private final int indexRoom;
	private MotionAnimator animator;

	/**
	 * Constructor.
	 * 
	 * @param colorModel : The shared IntHolder containing the power switch model to
	 *                   register observing event.
	 */
	public StateLight(IntHolder colorModel, int indexRoom) {
		super(Typo.ID_LIGHT);
		this.indexRoom = indexRoom;
		// Subscribes to the power switch model; its changes arrive through performAction(int).
		colorModel.addListener(this);
		this.nbLed = Leds.getNumberOfLeds();
		this.picto = '0';
	}

	/**
	 * Only exactly 100 counts as on, so this is false during a ramp.
	 */
	public final boolean isOn() {
		return (currentState.get() == ON);
	}

	public int getIntensity() {
		return currentState.get();
	}

	@Override
	public void performAction() {
		// Do nothing
	}

	// Event on model to inverse their colors
	@Override
	public final void performAction(int value) {
		inverseColor(value);
	}

	@Override
	public void performAction(int value, Object object) {
		// Do nothing
	}

	private void inverseColor(int value) {
		// Stops any running ramp so only one animator writes currentState; the new ramp starts
		// from the current intensity.
		if (this.animator != null) {
			this.animator.stop();
		}

		// A model value of Power.ON ramps to 100; any other value ramps to 0.
		int stop = value == Power.ON ? ON : OFF;
		Motion motion = new LinearMotion(getIntensity(), stop, 1000);

		this.animator = new MotionAnimator(motion, new MotionListenerAdapter() {
			@Override
			public void step(int value) {
				currentState.set(value);
				repaint();
			}

			@Override
			public void stop(int value) {
				// The start and stop callbacks also apply the value, so the first and last points
				// of the ramp are stored.
				step(value);
			}

			@Override
			public void start(int value) {
				step(value);
			}
		});

		// Runs on the shared timer with period 80.
		animator.start(Utilities.getTimer(), 80);
	}

	@Override
	protected void changePicto() {
		int intensity = getIntensity();
		int indexLed;

		// Maps the room index to the LED index
		switch (indexRoom) {
		// Maps room index to LED index; rooms outside 0–3 drive no LED.
		case 0:
			indexLed = 3;
			break;
		case 1:
			indexLed = 2;
			break;
		case 2:
			indexLed = 0;
			break;
		case 3:
			indexLed = 1;
			break;
		default:
			return;

		}

		// On the 0–100 scale, the LED switches partway through a ramp, once intensity crosses 50.
		if (intensity > 50) {
			Leds.setLedOn(indexLed);
		} else {
			Leds.setLedOff(indexLed);
		}

	}

}
