package com.fenreren.resourcesloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fenreren.resourcesloader.pixel.PixelFontLoader;
import com.fenreren.resourcesloader.pixel.ScreenGroup;
import com.fenreren.resourcesloader.util.Utils;

import ej.microui.io.DisplayFont;

import java.util.Arrays;
import java.util.Map;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules the resources rest on: the parsing of Utils, the font styles and the screen group.
 */
public class ResourcesLoaderTest {

	@Test
	public void parsesLinesOfKeysAndValues() {
		// A blank line holds no key, and the last line needs no newline.
		Map<String, String> values = Utils.loadValues("# a comment\n! another\na=1\n\nb:2\nc=x:y\nlast=3".getBytes(), false);
		assertEquals(Map.of("a", "1", "b", "2", "c", "x:y", "last", "3"), values);
		Map<String, Vector<String>> args = Utils.loadValues("k=a,b,c\n".getBytes(), true);
		assertEquals(Arrays.asList("a", "b", "c"), args.get("k"));
		assertEquals("2", assertThrows(IllegalArgumentException.class, () -> Utils.fulfill("/missing.list")).getMessage());
	}

	@Test
	public void readsTheStyleLettersAsBitFlags() {
		int[] asked = new int[1];
		FontLoader loader = new FontLoader() {
			@Override
			public DisplayFont load(String fontZone, int style) {
				asked[0] = style;
				return null;
			}
		};
		String[] styles = { "", "p", "b", "i", "ub" };
		int[] expected = { 0, 0, 1, 2, 5 };
		for (int i = 0; i < styles.length; i++) {
			System.setProperty("FONT_ZONE_style", styles[i]);
			loader.load("ZONE");
			assertEquals(styles[i], expected[i], asked[0]);
		}
		// Undefined style, identifier and height: the plain style of a font made for them.
		System.clearProperty("FONT_ZONE_style");
		assertEquals(0, new PixelFontLoader().load("ZONE").getStyle());
	}

	@Test
	public void groupsTheDefaultDisplayAsMedium() {
		// 800x480 is 1.12 times VGA's side: at least M's 1.0, under L's 2.0.
		assertEquals(ScreenGroup.M, ScreenGroup.getGroup());
	}
}
