// Plain stand-in of the embedded platform's components library: the service loader.
package ej.components.dependencyinjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the service loader. A service's implementation class is named by the system property whose key is the
 * service type's full name; it is created once.
 */
public class ServiceLoaderFactory {

	private static final ServiceLoader SERVICE_LOADER = new ServiceLoader();

	private ServiceLoaderFactory() {
	}

	public static ServiceLoader getServiceLoader() {
		return SERVICE_LOADER;
	}

	/**
	 * Creates the services named by the system properties.
	 */
	public static class ServiceLoader {

		private final Map<Class<?>, Object> services = new HashMap<>();

		/**
		 * Gets the service of that type, or null when no implementation is named.
		 */
		public synchronized <T> T getService(Class<T> type) {
			Object service = this.services.get(type);
			if (service == null) {
				String name = System.getProperty(type.getName());
				if (name == null) {
					return null;
				}
				try {
					service = Class.forName(name).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				this.services.put(type, service);
			}
			return type.cast(service);
		}
	}
}
