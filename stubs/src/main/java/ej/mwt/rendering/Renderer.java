// Plain stand-in of the embedded platform's MWT library: draws the renderables of a type.
package ej.mwt.rendering;

import ej.microui.io.GraphicsContext;
import ej.mwt.Renderable;

/**
 * Draws renderables of its managed type, in their own coordinates.
 */
public abstract class Renderer {

	public abstract void render(GraphicsContext g, Renderable renderable);

	public abstract Class<?> getManagedType();

	public int getPadding() {
		return 0;
	}

	public int getMargin() {
		return 0;
	}
}
