// Plain stand-in of the embedded platform's MWT library: a set of renderers.
package ej.mwt.rendering;

import java.util.HashMap;
import java.util.Map;

/**
 * Renderers by managed type, filled by {@link #populate()} on first use.
 */
public abstract class Theme {

	private Map<Class<?>, Renderer> renderers;

	protected abstract void populate();

	protected void add(Renderer renderer) {
		this.renderers.put(renderer.getManagedType(), renderer);
	}

	public abstract Look getDefaultLook();

	public abstract String getName();

	public abstract boolean isStandard();

	/**
	 * Stand-in member for the rendering context: the renderer managing exactly that type, or null.
	 */
	public synchronized Renderer getRenderer(Class<?> type) {
		if (this.renderers == null) {
			this.renderers = new HashMap<>();
			populate();
		}
		return this.renderers.get(type);
	}
}
