/*
 * A strip of four tabs sharing one model, for shutter, light, temperature and home in that order,
 * laid out by FlowComposite in the given direction.
 */
package com.fenreren.demo.domotic.widget.settingspanel;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.mwt.composites.FlowComposite;

import ej.microui.IntHolder;

public class Tabs extends FlowComposite{

	
	public Tabs(IntHolder activePanelModel,int inverseScreenDirection){
		super(inverseScreenDirection);
		
		
		add(new Tab(Typo.FEAT_SHUTTER, Typo.ID_SHUTTER, activePanelModel));
		add(new Tab(Typo.FEAT_LIGHT, Typo.ID_LIGHT, activePanelModel));
		add(new Tab(Typo.FEAT_TEMPERATURE, Typo.ID_TEMPERATURE, activePanelModel));
		add(new Tab(Typo.FEAT_HOME, Typo.ID_HOME, activePanelModel));

	}
	
	@Override
	public final boolean isHorizontal() {
		// Reports the horizontal flag that FlowComposite keeps.
		return this.horizontal;
	}



}
