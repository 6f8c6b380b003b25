package com.fenreren.resourcesloader.pixel;

import com.fenreren.resourcesloader.FontLoader;

import ej.microui.io.DisplayFont;

import java.util.Hashtable;
import java.util.Map;

public class PixelFontLoader extends FontLoader {

	private static final String PREFIX = "FONT_";

	//double Map structure
	Map<String, Map<Integer, DisplayFont>> fontContainer = new Hashtable<String, Map<Integer, DisplayFont>>();

	public PixelFontLoader(final String[] fontsFromEnum) {
		this();
		addFonts(fontsFromEnum);
	}

	public PixelFontLoader() {
		// nothing to do
	}

	@Override
	public DisplayFont load(final String fontZone, int style) {
		DisplayFont df = null;

		// Two modes. With nothing registered, every call builds the font from system properties.
		// Once addFonts has run, only registered zones and styles are looked up.
		if (fontContainer.size() == 0) {
			// no font registered: load it from its properties
			df = lazyLoad(fontZone, style);
		} else {
			// else manage this font
			df = fontContainer.get(fontZone).get(style);
		}

		return df;
	}

	public void addFonts(final String[] fontsFromEnum) {
		// tmpMatchEnumName matches name of the DisplayFont by their descriptor
		// that contains real name of fonts, get by system property 
		Map<String, String> tmpMatchEnumName = new Hashtable<String, String>();
		// Fill the current container with default value for each element in Enum.
		for (String name : fontsFromEnum) {
			// Every name gets a map, even one with no matching embedded font, so its lookups
			// return null rather than fail on the zone.
			Map<Integer, DisplayFont> exactFont = new Hashtable<Integer, DisplayFont>();
			fontContainer.put(name, exactFont);

			// get name of the font to match embedded font
			String realName = System.getProperty(PREFIX + name + "_name");
			// If two names share one font name, only the last name keeps it.
			tmpMatchEnumName.put(realName, name);
		}

		DisplayFont[] fontsEmb = DisplayFont.getAllFonts();
		for (DisplayFont df : fontsEmb) {
			String desc = df.getDescriptor();

			//get appropriate key
			String enu = tmpMatchEnumName.get(desc);

			if (enu != null) {
				// Fonts are grouped by style. A second embedded font with the same descriptor and
				// style replaces the first.
				fontContainer.get(enu).put(new Integer(df.getStyle()), df);
			}
		}
	}

	private final DisplayFont lazyLoad(final String fontZone, int style) {
		int identifier = 0;
		int height = 0;

		String key = PREFIX + fontZone + "_id";
		String identifierString = System.getProperty(key);

		// An empty or undefined property leaves the identifier or height at 0.
		if (identifierString != null && identifierString.length() != 0) {
			identifier = Integer.parseInt(identifierString);
		}

		key = PREFIX + fontZone + "_height";
		String heightString = System.getProperty(key);

		if (heightString != null && heightString.length() != 0) {
			height = Integer.parseInt(heightString);
		}
		
		return DisplayFont.getFont(identifier, height, style);
	}

}
