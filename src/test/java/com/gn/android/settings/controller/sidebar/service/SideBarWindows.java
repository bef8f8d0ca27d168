/*
 * Wraps Robolectric's service controller so tests start the side-bar service as the system would
 * for one start intent. It also lists, by type, the views the service added to the window manager.
 * sideBar and outerHandle take the first such window and fail when none was added.
 */
package com.gn.android.settings.controller.sidebar.service;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.handle.OuterSideBarHandleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the side-bar service as the system does for a start intent and reads the overlay windows back from
 * the window manager.
 */
public final class SideBarWindows {

	private SideBarWindows() {}

	public static ServiceController<SwitchSideBarService> run(final Intent startIntent) {
		// Start flags 0 and start id 1, as for the first start of the service.
		final ServiceController<SwitchSideBarService> controller = Robolectric.buildService(SwitchSideBarService.class, startIntent).create().startCommand(0, 1);
		// Lets the side bar finish its layout passes in its window.
		Shadow.<ShadowLooper>extract(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		return controller;
	}

	public static <T extends View> List<T> windows(final Class<T> type) {
		final WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
		final List<T> result = new ArrayList<>();
		// Only views currently added to the shadow window manager appear, so windows removed on
		// destroy drop out of the result.
		for (final View view : Shadow.<ShadowWindowManagerImpl>extract(windowManager).getViews()) {
			if (type.isInstance(view)) {
				result.add(type.cast(view));
			}
		}
		return result;
	}

	public static SideBarView sideBar() {
		return windows(SideBarView.class).get(0);
	}

	public static OuterSideBarHandleView outerHandle() {
		return windows(OuterSideBarHandleView.class).get(0);
	}
}
