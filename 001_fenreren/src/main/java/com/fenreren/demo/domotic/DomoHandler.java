/*
 * Builds the demo's screen stack and drives navigation between its pages. The constructor creates
 * the desktop and theme, a flow manager backed by a stacked page history, a horizontal transition
 * manager and a table of per-room feature settings, then opens the first page. The static
 * navigation methods set the OVER and REVERSE flags through updateTransitionRoom or
 * updateTransitionSettingPanel before each flow call, so every move gets the matching slide. The
 * static fields are filled by the constructor and cleared when the desktop is hidden, so the
 * navigation methods work only between those two points.
 */
package com.fenreren.demo.domotic;

import com.fenreren.demo.domotic.pages.AppPage;
import com.fenreren.demo.domotic.pages.MyPage;
import com.fenreren.demo.domotic.utils.DomoTheme;
import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Time;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.settingspanel.StateValues;
import com.fenreren.demo.launcher.Launcher;
import com.fenreren.mwt.util.Utilities;
import com.fenreren.resourcesloader.pixel.PixelFontLoader;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.bon.Timer;
import ej.bon.TimerTask;
import ej.flow.mwt.MWTFlowManager;
import ej.flow.mwt.impl.MWTFlowManagerImpl;
import ej.flow.mwt.translation.HorizontalTransitionManager;
import ej.flow.mwt.translation.TranslationTransitionManager;
import ej.flow.stacked.StackedFlowManager;
import ej.microui.MicroUI;
import ej.microui.io.Display;
import ej.motion.linear.LinearMotionManager;
import ej.mwt.Desktop;
import ej.mwt.MWT;

import java.util.HashMap;
import java.util.Map;

public class DomoHandler  {

	// ===========================================================================
	// DEMO
	// ===========================================================================
	private final static boolean ANIMATIONS_DISABLED;
	/**
	 * Delay in milliseconds before the welcome page gives way to the whole-house page, used only
	 * when no launcher is given.
	 */
	private final  long	inactivityDuration = 1000;
	/**
	 * Passed to the transition manager as its period.
	 */
	private final int period = 80;
	PixelFontLoader pixelFontLoader;

	static {
		ANIMATIONS_DISABLED = System.getProperty("com.fenreren.demo.NoAnimation") != null;
	}
	public static Desktop DESKTOP;

	/**
	 * Room page that was showing when the settings panel opened; set by goToSettingPanel and
	 * cleared when the desktop is hidden.
	 */
	public static MyPage CURRENTROOMPAGE;
	private static final int NBFEATURES = 3;
	private static final int NBROOM = 4;
	/**
	 * Indexed [room][feature], 4 by 3; each cell maps StateValues names to integers and is filled
	 * by initState.
	 */
	public static Map<String,Integer> [][] GLOBALSTATE;
	public static MWTFlowManager<AppPage,MyPage> MWTFLOWMANAGER;
	/**
	 * Read by updateTransition; only the two updateTransition helpers change it, together with
	 * REVERSE.
	 */
	private static boolean OVER;
	private static boolean REVERSE;
	private static TranslationTransitionManager TRANSITIONMANAGER;
	/**
	 * Used both as the transition length and as the timer delay between chained steps, so the
	 * second step starts once the first slide has run its 400 ms.
	 */
	public final static int DURATION = 400;

	public static final int TWOSTEPS = 2;
	public static Launcher LAUNCHER;

	// ===========================================================================
	// STATIC METHODS
	// ===========================================================================
	public static void backFromSettingPanel() {
		// Two steps: leave the panel with the panel's transition, then after DURATION return to
		// the whole-house page with the room transition.
		updateTransitionSettingPanel();
		MWTFLOWMANAGER.back();

		Timer t = Utilities.getTimer();
		t.schedule(new TimerTask() {

			@Override
			public void run() {
				// The flags are switched inside the task because the panel's settings are still in
				// effect when it is scheduled.
				updateTransitionRoom();
				MWTFLOWMANAGER.backUntil(AppPage.Whole);
			}

		}, DURATION);
	}

	/**
	 * Opens the room, then after DURATION opens the settings panel on top, so goToSettingPanel
	 * records that room as CURRENTROOMPAGE.
	 */
	public static void goToRoom(AppPage page) {
		updateTransitionRoom();
		MWTFLOWMANAGER.goTo(page);
		Utilities.getTimer().schedule(new TimerTask() {
			@Override
			public void run() {
				goToSettingPanel();
			}
		}, DURATION);
	}

	public static void goToSettingPanel() {
		// Read before goTo, because afterwards the current page is the panel itself.
		CURRENTROOMPAGE = (MyPage) MWTFLOWMANAGER.getCurrentPage();
		updateTransitionSettingPanel();
		MWTFLOWMANAGER.goTo(AppPage.SettingPanel);
	}

	/**
	 * Pushes the flags into the shared transition manager and installs it again so the next flow
	 * call uses them.
	 */
	public static void updateTransition() {
		TRANSITIONMANAGER.setOver(OVER);
		TRANSITIONMANAGER.reverseTransition(REVERSE);
		MWTFLOWMANAGER.setTransitionManager(TRANSITIONMANAGER);
	}

	public static void updateTransitionSettingPanel() {
		// Panel transition: over mode on, direction not reversed.
		OVER = true;
		REVERSE = false;
		updateTransition();
	}

	private static void updateTransitionRoom() {
		// Room transition: over mode off, direction reversed.
		OVER = false;
		REVERSE = true;
		updateTransition();
	}

	// ===========================================================================
	// CONSTRUCTORS
	// ===========================================================================
	/**
	 * Constructor
	 *
	 * Create the desktop with the domotic theme.
	 * Init fonts, FlowManager, TransitionManager and the rooms state,
	 * then show the first page.
	 */
	public DomoHandler(Display display, Launcher launcher) {
		// Static fields are set first because the static methods and the desktop's hideNotify read
		// them.
		LAUNCHER = launcher;
		MicroUI.errorLog(true);
		PixelResourcesLoader.getPixelFontLoader().addFonts(Fonts.values());
		final DomoTheme theme = new DomoTheme();

		// Create desktop
		DESKTOP = new Desktop(display) {

			// Tears down in order: the current page is notified while MWTFLOWMANAGER is still set,
			// then the theme is removed and every static is nulled so a new handler starts from
			// scratch.
			@Override
			protected void hideNotify() {
				((MyPage) MWTFLOWMANAGER.getCurrentPage()).hideNotify();
				super.hideNotify();
				MWT.RenderingContext.remove(theme);
				CURRENTROOMPAGE = null;
				GLOBALSTATE = null;
				MWTFLOWMANAGER = null;
				DESKTOP = null;
				TRANSITIONMANAGER = null;
				LAUNCHER = null;
				Time.setWidget(null);
			}

		};
		MWT.RenderingContext.add(theme);


		// Initiate MWTFlowManager and FlowManager
		MWTFLOWMANAGER = new MWTFlowManagerImpl();
		// A stacked flow keeps page history, which back and backUntil pop.
		StackedFlowManager<AppPage,MyPage> flowManager = new StackedFlowManager<>();
		MWTFLOWMANAGER.setFlowManager(flowManager);

		// Initiate TransitionManager
		TRANSITIONMANAGER = new HorizontalTransitionManager();
		TRANSITIONMANAGER.setDuration(DURATION);
		TRANSITIONMANAGER.setPeriod(period);
		if (!ANIMATIONS_DISABLED) {
			TRANSITIONMANAGER.setMotionManager(new LinearMotionManager());
			MWTFLOWMANAGER.setTransitionManager(TRANSITIONMANAGER);
		}

		MWTFLOWMANAGER.setDesktop(DESKTOP);
		MWTFLOWMANAGER.setTimer(Utilities.getTimer());
		// One row per room, one column per feature; initState fills all 12 cells.
		GLOBALSTATE = new HashMap[NBROOM][NBFEATURES];
		initState();
		// The starting transition is the room one.
		updateTransitionRoom();

		// Standalone runs with no launcher update the clock here.
		if (launcher == null) {
			Time.updateCurrentTime();
		}

		// Select the initial page
		if (launcher == null) {
			// Standalone: welcome first, then the whole-house page after inactivityDuration; with
			// a launcher the welcome page is skipped.
			MWTFLOWMANAGER.goTo(AppPage.Welcome);
			// Leave the welcome page after the inactivity duration
			Utilities.getTimer().schedule(new TimerTask() {
				@Override
				public void run() {
					MWTFLOWMANAGER.goTo(AppPage.Whole);
				}
			},inactivityDuration);
		} else {
			MWTFLOWMANAGER.goTo(AppPage.Whole);
		}
	}

	/**
	 * Cycles Whole, BedRoom, BathRoom, Kitchen, LivingRoom; each goTo pushes a page, so from
	 * LivingRoom or any other page backUntil pops the stack back to Whole.
	 */
	public final void next() {
		updateTransitionRoom();
		AppPage now = ((MyPage) MWTFLOWMANAGER.getCurrentPage()).getType();
		if(now == AppPage.Whole) {
			MWTFLOWMANAGER.goTo(AppPage.BedRoom);
		}  else if(now == AppPage.BedRoom) {
			MWTFLOWMANAGER.goTo(AppPage.BathRoom);
		} else if(now == AppPage.BathRoom) {
			MWTFLOWMANAGER.goTo(AppPage.Kitchen);
		} else if(now == AppPage.Kitchen) {
			MWTFLOWMANAGER.goTo(AppPage.LivingRoom);
		} else if(now == AppPage.LivingRoom) {
			MWTFLOWMANAGER.backUntil(AppPage.Whole);
		} 	else {
			MWTFLOWMANAGER.backUntil(AppPage.Whole);
		}
	}

	/**
	 * Pops one page off the stack with the room transition.
	 */
	public final void previous() {
		updateTransitionRoom();
		MWTFLOWMANAGER.back();
	}

	public final void reset() {
		updateTransitionRoom();
		MWTFLOWMANAGER.backUntil(AppPage.Whole);
	}

	/**
	 * Loads the resource value named after the enum constant and wraps it as an Integer.
	 */
	private Integer getValue(StateValues key) {
		return new Integer(PixelResourcesLoader.getPixelValueLoader().load(key.name()));
	}
	/**
	 * Each of the four rooms gets three fresh maps of six keys (state, min, max, scale, setters,
	 * power) read from resources; rooms start equal but share no map, so editing one room leaves
	 * the others alone.
	 */
	private void initState() {
		//initialize values for feature lamp
		int i;
		for (i = 0; i < NBROOM ; i++) {
			GLOBALSTATE[i][Typo.ID_LIGHT] = new HashMap<String, Integer>();
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.STATE.name(), getValue(StateValues.LIGHT_INIT));
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.STATE_MIN.name(), getValue(StateValues.LIGHT_MINI));
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.STATE_MAX.name(), getValue(StateValues.LIGHT_MAXI));
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.STATE_SCALE.name(),getValue(StateValues.LIGHT_SCALE));
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.SETTERS.name(), getValue(StateValues.LIGHT_SETTERS));
			GLOBALSTATE[i][Typo.ID_LIGHT].put(StateValues.POWER.name(), getValue(StateValues.LIGHT_POWER));

			GLOBALSTATE[i][Typo.ID_TEMPERATURE] = new HashMap<String, Integer>();
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.STATE.name(), getValue(StateValues.TEMPERATURE_INIT));
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.STATE_MIN.name(), getValue(StateValues.TEMPERATURE_MINI));
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.STATE_MAX.name(), getValue(StateValues.TEMPERATURE_MAXI));
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.STATE_SCALE.name(), getValue(StateValues.TEMPERATURE_SCALE));
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.SETTERS.name(), getValue(StateValues.TEMPERATURE_SETTERS));
			GLOBALSTATE[i][Typo.ID_TEMPERATURE].put(StateValues.POWER.name(), getValue(StateValues.TEMPERATURE_POWER));

			//initialize values for feature shutters
			GLOBALSTATE[i][Typo.ID_SHUTTER] = new HashMap<String, Integer>();
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.STATE.name(), getValue(StateValues.SHUTTER_INIT));
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.STATE_MIN.name(), getValue(StateValues.SHUTTER_MINI));
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.STATE_MAX.name(), getValue(StateValues.SHUTTER_MAXI));
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.STATE_SCALE.name(), getValue(StateValues.SHUTTER_SCALE));
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.SETTERS.name(), getValue(StateValues.SHUTTER_SETTERS));
			GLOBALSTATE[i][Typo.ID_SHUTTER].put(StateValues.POWER.name(), getValue(StateValues.SHUTTER_POWER));
		}
	}
}
