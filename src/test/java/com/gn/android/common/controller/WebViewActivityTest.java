/*
 * Checks, under Robolectric, that every web page preference of the information screen opens the
 * web view activity with its own title and an asset page. Each preference is clicked on the
 * application context. The intent it starts is taken from the shadow application and replayed into
 * a freshly built activity. The URL the web view last loaded is then compared to the preference's
 * URI and opened from the app's assets.
 */
package com.gn.android.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.Preference;
import android.webkit.WebView;

import com.gn.android.common.R;
import com.gn.android.common.controller.preference.DeveloperInformationOpenWebViewPreference;
import com.gn.android.common.controller.preference.FontReferencesOpenWebViewPreference;
import com.gn.android.common.controller.preference.ImageReferencesOpenWebViewPreference;
import com.gn.android.common.controller.preference.LibraryReferencesOpenWebViewPreference;
import com.gn.android.common.controller.preference.LicenseOpenWebViewPreference;
import com.gn.android.common.controller.preference.OpenWebViewPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

/** The web page screen, opened by each web page preference of the information screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void eachWebPagePreferenceShowsItsAssetPage() throws Exception {
		// The preferences are built on the application context, not an activity, which is the case
		// the new-task flag below is checked for.
		OpenWebViewPreference[] preferences = {new LicenseOpenWebViewPreference(application),
				new DeveloperInformationOpenWebViewPreference(application), new FontReferencesOpenWebViewPreference(application),
				new ImageReferencesOpenWebViewPreference(application), new LibraryReferencesOpenWebViewPreference(application)};
		for (OpenWebViewPreference preference : preferences) {
			preference.onPreferenceClick((Preference) preference);

			// getNextStartedActivity takes the oldest intent still queued, so each click must
			// start exactly one activity. A leftover intent would be read by the next round of the
			// loop.
			Intent started = shadowOf(application).getNextStartedActivity();
			// Started from the application context, so it needs a task of its own.
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
			// setup runs create, start and resume, so the title is set and the web view has loaded
			// its page by the time it returns.
			WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

			// The activity's title must equal the preference's title, which shows the title
			// travels with the intent.
			assertEquals(preference.getTitle(), activity.getTitle());
			String url = shadowOf((WebView) activity.findViewById(R.id.webview_activity_webview)).getLastLoadedUrl();
			assertEquals(preference.getUri().toString(), url);
			// The page is one of the app's assets.
			InputStream page = application.getAssets().open(url.substring("file:///android_asset/".length()));
			assertTrue(page.read() != -1);
			page.close();
		}
	}
}
