// Plain stand-in of the embedded platform's flow library: a flow shown on a desktop.
package ej.flow.mwt;

import ej.bon.Timer;
import ej.flow.FlowManager;
import ej.flow.Page;
import ej.flow.PageType;
import ej.flow.mwt.translation.TranslationTransitionManager;
import ej.mwt.Desktop;

/**
 * Shows the current page of a flow manager on a desktop, through a transition manager.
 *
 * @param <T>
 *            the page types.
 * @param <P>
 *            the pages.
 */
public interface MWTFlowManager<T extends PageType<? extends P>, P extends Page<T> & MWTPage>
		extends FlowManager<T, P> {

	/**
	 * Sets the flow manager that keeps the pages.
	 */
	void setFlowManager(FlowManager<T, P> flowManager);

	/**
	 * Sets the transition manager; null switches pages at once.
	 */
	void setTransitionManager(TranslationTransitionManager transitionManager);

	void setDesktop(Desktop desktop);

	/**
	 * Sets the timer running the transitions.
	 */
	void setTimer(Timer timer);
}
