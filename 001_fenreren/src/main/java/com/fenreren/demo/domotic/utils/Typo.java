package com.fenreren.demo.domotic.utils;

public interface Typo {

	// ////
	// PICTOS DEFINITION
	// ////

	char EMPTY_CIRCLE = '\n';
	char FULL_CIRCLE = '\n';

	char TEMPERATURE_LVL_0 = '\u0330';
	char TEMPERATURE_LVL_1 = '\u0331';
	char TEMPERATURE_LVL_2 = '\u0332';
	char TEMPERATURE_LVL_3 = '\u0333';
	char TEMPERATURE_LVL_4 = '\u0334';
	char TEMPERATURE_LVL_5 = '\u0335';
	char TEMPERATURE_LVL_6 = '\u0336';
	char TEMPERATURE_LVL_7 = '\u0337';
	char TEMPERATURE_LVL_8 = '\u0338';
	char TEMPERATURE_LVL_9 = '\u0339';
	char TEMPERATURE_LVL_10 = '\u033A';

	char SHUTTER_LVL_0 = '\u0310';
	char SHUTTER_LVL_1 = '\u0311';
	char SHUTTER_LVL_2 = '\u0312';
	char SHUTTER_LVL_3 = '\u0313';
	char SHUTTER_LVL_4 = '\u0314';
	char SHUTTER_LVL_5 = '\u0315';
	char SHUTTER_LVL_6 = '\u0316';
	char SHUTTER_LVL_7 = '\u0317';
	char SHUTTER_LVL_8 = '\u0318';
	char SHUTTER_LVL_9 = '\u0319';
	char SHUTTER_LVL_10 = '\u031A';

	char ROOM_BEDROOM = '\u0001';
	char ROOM_BATHROOM = '\u0002';
	char ROOM_KITCHEN = '\u0003';
	char ROOM_LIVINGROOM = '\u0004';

	char ROOF = 'A';

	char TEMPERATURE_CELSIUS = (char) 0xB0;

	char WIFI = '!';

	char FEAT_LIGHT = '0';
	char FEAT_SHUTTER = '1';
	char FEAT_TEMPERATURE = '2';
	char FEAT_HOME = '3';

	int ID_LIGHT = 1;
	int ID_SHUTTER = 0;
	int ID_TEMPERATURE = 2;
	int ID_HOME = 4;

	char ELT_TOOL = 'R';
	char ELT_POWER = 'S';
	char ELT_SETTER_UP = 'U';
	char ELT_SETTER_DOWN = 'V';
	char ELT_CLOCK = 'T';

	char HOME = '\"';

	char NONE = '\0';

	// ////
	// COLORS DEFINITION
	// ////
	int COLOR_BEDROOM = 0xFF6400;
	int COLOR_LIVINGROOM = 0xFFD42A;
	int COLOR_BATHROOM = 0xCCFF;
	int COLOR_KITCHEN = 0x71C837;

	int GRAY_CUSTOM = 0x333333;
	int COLOR_HOME = 0x000000;

}
