// Plain stand-in of the embedded platform's flow library: shows the pages of a flow on a desktop.
package ej.flow.mwt.impl;

import ej.bon.Timer;
import ej.flow.FlowManager;
import ej.flow.Page;
import ej.flow.PageType;
import ej.flow.mwt.MWTFlowManager;
import ej.flow.mwt.MWTPage;
import ej.flow.mwt.translation.TranslationTransitionManager;
import ej.mwt.Desktop;
import ej.mwt.Widget;

/**
 * Keeps the pages in a flow manager and shows the current one on the desktop.
 * <p>
 * On each page change the old page is told {@link MWTPage#hideNotify()}, the new one {@link MWTPage#showNotify()},
 * then the new page's widget is taken once and shown through the transition manager. Without a desktop, pages are
 * only tracked.
 */
public class MWTFlowManagerImpl<T extends PageType<? extends P>, P extends Page<T> & MWTPage>
		implements MWTFlowManager<T, P> {

	private FlowManager<T, P> flowManager;
	private TranslationTransitionManager transitionManager;
	private Desktop desktop;
	private Timer timer;
	/** The widget of the current page. */
	private Widget widget;
	/** The transition manager that ran the last transition. */
	private TranslationTransitionManager running;

	@Override
	public synchronized void setFlowManager(FlowManager<T, P> flowManager) {
		this.flowManager = flowManager;
	}

	@Override
	public synchronized void setTransitionManager(TranslationTransitionManager transitionManager) {
		this.transitionManager = transitionManager;
	}

	@Override
	public synchronized void setDesktop(Desktop desktop) {
		this.desktop = desktop;
	}

	@Override
	public synchronized void setTimer(Timer timer) {
		this.timer = timer;
	}

	@Override
	public synchronized void goTo(T type) {
		P old = this.flowManager.getCurrentPage();
		this.flowManager.goTo(type);
		changed(old, true);
	}

	@Override
	public synchronized void back() {
		P old = this.flowManager.getCurrentPage();
		this.flowManager.back();
		changed(old, false);
	}

	@Override
	public synchronized void backUntil(T type) {
		P old = this.flowManager.getCurrentPage();
		this.flowManager.backUntil(type);
		changed(old, false);
	}

	@Override
	public synchronized P getCurrentPage() {
		return this.flowManager.getCurrentPage();
	}

	private void changed(P old, boolean forward) {
		P page = this.flowManager.getCurrentPage();
		if (page == old) {
			return;
		}
		if (this.running != null) {
			this.running.stop();
			this.running = null;
		}
		if (old != null) {
			old.hideNotify();
		}
		Widget oldWidget = this.widget;
		Widget newWidget = null;
		if (page != null) {
			page.showNotify();
			newWidget = page.getWidget();
		}
		this.widget = newWidget;
		if (this.desktop == null) {
			return;
		}
		if (this.transitionManager == null) {
			TranslationTransitionManager.show(this.desktop, newWidget);
		} else {
			this.running = this.transitionManager;
			this.transitionManager.transition(this.desktop, this.timer, oldWidget, newWidget, forward);
		}
	}
}
