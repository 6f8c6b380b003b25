package com.fenreren.demo.domotic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.fenreren.demo.domotic.pages.MyPage;
import com.fenreren.demo.domotic.widget.base.HomeWidget;

import ej.bon.Timer;
import ej.microui.io.Display;
import ej.microui.io.GraphicsContext;
import ej.mwt.Desktop;
import ej.mwt.MWT;
import ej.mwt.Widget;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * Once another displayable is shown, the page is told, the theme goes, the clock stops and the program has
 * no displayable.
 */
public class HidingTest {

	@Test
	public void anotherDisplayableEndsThePage() {
		Screen.loadProperties();
		Domotic domotic = new Domotic(Display.getDefaultDisplay(), new Timer(), () -> { });
		domotic.getDisplayable().show();
		Screen.waitFor("the house page", () -> HouseAndRooms.shown() instanceof HomeWidget);
		MyPage page = (MyPage) DomoHandler.MWTFLOWMANAGER.getCurrentPage();
		Widget house = page.getWidget();
		assertNotNull(MWT.RenderingContext.getRenderer(HomeWidget.class));

		AtomicInteger paints = new AtomicInteger();
		Desktop other = new Desktop() {
			@Override
			protected void paint(GraphicsContext g) {
				paints.incrementAndGet();
			}
		};
		other.show();
		Display.getDefaultDisplay().waitIdle();
		assertNull(page.getWidget());
		assertNull(MWT.RenderingContext.getRenderer(HomeWidget.class));
		assertNull(domotic.getDisplayable());

		// Neither the clock nor the weather repaints the house any more, even where it is shown.
		other.setWidgets(house);
		Display.getDefaultDisplay().waitIdle();
		int before = paints.get();
		Screen.sleep(3500);
		assertEquals(before, paints.get());
	}
}
