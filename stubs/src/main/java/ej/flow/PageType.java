// Plain stand-in of the embedded platform's flow library: a kind of page.
package ej.flow;

/**
 * A kind of page, able to create its pages.
 *
 * @param <P>
 *            the pages.
 */
public interface PageType<P> {

	P createPage();
}
