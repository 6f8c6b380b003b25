/*
 * Gives the domotic demo its rendering theme by plugging into the MWT Theme base class. The theme
 * is named "domotic", reports itself as standard, and hands out a plain look as its default. When
 * the base class calls populate, the theme registers the demo's widget renderers, covering the
 * desktop, rooms, tabs, setting panels, state indicators and element buttons.
 */
package com.fenreren.demo.domotic.utils;

import com.fenreren.demo.domotic.widget.base.renderer.DesktopRenderer;
import com.fenreren.demo.domotic.widget.base.renderer.HomeWidgetRenderer;
import com.fenreren.demo.domotic.widget.base.renderer.ImageWidgetRenderer;
import com.fenreren.demo.domotic.widget.base.renderer.PictoButtonRenderer;
import com.fenreren.demo.domotic.widget.base.renderer.RoomWidgetRenderer;
import com.fenreren.demo.domotic.widget.elements.renderer.MoreRenderer;
import com.fenreren.demo.domotic.widget.elements.renderer.PowerRenderer;
import com.fenreren.demo.domotic.widget.elements.renderer.SetterRenderer;
import com.fenreren.demo.domotic.widget.elements.renderer.SettersRenderer;
import com.fenreren.demo.domotic.widget.elements.renderer.TileRenderer;
import com.fenreren.demo.domotic.widget.renderer.AnimatedPictoRenderer;
import com.fenreren.demo.domotic.widget.settingspanel.renderer.CompositeTabRenderer;
import com.fenreren.demo.domotic.widget.settingspanel.renderer.SettingPanelRenderer;
import com.fenreren.demo.domotic.widget.settingspanel.renderer.TabRenderer;
import com.fenreren.demo.domotic.widget.state.renderer.StateLightRenderer;
import com.fenreren.demo.domotic.widget.state.renderer.StateShutterRenderer;
import com.fenreren.demo.domotic.widget.state.renderer.StateTemperatureRenderer;
import com.fenreren.mwt.widgets.renderers.plain.theme.PlainLook;

import ej.mwt.rendering.Look;
import ej.mwt.rendering.Theme;

/**
 * Theme registering the renderers of the domotic demo.
 */
public class DomoTheme extends Theme {

	/**
	 * A new PlainLook is built on every call rather than kept in a field.
	 */
	@Override
	public final Look getDefaultLook() {
		return new PlainLook();
	}

	@Override
	public final String getName() {
		return "domotic";
	}

	@Override
	public boolean isStandard() {
		return true;
	}

	/**
	 * Registers seventeen renderer instances through the inherited add, one new instance each, in
	 * the order listed.
	 */
	@Override
	protected void populate() {
		add(new DesktopRenderer());
		add(new RoomWidgetRenderer());
		add(new HomeWidgetRenderer());
		add(new PictoButtonRenderer());
		add(new AnimatedPictoRenderer());
		add(new CompositeTabRenderer());
		add(new SettingPanelRenderer());
		add(new TabRenderer());
		add(new TileRenderer());
		add(new StateShutterRenderer());
		add(new StateTemperatureRenderer());
		add(new StateLightRenderer());
		add(new SettersRenderer());
		add(new SetterRenderer());
		add(new MoreRenderer());
		add(new PowerRenderer());
		add(new ImageWidgetRenderer());
	}
}
