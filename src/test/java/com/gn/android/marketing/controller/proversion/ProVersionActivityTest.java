/*
 * Checks that the pro-version screen's buy button starts a view intent for the pro package's store
 * page and leaves the app free. The store is installed before the activity is built, the button is
 * clicked, and the next activity started from the application is read back. Buying is only shown
 * by the intent, so the pro flag in the settings must still be off afterwards.
 */
package com.gn.android.marketing.controller.proversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.PlayStore;
import com.gn.android.marketing.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class ProVersionActivityTest {

	/**
	 * Started activities are recorded on this application, and the pro flag is read from it.
	 */
	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void buyButtonOpensTheStorePageOfTheProVersionAndLeavesTheAppFree() throws Exception {
		// Installed before the activity is built, so the screen exists with the store already in
		// place when it is set up.
		PlayStore.install();
		final ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class).setup().get();

		// A real click on the button view, so its listener runs as it would for a user.
		activity.findViewById(R.id.fragment_pro_version_button_buy).performClick();

		// Takes the first activity started since the test began, which must be the one from the
		// buy button.
		final Intent intent = shadowOf(this.application).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(PlayStore.page("software.gn.android.settings.pro"), intent.getData());
		// A fresh Settings object reads the stored flag, so a value held only in memory by the
		// activity would not count.
		assertFalse(new Settings(this.application).getIsProVersion().read());
	}
}
