/*
 * Checks when the side-bar service shows its windows and when it stops itself. A boot broadcast
 * must start the service. The service stops itself and adds no windows until the licence is
 * accepted, and its windows go when it is destroyed. A second test installs another copy and sends
 * side-bar announcements. It expects a stop only for one that comes from another package, claims a
 * pro version and uses the same side-bar name.
 */
package com.gn.android.settings.controller.sidebar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.gn.android.settings.controller.LicenseAgreementAcceptance;
import com.gn.android.settings.controller.sidebar.service.wrapper.ProductiveSideBarWrapper;
import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.broadcast.SideBarBroadcastSender;
import com.gn.android.sidebar.broadcast.SideBarInfo;
import com.gn.android.sidebar.handle.OuterSideBarHandleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class SwitchSideBarServiceTest {

	/**
	 * Package name of the second installed copy whose announcement should stop this one.
	 */
	private static final String OTHER_COPY = "software.gn.android.settings.pro";

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void bootReceiverStartsTheServiceWhichShowsTheSideBarOnlyOnceTheLicenceIsAccepted() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idles so the boot receiver runs and records its service start.
		shadowOf(Looper.getMainLooper()).idle();
		final Intent start = shadowOf(app).getNextStartedService();
		assertEquals(SwitchSideBarService.class.getName(), start.getComponent().getClassName());

		// The same start intent is run twice, before and after acceptance, so only the licence
		// state differs between the two runs.
		final ServiceController<SwitchSideBarService> withoutLicence = SideBarWindows.run(start);
		assertTrue(shadowOf(withoutLicence.get()).isStoppedBySelf());
		assertTrue(SideBarWindows.windows(SideBarView.class).isEmpty());

		LicenseAgreementAcceptance.startAndAccept();
		final ServiceController<SwitchSideBarService> withLicence = SideBarWindows.run(start);
		assertFalse(shadowOf(withLicence.get()).isStoppedBySelf());
		assertEquals(1, SideBarWindows.windows(SideBarView.class).size());
		assertEquals(1, SideBarWindows.windows(OuterSideBarHandleView.class).size());

		// Destroying the service must remove both overlay windows.
		withLicence.destroy();
		assertTrue(SideBarWindows.windows(SideBarView.class).isEmpty());
		assertTrue(SideBarWindows.windows(OuterSideBarHandleView.class).isEmpty());
	}

	@Test
	public void freeCopyStopsOnlyWhenAnotherProCopyAnnouncesTheSameSideBar() {
		LicenseAgreementAcceptance.startAndAccept();
		final PackageInfo otherCopy = new PackageInfo();
		otherCopy.packageName = OTHER_COPY;
		shadowOf(app.getPackageManager()).installPackage(otherCopy);
		final ShadowService service = shadowOf(SideBarWindows.run(new Intent(app, SwitchSideBarService.class)).get());

		// Each of these three announcements misses one condition: the first is not pro, the second
		// names another side bar, and the third comes from this app's own package.
		announce(OTHER_COPY, false, ProductiveSideBarWrapper.SIDEBAR_NAME);
		announce(OTHER_COPY, true, "com.example.OTHER_SIDEBAR");
		announce(app.getPackageName(), true, ProductiveSideBarWrapper.SIDEBAR_NAME);
		assertFalse(service.isStoppedBySelf());

		announce(OTHER_COPY, true, ProductiveSideBarWrapper.SIDEBAR_NAME);
		assertTrue(service.isStoppedBySelf());
	}

	/**
	 * Builds the broadcast a side bar sends, with package, pro flag and name extras, and sends it
	 * under the side-bar permission. It then idles so the service's receiver has handled it before
	 * the next assertion.
	 */
	private void announce(final String packageName, final boolean isProVersion, final String sideBarName) {
		final Intent intent = new Intent(SideBarBroadcastSender.ACTION);
		intent.putExtra(SideBarInfo.INTENT_KEY_APP_PACKAGE_NAME, packageName);
		intent.putExtra(SideBarInfo.INTENT_KEY_IS_PRO_VERSION, isProVersion);
		intent.putExtra(SideBarInfo.INTENT_KEY_NAME, sideBarName);
		app.sendBroadcast(intent, SideBarBroadcastSender.PERMISSION);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
