/*
 * Holds a list of test side bars from TestSwitchSideBarBuilder and applies each SideBarWrapper
 * operation to every bar in turn. The inherited flag guards registration, so a second register
 * call does nothing. unregister always forwards to every bar and clears the flag.
 */
package com.gn.android.settings.controller.sidebar.service.wrapper;

import android.content.Context;

import com.gn.android.settings.controller.sidebar.SwitchSideBarView;
import com.gn.android.settings.controller.sidebar.TestSwitchSideBarBuilder;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

public class TestSideBarWrapper extends SideBarWrapper {

	// Members.
	private final List<SwitchSideBarView> sideBars;


	// Getters and setters.
	private List<SwitchSideBarView> getSideBars() {
		return sideBars;
	}


	// Methods.
	public TestSideBarWrapper(Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}

		TestSwitchSideBarBuilder testBuilder = new TestSwitchSideBarBuilder(context);
		// The list is fixed here; if it is empty, register only sets the flag.
		sideBars = testBuilder.createWrapBothSidesSideBars();
	}

	@Override
	public void register() {
		if (!isRegistered()) {
			for (SwitchSideBarView sideBar : getSideBars()) {
				sideBar.register();
			}
			setRegistered(true);
		}
	}

	@Override
	public void unregister() {
		for (SwitchSideBarView sideBar : getSideBars()) {
			sideBar.unregister();
		}
		setRegistered(false);
	}

	@Override
	public void setColor(int color) {
		for (SwitchSideBarView sideBarView : getSideBars()) {
			sideBarView.getOuterHandleView().setColor(color);
		}
	}

}
