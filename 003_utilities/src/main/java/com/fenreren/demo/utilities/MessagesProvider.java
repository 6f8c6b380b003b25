package com.fenreren.demo.utilities;

import java.util.Random;

/**
 * A helper class to manage a collection of messages. A message can have format
 * parameters such as "Company is %0, brand is %1". The first message is chosen
 * randomly, the next ones follow in order.
 */
public class MessagesProvider {
	private String[] messages;
	private int nextMessageIndex = -1;

	/**
	 * Instantiates provider for given messages array.
	 * 
	 * @param messages
	 *                 the messages.
	 */
	public MessagesProvider(String[] messages) {
		this.messages = messages;
	}

	/**
	 * Gets a message with given parameters.
	 * 
	 * @param parameters
	 *                   the parameters.
	 * 
	 * @return the message with parameters values.
	 */
	public String getMessage(String... parameters) {
		// -1 means no message served yet. Only the first call picks a random start; later calls
		// walk the array in order and wrap to 0. An empty array makes nextInt throw.
		if (nextMessageIndex == -1) {
			// Lets randomly choose a message.
			Random random = new Random();
			nextMessageIndex = random.nextInt(messages.length);
		}

		String message = messages[nextMessageIndex++];
		if (nextMessageIndex >= messages.length) {
			nextMessageIndex = 0;
		}

		int cnt = parameters.length;
		// Counting down replaces "%10" before "%1", so with eleven or more parameters "%1" does
		// not consume the start of "%10".
		while (--cnt >= 0) {
			message = message.replace("%" + cnt, parameters[cnt]);
		}
		return message;
	}

}
