package com.fenreren.demo.domotic.widget.settingspanel;

import com.fenreren.mwt.composites.FlowComposite;

import ej.microui.IntHolder;

public class Tabs extends FlowComposite{

	
	public Tabs(IntHolder activePanelModel,int inverseScreenDirection){
		super(inverseScreenDirection);
		
		
		// Feature ids 0, 1, 2 and 4 match the cases in CompositeTab, where 4 leaves the settings
		// screen.
		add(new Tab('1', 0, activePanelModel));
		add(new Tab('0', 1, activePanelModel));
		add(new Tab('2', 2, activePanelModel));
		add(new Tab('3', 4, activePanelModel));

	}
	
	@Override
	public final boolean isHorizontal() {
		return this.horizontal;
	}



}
