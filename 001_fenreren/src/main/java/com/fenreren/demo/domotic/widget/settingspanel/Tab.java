/*
 * A tab bound to the shared active-panel IntHolder. A button release on it sets the model to this
 * tab's feature id. As a listener of the model, it turns black when its id is the active one and
 * white otherwise.
 */
package com.fenreren.demo.domotic.widget.settingspanel;

import com.fenreren.demo.domotic.utils.Fonts;
import com.fenreren.demo.domotic.utils.Picto;
import com.fenreren.resourcesloader.pixel.PixelResourcesLoader;

import ej.microui.IntHolder;
import ej.microui.Listener;
import ej.microui.io.Buttons;
import ej.mwt.Widget;

public class Tab extends Widget implements Listener{

	private IntHolder activePanelModel;

	private final Picto picto;
	
	private int color;
	
	private final int idFeature;

	public Tab(char character, int idFeature,IntHolder activePanel){
		super();

		this.picto = new Picto(PixelResourcesLoader.getPixelFontLoader().load(Fonts.Font.FEATURES.name()), character);
		
		this.idFeature=idFeature;
		activePanelModel=activePanel;
		
		activePanel.addListener(this);
		// Takes its first colour from the model's current value.
		setTheRightColor(activePanel.get());
	}

	public int getColor() {
		return color;
	}
	
	public Picto getPicto() {
		return picto;
	}
	
	@Override
	public boolean handleEvent(int event) {

		if (Buttons.isReleased(event)) {
			activePanelModel.set(idFeature);
		}
		// Every event is reported as handled, including ones that are not releases.
		return true;
	}
	




	@Override
	public void performAction() {
		
	}

	@Override
	public void performAction(int value) {
		// Called with the model's new value, so each tab recolours when the selection changes.
		setTheRightColor(value);
	}
	
	private void setTheRightColor(int idActivePanel){
		color=idFeature==idActivePanel?0x000000:0xFFFFFF;		

		repaint();
	}
	
	@Override
	public void performAction(int value, Object extra) {
		
	}
	
}
