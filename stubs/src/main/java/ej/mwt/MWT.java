// Plain stand-in of the embedded platform's MWT library: the rendering context.
package ej.mwt;

import ej.mwt.rendering.Renderer;
import ej.mwt.rendering.Theme;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * MWT settings.
 */
public class MWT {

	private MWT() {
	}

	/**
	 * The themes in use; a widget's renderer is the one whose managed type is its class or the nearest superclass.
	 */
	public static class RenderingContext {

		private static final CopyOnWriteArrayList<Theme> THEMES = new CopyOnWriteArrayList<>();

		private RenderingContext() {
		}

		public static void add(Theme theme) {
			THEMES.add(0, theme);
		}

		public static void remove(Theme theme) {
			THEMES.remove(theme);
		}

		public static Renderer getRenderer(Class<?> type) {
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				for (Theme theme : THEMES) {
					Renderer renderer = theme.getRenderer(c);
					if (renderer != null) {
						return renderer;
					}
				}
			}
			return null;
		}
	}
}
