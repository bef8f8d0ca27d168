/*
 * Registers a ResolveInfo for an intent with the shadow package manager, so queries for that
 * intent find one activity. The action form wraps a plain action intent.
 */
package com.gn.android.settings.controller.switches.specific;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

/** Lets the tests' device answer an intent, as a settings app or a store would. */
public final class SettingsScreens {
	private SettingsScreens() {
	}

	public static void resolve(Intent intent) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		// The package and class names are only labels; the tests read the started intent, not this
		// target.
		info.activityInfo.packageName = "com.android.settings";
		info.activityInfo.name = "Screen";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
	}

	public static void resolve(String action) {
		resolve(new Intent(action));
	}
}
