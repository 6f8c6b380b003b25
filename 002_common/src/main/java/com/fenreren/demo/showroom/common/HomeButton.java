/*
 * Holds the fixed width and height values for a home button.
 */
package com.fenreren.demo.showroom.common;

public interface HomeButton {

	static final int Width = 39;
	static final int Height = 35;
}
