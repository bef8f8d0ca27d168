/*
 * Builds the single productive side bar from stored settings and exposes it through the
 * SideBarWrapper operations that SwitchSideBarService calls. The constructor reads position,
 * alignment and outer handle color only once, so later changes to position or alignment never
 * reach an existing instance. Only the color can change afterwards, through setColor. register and
 * unregister forward to the view and keep the inherited registered flag in step with it.
 */
package com.gn.android.settings.controller.sidebar.service.wrapper;

import android.content.Context;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.settings.controller.sidebar.SwitchSideBarBuilder;
import com.gn.android.settings.controller.sidebar.SwitchSideBarView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.android.sidebar.SideBarView;
import com.gn.common.exception.ArgumentNullException;

public class ProductiveSideBarWrapper extends SideBarWrapper {

	// Constants.
	public static final String SIDEBAR_NAME = "com.gn.android.settings.MAIN_SIDEBAR";


	// Members.
	private final SwitchSideBarView sideBar;


	// Getters and setters.
	public SideBarView getSideBar() {
		return sideBar;
	}


	// Methods.
	public ProductiveSideBarWrapper(Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}

		SettingsAppSettings settings = new SettingsAppSettings(context);
		PositionType positionType = settings.getSideBarPosition().read();
		GravityType gravityType = settings.getSideBarAlignment().read();
		int outerHandleColor = settings.getSideBarOuterHandleColor().read();

		SwitchSideBarBuilder productiveBuilder = new SwitchSideBarBuilder(positionType, context);
		productiveBuilder.setName(SIDEBAR_NAME);
		productiveBuilder.setGravityType(gravityType);
		// The stored alignment drives both the bar's gravity and its outer handle's gravity.
		productiveBuilder.setOuterHandleGravity(gravityType);
		productiveBuilder.setOuterHandleColor(outerHandleColor);
		SwitchSideBarView productiveSideBar = productiveBuilder.create();
		sideBar = productiveSideBar;
	}

	@Override
	public void register() {
		// The flag guard keeps repeated register calls from registering the view twice; unregister
		// below has no guard and always forwards.
		if (!isRegistered()) {
			getSideBar().register();
			setRegistered(true);
		}
	}

	@Override
	public void unregister() {
		getSideBar().unregister();
		setRegistered(false);
	}

	@Override
	public void setColor(int color) {
		getSideBar().getOuterHandleView().setColor(color);
	}

}
