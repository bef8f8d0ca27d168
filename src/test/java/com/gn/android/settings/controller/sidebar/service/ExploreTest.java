package com.gn.android.settings.controller.sidebar.service;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.handle.OuterSideBarHandleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class ExploreTest {
	@Test
	public void explore() {
		LicenseAgreementAcceptance.startAndAccept();
		SwitchSideBarService service = Robolectric.buildService(SwitchSideBarService.class).create().startCommand(0, 1).get();
		WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
		List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
		System.out.println("VIEWS " + views);
		SideBarView bar = null; OuterSideBarHandleView handle = null;
		for (View v : views) { if (v instanceof SideBarView) bar = (SideBarView) v; if (v instanceof OuterSideBarHandleView) handle = (OuterSideBarHandleView) v; }
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			System.out.println("init=" + bar.isInitialized() + " open=" + bar.isOpen() + " vis=" + bar.getVisibility() + " hvis=" + handle.getVisibility() + " size=" + bar.getWidth() + "x" + bar.getHeight() + " content=" + bar.getSideBarContentView().getWidth() + "x" + bar.getSideBarContentView().getHeight());
		}
		long t = SystemClock.uptimeMillis();
		handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
		System.out.println("after down dispatch");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		System.out.println("after down init=" + bar.isInitialized() + " open=" + bar.isOpen() + " vis=" + bar.getVisibility());
	}
}
