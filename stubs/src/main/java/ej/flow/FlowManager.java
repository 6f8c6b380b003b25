// Plain stand-in of the embedded platform's flow library: the navigation between pages.
package ej.flow;

/**
 * Navigates between pages.
 *
 * @param <T>
 *            the page types.
 * @param <P>
 *            the pages.
 */
public interface FlowManager<T extends PageType<? extends P>, P extends Page<T>> {

	/**
	 * Creates a page of the given type and makes it the current one.
	 */
	void goTo(T type);

	/**
	 * Goes back to the previous page, if any.
	 */
	void back();

	/**
	 * Goes back to the last page of the given type, if any.
	 */
	void backUntil(T type);

	/**
	 * @return the current page, or null before the first page.
	 */
	P getCurrentPage();
}
