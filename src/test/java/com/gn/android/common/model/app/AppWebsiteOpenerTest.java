/*
 * Checks the order in which AppWebsiteOpener picks a target for the app's page. The store URL is
 * used when some activity resolves it, the https page otherwise, and the browser-not-found dialog
 * when neither resolves. A target is made resolvable by registering a ResolveInfo for an
 * ACTION_VIEW intent with exactly that URI in the shadow package manager. The intent the opener
 * started is read back from the shadow application.
 */
package com.gn.android.common.model.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.gn.android.common.controller.dialog.BrowserNotFoundDialog;
import com.gn.android.common.controller.dialog.BrowserNotFoundDialogStarterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opening the store page of an app: the store first, the browser without a store, else the user is told. */
@RunWith(RobolectricTestRunner.class)
public class AppWebsiteOpenerTest {

	private static final String STORE_PAGE = "market://details?id=software.gn.android.settings";
	private static final String BROWSER_PAGE = "https://play.google.com/store/apps/details?id=software.gn.android.settings";

	private final Application application = RuntimeEnvironment.getApplication();

	/**
	 * Registers one activity for ACTION_VIEW on exactly this URL, which is what makes the opener
	 * treat the URL as openable.
	 */
	private void install(String url) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "viewer";
		info.activityInfo.name = "Viewer";
		shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
	}

	private Intent next() {
		return shadowOf(application).getNextStartedActivity();
	}

	@Test
	public void opensTheStorePageWhenAStoreIsInstalled() {
		install(STORE_PAGE);
		// Both pages resolve here, so the store page being chosen shows it takes precedence.
		install(BROWSER_PAGE);

		new AppWebsiteOpener(application).tryOpen(true);

		Intent intent = next();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE_PAGE, intent.getDataString());
		// The opener runs on the application context, so its intent needs the new-task flag.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void fallsBackToTheBrowserWithoutAStore() {
		install(BROWSER_PAGE);

		new AppWebsiteOpener(application).tryOpen(true);

		assertEquals(BROWSER_PAGE, next().getDataString());
	}

	@Test
	public void proVersionPageIsThePageOfTheStoredProPackage() {
		// Only the store URL of the package ending in .pro is registered, so the started intent
		// shows the pro page is built from that package.
		install("market://details?id=software.gn.android.settings.pro");

		new AppWebsiteOpener(application).openProVersionGooglePlayPage(true);

		assertEquals("market://details?id=software.gn.android.settings.pro", next().getDataString());
	}

	@Test
	public void withoutStoreAndBrowserTheUserIsToldSo() {
		// Nothing is registered. From the application context the opener starts the dialog's
		// starter activity instead of showing a dialog.
		new AppWebsiteOpener(application).tryOpen(true);
		assertEquals(BrowserNotFoundDialogStarterActivity.class.getName(), next().getComponent().getClassName());

		// From an activity context the dialog is shown directly, and no activity is started.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new AppWebsiteOpener(activity).tryOpen();
		assertTrue(ShadowDialog.getLatestDialog() instanceof BrowserNotFoundDialog);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
