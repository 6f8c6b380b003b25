package com.fenreren.resourcesloader;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ResourcesLoader {

	private static final boolean DEBUG = true;
	private static Logger logger;

	protected ResourcesLoader() {
		// nothing to do
	}
	/**
	 * With DEBUG set, the first call creates the logger and adds the console handler once. Later
	 * calls reuse it.
	 */
	public static Logger getLogger() {
		if (DEBUG) {
			if (logger == null) {
				logger = Logger.getLogger("ResourcesLoader");
				logger.addHandler(new Handler() {
					
					@Override
					public void publish(LogRecord record) {
						// Printed as "<logger>: <level> : <message>".
						System.out.println(record.getLoggerName()
								+ ": " + record.getLevel().getName()
								+ " : " + record.getMessage());
					}

					// Java SE's Handler also asks for these; there is nothing to flush or close.
					@Override
					public void flush() {
					}

					@Override
					public void close() {
					}
					
				});
			}
		}
		return logger;
	}

}
