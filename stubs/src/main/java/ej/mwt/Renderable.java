// Plain stand-in of the embedded platform's MWT library: what a renderer draws.
package ej.mwt;

/**
 * Something of a size that a renderer draws.
 */
public interface Renderable {

	int getWidth();

	int getHeight();
}
