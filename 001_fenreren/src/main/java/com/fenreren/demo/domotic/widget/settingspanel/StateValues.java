/*
 * Key names for per-feature state maps, used through name(); SettingPanel reads POWER, SETTERS,
 * STATE and the STATE_ range keys.
 */
package com.fenreren.demo.domotic.widget.settingspanel;

public enum StateValues{
	

	LIGHT_INIT,
	LIGHT_MAXI,
	LIGHT_MINI,
	LIGHT_POWER,
	LIGHT_SCALE,
	LIGHT_SETTERS,
	POWER,
	SETTERS,
	SHUTTER_INIT,
	SHUTTER_MAXI,
	SHUTTER_MINI,
	SHUTTER_POWER,
	SHUTTER_SCALE,
	SHUTTER_SETTERS,
	STATE,
	STATE_MAX,
	STATE_MIN,
	STATE_SCALE,
	TEMPERATURE_INIT,
	TEMPERATURE_MAXI,
	TEMPERATURE_MINI,
	TEMPERATURE_POWER,
	TEMPERATURE_SCALE,
	TEMPERATURE_SETTERS;
}
