/*
 * Tests the default ad banner online and offline, and the offline banners it picks among. Online,
 * loading shows the Google banner. With no active network, loading again shows the offline banner,
 * a RandomAdBannerView that holds the developer-apps banner. Once the app start count is 5, the
 * rate banner joins the offline choices, and its click opens the store page.
 */
package com.gn.android.settings.controller.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.RandomAdBannerView;
import com.gn.android.advertisement.google.GoogleAdBannerView;
import com.gn.android.common.model.setting.entry.specific.AppStartCountSettingsEntry;
import com.gn.android.marketing.PlayStore;
import com.gn.android.marketing.controller.advertisement.DeveloperAppsAdBannerView;
import com.gn.android.marketing.controller.rate.RateAdBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DefaultAdBannerViewTest {

	private final Application application = RuntimeEnvironment.getApplication();

	/**
	 * Schedules and loads the offline random banner four times and returns the set of banner
	 * classes it held, so repeats of one class count once.
	 */
	private Set<Class<?>> offlineBanners(final DefaultAdBannerView view) {
		final RandomAdBannerView offline = (RandomAdBannerView)view.getOfflineBannerView();
		final Set<Class<?>> banners = new HashSet<Class<?>>();
		for (int i = 0; i < 4; i++) {
			offline.scheduleAndLoad();
			banners.add(offline.getContainedBannerView().getClass());
		}
		return banners;
	}

	@Test
	public void showsTheGoogleBannerOnlineAndTheDeveloperAppsBannerOffline() throws Exception {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final DefaultAdBannerView view = new DefaultAdBannerView(activity);
		view.scheduleAndLoad();
		// With Robolectric's default network the banner loads the Google banner and reports itself
		// loaded.
		assertTrue(view.getContainedBannerView() instanceof GoogleAdBannerView);
		assertTrue(view.isLoaded());

		// Setting no active network makes the device offline for the next load.
		shadowOf((ConnectivityManager)this.application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		view.load();
		// Offline, the default banner holds its own offline banner object, not a copy of it.
		assertSame(view.getOfflineBannerView(), view.getContainedBannerView());
		final AdBannerView banner = ((RandomAdBannerView)view.getOfflineBannerView()).getContainedBannerView();
		assertTrue(banner instanceof DeveloperAppsAdBannerView);

		// The first child of the developer-apps banner is an image teaser, and a drawable must
		// already be set on it.
		final ImageView teaser = (ImageView)banner.getChildAt(0);
		assertNotNull(teaser.getDrawable());
		// The store is installed just before the click, since only the click starts an activity.
		PlayStore.install();
		teaser.performClick();
		// The expected page is taken from the app the banner shows at this moment, so the test
		// holds whichever app it picked.
		final String packageName = ((DeveloperAppsAdBannerView)banner).getCurrentApp().getPackageName();
		assertEquals(PlayStore.page(packageName), shadowOf(this.application).getNextStartedActivity().getData());
	}

	@Test
	public void theRateBannerJoinsTheOfflineBannersOnlyWhileRatingIsEnabledAndOpensTheStorePage() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Set<Class<?>> withoutRating = this.offlineBanners(new DefaultAdBannerView(activity));
		// Without rating, all four loads give only the developer-apps banner.
		assertEquals(1, withoutRating.size());
		assertTrue(withoutRating.contains(DeveloperAppsAdBannerView.class));

		// A start count of 5 turns rating on, as the fifth start does in the main activity.
		new AppStartCountSettingsEntry(this.application).write(5);
		assertTrue(this.offlineBanners(new DefaultAdBannerView(activity)).contains(RateAdBannerView.class));

		final RateAdBannerView rate = new RateAdBannerView(activity);
		// Loading starts an animation on the banner, which must be set afterwards.
		rate.load();
		assertNotNull(rate.getAnimation());
		// A click on the whole banner starts the store page of the app's own package.
		rate.performClick();
		assertEquals(PlayStore.page("software.gn.android.settings"), shadowOf(this.application).getNextStartedActivity().getData());
	}
}
