/*
 * Robolectric tests for ChangelogActivity. It loads the bundled changelog page into its WebView
 * and shows its OK button only when the starting Intent sets SHOW_OK_BUTTON_KEY to true. Pressing
 * OK sets RESULT_OK and finishes the activity.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.gn.android.common.R;
import com.gn.android.common.controller.preference.ChangelogOpenActivityPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The changelog screen, as its preference opens it and as a caller that asks for the OK button opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChangelogActivityTest {

	@Test
	public void preferenceOpensTheChangelogPageWithoutOkButton() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Even with null as the preference, the click starts the changelog activity from the host.
		new ChangelogOpenActivityPreference(host).onPreferenceClick(null);
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(ChangelogActivity.class.getName(), started.getComponent().getClassName());

		// Building from the captured Intent launches the screen exactly as the preference asked
		// for it.
		ChangelogActivity activity = Robolectric.buildActivity(ChangelogActivity.class, started).setup().get();

		assertEquals("Changelog", activity.getTitle());
		WebView webView = (WebView) activity.findViewById(R.id.changelog_activity_webview);
		assertEquals("file:///android_asset/webpages/changelog.html", shadowOf(webView).getLastLoadedUrl());
		// The preference's Intent does not request the OK button, so the button stays GONE.
		assertEquals(View.GONE, activity.findViewById(R.id.changelog_activity_button_ok).getVisibility());
	}

	@Test
	public void okButtonShownOnRequestClosesWithResultOk() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangelogActivity.class)
				.putExtra(ChangelogActivity.SHOW_OK_BUTTON_KEY, true);
		ChangelogActivity activity = Robolectric.buildActivity(ChangelogActivity.class, intent).setup().get();
		View okButton = activity.findViewById(R.id.changelog_activity_button_ok);
		assertEquals(View.VISIBLE, okButton.getVisibility());

		// Clicking OK sets RESULT_OK, and the activity is finishing afterwards.
		okButton.performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
