/*
 * Checks that MessagesProvider hands out its messages in turn, starting from one the test cannot
 * predict, with %n replaced by the n-th parameter.
 */
package com.fenreren.demo.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MessagesProviderTest {

	@Test
	public void messagesInTurnFromARandomFirstWithParameters() {
		MessagesProvider provider = new MessagesProvider(new String[] { "a %0", "b %1 %0", "c" });
		List<String> all = Arrays.asList("a x", "b y x", "c");
		int first = all.indexOf(provider.getMessage("x", "y"));
		assertTrue(first >= 0);
		for (int i = 1; i <= 3; i++) {
			// Whatever the first index, the next calls follow in order and wrap: a first index of
			// 2 gives 0, 1, 2.
			assertEquals(all.get((first + i) % 3), provider.getMessage("x", "y"));
		}
	}

	@Test
	public void tenthParameterIsNotTakenForTheFirst() {
		// Eleven parameters, so %10 has one to refer to.
		MessagesProvider provider = new MessagesProvider(new String[] { "%10 %1" });
		assertEquals("p10 p1", provider.getMessage("p0", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8", "p9", "p10"));
	}
}
