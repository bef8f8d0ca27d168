/*
 * Registers a store activity with Robolectric's package manager so that VIEW intents with the
 * market scheme resolve. It also builds the details-page Uri the app code is expected to open.
 * Call install() before triggering a rate or app-row action, then compare the started intent's
 * data with page(packageName).
 */
package com.gn.android.marketing;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Installs an app store that handles market:// links, as a device with a store has one.
 */
public final class PlayStore {

	private PlayStore() {}

	public static void install() throws PackageManager.NameNotFoundException {
		final ComponentName store = new ComponentName("com.android.vending", "com.android.vending.StoreActivity");
		final ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// The activity has to be known to the package manager before an intent filter can be
		// attached to it.
		packageManager.addActivityIfNotPresent(store);
		final IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		// Implicit startActivity calls only match filters that declare CATEGORY_DEFAULT, so
		// without it the market intent would not resolve.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("market");
		packageManager.addIntentFilterForActivity(store, filter);
	}

	/**
	 * The store page of the passed package.
	 */
	public static Uri page(final String packageName) {
		return Uri.parse("market://details?id=" + packageName);
	}
}
