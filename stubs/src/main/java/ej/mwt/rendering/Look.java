// Plain stand-in of the embedded platform's MWT library: a look, the colours and fonts of a theme.
package ej.mwt.rendering;

import ej.microui.io.DisplayFont;

/**
 * Gives the properties (colours) and fonts that renderers use.
 */
public interface Look {

	int getProperty(int resource);

	DisplayFont[] getFonts();
}
