/*
 * Builds one feature's panel from its saved-value map. A Power control is created only when POWER
 * is nonzero. A State widget is chosen by feature id and given its maximum, minimum, scale and
 * current value, then placed in a Tile with optional Setters. A second Tile holds the power
 * control. The map must hold each key read here, because the Integer values are unboxed.
 */
package com.fenreren.demo.domotic.widget.settingspanel;

import com.fenreren.demo.domotic.utils.Typo;
import com.fenreren.demo.domotic.widget.elements.Power;
import com.fenreren.demo.domotic.widget.elements.Setters;
import com.fenreren.demo.domotic.widget.elements.Tile;
import com.fenreren.demo.domotic.widget.state.State;
import com.fenreren.demo.domotic.widget.state.StateLight;
import com.fenreren.demo.domotic.widget.state.StateShutter;
import com.fenreren.demo.domotic.widget.state.StateTemperature;

import ej.microui.IntHolder;

import java.util.Map;

public class SettingPanel  extends InLineComposite{

	private final int idFeature;

	private Power power;
	private State state;
	

	public SettingPanel(final int screenDirection, final int idFeature, final Map<String, Integer> stateToRestore,final int indexRoom){
		super(screenDirection);
		
		this.idFeature=idFeature;

		if(stateToRestore.get(StateValues.POWER.name())!=0){
			power=new Power(new IntHolder(stateToRestore.get(StateValues.POWER.name())));			
		}
	
		switch (idFeature) {
		case Typo.ID_SHUTTER:
			state=new StateShutter();
			break;
		case Typo.ID_LIGHT:
			// The light and temperature states take the power's colour model, so for those
			// features POWER must be nonzero.
			state=new StateLight(power.getColorModel(),indexRoom);
			break;
		case Typo.ID_TEMPERATURE:
			state=new StateTemperature(power.getColorModel());
			break;
		default:
			break;
		}
		// Update state's parameter with the given stateToRestore map
		state.setMaximum(stateToRestore.get(StateValues.STATE_MAX.name()));
		state.setMinimum(stateToRestore.get(StateValues.STATE_MIN.name()));
		state.setScale(stateToRestore.get(StateValues.STATE_SCALE.name()));
		state.getCurrentState().set(stateToRestore.get(StateValues.STATE.name()));
		
		Tile tileState=new Tile();
		tileState.add(state);
		// Setters are added only when SETTERS is nonzero.
		if(stateToRestore.get(StateValues.SETTERS.name())!=0)
			tileState.add(new Setters(state));
		add(tileState);

		if(stateToRestore.get(StateValues.POWER.name())!=0){
			Tile tilePower=new Tile();
			tilePower.add(power);
			add(tilePower);
		}
	}

	/**
	 * Returns null when POWER was 0; CompositeTab checks for this before saving.
	 */
	public Power getPower() {
		return power;
	}
	public State getState() {
		return state;
	}
}
