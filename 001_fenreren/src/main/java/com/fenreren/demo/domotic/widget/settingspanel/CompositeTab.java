/*
 * Shows the settings of the current room as a strip of tabs beside a list of three SettingPanels
 * for shutter, light and temperature. Tabs and this composite share one IntHolder. Its set saves
 * each panel's power and state into DomoHandler.GLOBALSTATE for the current room before storing
 * the value. Its changed then either slides the list so the chosen panel is in view, or leaves the
 * settings for the home id. validate places the children one after another along the axis selected
 * by the direction bit.
 */
package com.fenreren.demo.domotic.widget.settingspanel;

import com.fenreren.demo.domotic.DomoHandler;
import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.BorderedComposite;
import com.fenreren.demo.domotic.widget.IdentityComposite;
import com.fenreren.demo.domotic.widget.ListComposite;
import com.fenreren.mwt.util.Utilities;

import ej.microui.IntHolder;
import ej.motion.Motion;
import ej.motion.ease.EaseOutMotion;
import ej.motion.util.MotionAnimator;
import ej.motion.util.MotionListenerAdapter;
import ej.mwt.Composite;
import ej.mwt.Widget;
import ej.mwt.rendering.Renderer;

import java.util.Map;

public class CompositeTab extends Composite{

	
	private IntHolder activePanel;
	private boolean horizontal;
	private Tabs tabs;
	private ListComposite listComposite;
	
	private MotionAnimator animator;
	
	public CompositeTab(int screenDirection){
		super();

		// Horizontal when bit 0x100 is clear: 128 gives true and 256 gives false.
		this.horizontal = (screenDirection & 0x100) == 0;
		
		// Read once here, so panels are built and restored from the room that is current at
		// construction; backupFeatures reads the room again on each call.
		final int indexRoom=DomoHandler.CURRENTROOMPAGE.getType().ordinal();
		
		// construct the activePanel Model here.
		activePanel=new IntHolder(0){
			@Override
			public void changed(int newValue) {
				super.changed(newValue);
					switch (newValue) {
						case Typo.ID_SHUTTER:
							changeSettingPanel(newValue, DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_SHUTTER]);
							break;	
						case Typo.ID_LIGHT:
							changeSettingPanel(newValue, DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_LIGHT]);
							break;	
						case Typo.ID_TEMPERATURE:
							changeSettingPanel(newValue, DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_TEMPERATURE]);
							break;
						case Typo.ID_HOME:
							DomoHandler.backFromSettingPanel();
							break;
						default:
							break;
					}
			}
			
			@Override
	        public void set(int value) {
	            // The backup runs before the value is stored, so it captures the panels as they
	            // were before the switch.
	            backupFeatures();
	            super.set(value);
	        }
		};
		
		// Tabs run across the other axis, as inverseDirection swaps 128 and 256.
		tabs=new Tabs(activePanel,inverseDirection(screenDirection));
		
		add(tabs);
		
		BorderedComposite bc=new BorderedComposite();
		add(bc);
		IdentityComposite identityComposite = new IdentityComposite();
		bc.add(identityComposite);
		listComposite=new ListComposite(false);	
		identityComposite.add(listComposite);
		
		// backupThisFeature looks panels up as widgets[idFeature], and changeSettingPanel scrolls
		// by id times panel height, so the add order must match the feature id values.
		listComposite.add(new SettingPanel(screenDirection, Typo.ID_SHUTTER,DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_SHUTTER],indexRoom));
		listComposite.add(new SettingPanel(screenDirection, Typo.ID_LIGHT,DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_LIGHT],indexRoom));
		listComposite.add(new SettingPanel(screenDirection, Typo.ID_TEMPERATURE,DomoHandler.GLOBALSTATE[indexRoom][Typo.ID_TEMPERATURE],indexRoom));

		
	}
	
	@Override
	public final boolean handleEvent(int event) {
		return false;	
	}
		
    @Override
	public final void validate(int widthHint, int heightHint) {
	// An invisible tab composite takes no space and does not validate its children.
	if (!isVisible()) {
	    setPreferredSize(0, 0);
	    return;
	}
	int currentX;
	int currentY;
	int currentMaxWidth;
	int currentMaxHeight;
	int wWidthHint;
	int wHeightHint;
	int wpw;
	int wph;
	Widget[] contents = this.getWidgets();
	Renderer cRenderer = this.getRenderer();
	int cPadding = cRenderer != null ? cRenderer.getPadding() : 0;
	currentX = cPadding;
	currentY = cPadding;
	int maxWidth = 0;
	int maxHeight = 0;
	currentMaxHeight = 0;
	currentMaxWidth = 0;
	int length = contents.length;
	// Each child gets what remains after the padding on both sides, its own doubled margin and the
	// extent of the earlier children along the axis. For example, with heightHint 480, no padding
	// or margins and tabs 80 high in a vertical layout, the list gets 400.
	wWidthHint = widthHint - (cPadding << 1);
	wHeightHint = heightHint - (cPadding << 1);
	int i = -1;
	while (++i < length) {
	    Widget w = contents[i];
	    Renderer renderer = w.getRenderer();
	    int margin = renderer != null ? renderer.getMargin() : 0;
	    int doubleMargin = margin << 1;
	    wWidthHint -= doubleMargin;
	    wHeightHint -= doubleMargin;
	    w.validate(wWidthHint, wHeightHint);
	    wpw = w.getPreferredWidth();
	    wph = w.getPreferredHeight();
	    if (!this.horizontal) {
		wHeightHint -= w.getPreferredHeight();
	    } else {
		wWidthHint -= w.getPreferredWidth();
	    }
	    w.setBounds(currentX + margin, currentY + margin, wpw, wph);
	    if (this.horizontal) {
		currentX += (wpw + doubleMargin);
		if ((currentX + cPadding) > maxWidth) {
		    maxWidth = currentX + cPadding;
		}
		if ((wph + doubleMargin) > currentMaxHeight) {
		    currentMaxHeight = wph + doubleMargin;
		}
	    } else {
		currentY += (wph + doubleMargin);
		if ((wpw + doubleMargin) > currentMaxWidth) {
		    currentMaxWidth = (wpw + doubleMargin);
		}
		if ((currentY + cPadding) > maxHeight) {
		    maxHeight = currentY + cPadding;
		}
	    }
	}
	// In a horizontal layout currentY stays at the padding, so the height is the padding on both
	// sides plus the tallest child with its margins. The width is the full hint.
	if (this.horizontal) {
	    setPreferredSize(widthHint, currentY + currentMaxHeight + cPadding);
	} else {
	    setPreferredSize(currentX + currentMaxWidth + cPadding, heightHint);
	}
    }

    private void backupFeatures(){
    	int indexRoom=DomoHandler.CURRENTROOMPAGE.getType().ordinal();
    	
    	backupThisFeature(indexRoom, Typo.ID_LIGHT);
    	backupThisFeature(indexRoom, Typo.ID_SHUTTER);
    	backupThisFeature(indexRoom, Typo.ID_TEMPERATURE);
    	
    }
    private void backupThisFeature(int indexRoom,int idFeature){
		Widget[] widgets = listComposite.getWidgets();
    	SettingPanel settingPanel=(SettingPanel)widgets[idFeature];
    	
    	// Power is null when the panel was built with a POWER value of 0, and then nothing is
    	// saved for it.
    	if(settingPanel.getPower()!=null){
    		DomoHandler.GLOBALSTATE[indexRoom][idFeature].put(StateValues.POWER.name(), new Integer(settingPanel.getPower().getColorValue()));
    		}
    	if(settingPanel.getState()!=null)
    		DomoHandler.GLOBALSTATE[indexRoom][idFeature].put(StateValues.STATE.name(), new Integer(settingPanel.getState().getCurrentState().get()));
    }
    
	private void changeSettingPanel(int newValue, Map<String, Integer> stateToRestore) {

		// Stopping the running animation keeps two animations from moving the list at once.
		if(animator!=null){
			animator.stop();
		}
		
		int y=listComposite.getY();
		int elementHeight=listComposite.getWidgets()[0].getHeight();
		// For example, id 2 with panels 200 high gives -400, which moves the list up so the third
		// panel shows. This assumes every panel is as high as the first.
		int destY=-newValue*elementHeight;
		
		Motion motion=new EaseOutMotion(y,destY,800);
		animator=new MotionAnimator(motion, new MotionListenerAdapter(){
			@Override
			public void step(int newPosition) {
				listComposite.setLocation(0, newPosition);
				listComposite.repaint();
			}

			@Override
			public void stop(int newPosition) {
				// The final position goes through step, so the list is placed at the end point and
				// repainted there.
				step(newPosition);
			}
	
		});
		
		animator.start(Utilities.getTimer(), 80);
	
	}

	private int inverseDirection(int screenDirection) {
		// 128 maps to 256, and any other value maps to 128.
		if(screenDirection==128)
			return 256;
		else
			return 128;
	}
}
