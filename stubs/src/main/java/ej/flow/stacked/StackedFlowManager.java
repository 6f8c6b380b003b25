// Plain stand-in of the embedded platform's flow library: pages kept on a stack.
package ej.flow.stacked;

import java.util.ArrayList;
import java.util.List;

import ej.flow.FlowManager;
import ej.flow.Page;
import ej.flow.PageType;

/**
 * Keeps the pages on a stack: going to a page pushes it, going back pops.
 * <p>
 * The first page is never popped.
 */
public class StackedFlowManager<T extends PageType<? extends P>, P extends Page<T>> implements FlowManager<T, P> {

	private final List<P> stack = new ArrayList<>();

	@Override
	public synchronized void goTo(T type) {
		this.stack.add(type.createPage());
	}

	@Override
	public synchronized void back() {
		if (this.stack.size() > 1) {
			this.stack.remove(this.stack.size() - 1);
		}
	}

	/**
	 * Pops until the current page has the given type; does nothing when no page of the stack has it.
	 */
	@Override
	public synchronized void backUntil(T type) {
		int index = this.stack.size() - 1;
		while (index >= 0 && this.stack.get(index).getType() != type) {
			index--;
		}
		if (index >= 0) {
			this.stack.subList(index + 1, this.stack.size()).clear();
		}
	}

	@Override
	public synchronized P getCurrentPage() {
		return this.stack.isEmpty() ? null : this.stack.get(this.stack.size() - 1);
	}
}
