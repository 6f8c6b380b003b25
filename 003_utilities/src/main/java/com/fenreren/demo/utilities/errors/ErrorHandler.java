package com.fenreren.demo.utilities.errors;

/**
 * This interface declares the function that is called when runtime error
 * occurred in a given context.
 * 
 */
public interface ErrorHandler {

	/**
	 * This method is called when an uncaught exception occurs.
	 * 
	 * @param t
	 *          the exception that occurs.
	 */
	void uncaughtException(Throwable t);

}
