// Plain stand-in of the embedded platform's components library: the registry of services.
package ej.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the registry where services are registered by their type.
 */
public class RegistryFactory {

	private static final Registry REGISTRY = new Registry();

	private RegistryFactory() {
	}

	public static Registry getRegistry() {
		return REGISTRY;
	}

	/**
	 * Services by their type.
	 */
	public static class Registry {

		private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

		public <T> void register(Class<T> type, T service) {
			this.services.put(type, service);
		}

		public <T> T getService(Class<T> type) {
			return type.cast(this.services.get(type));
		}
	}
}
