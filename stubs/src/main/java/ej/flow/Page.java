// Plain stand-in of the embedded platform's flow library: a page of a flow.
package ej.flow;

/**
 * A page of a flow.
 *
 * @param <T>
 *            the page types.
 */
public interface Page<T> {

	T getType();
}
