/*
 * Checks what MarketingActivity shows for a free app. It expects a pager with a Rating page and a
 * My Apps page, and the activity title. It also expects a sequential ad banner whose contained
 * view is a GoogleAdBannerView and that reports itself loaded. find walks the view tree depth
 * first and returns the first view of the asked type, so page content can be found without knowing
 * the pager's child order.
 */
package com.gn.android.marketing.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.gn.android.advertisement.SequentialAdBannerView;
import com.gn.android.advertisement.google.GoogleAdBannerView;
import com.gn.android.marketing.controller.app.DeveloperAppsView;
import com.gn.android.marketing.controller.rate.RateQuestionView;
import com.gn.android.marketing.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import software.gn.android.settings.ShadowPackageMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPackageMonitor.class)
public class MarketingActivityTest {

	@Test
	public void showsTheRatingAndDeveloperAppsPagesAndTheAdOfAFreeApp() {
		final MarketingActivity activity = Robolectric.buildActivity(MarketingActivity.class).setup().get();

		final ViewPager pager = (ViewPager)activity.findViewById(R.id.activity_marketing_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals("Rating", pager.getAdapter().getPageTitle(0));
		assertEquals("My Apps", pager.getAdapter().getPageTitle(1));
		assertEquals("Settings", activity.getTitle());
		// Pages are switched without smooth scrolling so the chosen page is selected at once,
		// before find searches for its view.
		pager.setCurrentItem(0, false);
		assertNotNull(find(pager, RateQuestionView.class));
		pager.setCurrentItem(1, false);
		assertNotNull(find(pager, DeveloperAppsView.class));

		final ViewGroup adContainer = (ViewGroup)activity.findViewById(R.id.activity_marketing_ad_view);
		// The ad container's first child is expected to be the sequential banner, which wraps the
		// banner it is currently showing.
		final SequentialAdBannerView ad = (SequentialAdBannerView)adContainer.getChildAt(0);
		assertTrue(ad.getContainedBannerView() instanceof GoogleAdBannerView);
		assertTrue(ad.isLoaded());
	}

	/**
	 * A matching view is returned before its children are searched; null comes back when neither
	 * the view nor any descendant matches.
	 */
	private static <T> T find(final android.view.View view, final Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup)view;
			for (int i = 0; i < group.getChildCount(); i++) {
				final T found = find(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
