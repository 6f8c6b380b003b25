// Plain stand-in of the embedded platform's start: what the platform does before an application's main.
package ej.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Puts the application's properties into the system properties, then calls the application's main class.
 * <p>
 * Arguments: the main class, then optionally the properties resource ("/application.properties" by default).
 */
public class Start {

	public static final String DEFAULT_PROPERTIES = "/application.properties";

	private Start() {
	}

	public static void main(String[] args) throws Exception {
		loadProperties(args.length > 1 ? args[1] : DEFAULT_PROPERTIES);
		Method main = Class.forName(args[0]).getMethod("main", String[].class);
		main.invoke(null, (Object) new String[0]);
	}

	/**
	 * Puts the properties of the resource into the system properties; those already set stay.
	 */
	public static void loadProperties(String resource) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = Start.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IOException("No properties " + resource);
			}
			properties.load(in);
		}
		for (String key : properties.stringPropertyNames()) {
			if (System.getProperty(key) == null) {
				System.setProperty(key, properties.getProperty(key));
			}
		}
	}
}
