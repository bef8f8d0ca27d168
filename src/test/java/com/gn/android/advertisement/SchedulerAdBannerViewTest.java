/*
 * Robolectric tests for the banner schedulers. SequentialAdBannerView and RandomAdBannerView take
 * an AdBannerList and contain one banner at a time, and they move on whenever the shown banner
 * reports a failed load. Each test drives failures through the shown banner. It then checks which
 * banner is contained, whether the scheduler counts as loaded and what its listeners received. The
 * last test checks that a Google banner reports a no-fill error as GoogleNoFillAdException.
 */
package com.gn.android.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.gn.android.advertisement.google.GoogleAdBannerView;
import com.gn.android.advertisement.google.GoogleNoFillAdException;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The banner schedules: which banner is shown, and when the schedule moves on. */
@RunWith(RobolectricTestRunner.class)
public class SchedulerAdBannerViewTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets its own fully set-up activity,
	 * and all of its banners and schedulers are built on it.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private GoogleAdBannerView[] banners(int count) {
		GoogleAdBannerView[] banners = new GoogleAdBannerView[count];
		for (int i = 0; i < count; i++) {
			// Each banner gets a distinct unit id, "unit-0", "unit-1" and so on, which keeps the
			// banners apart; the third argument is true for every banner.
			banners[i] = new GoogleAdBannerView(activity, "unit-" + i, true);
		}
		return banners;
	}

	private AdBannerList list(AdBannerView... banners) {
		// Banners are added in the order given, and the later assertions compare against that
		// order.
		AdBannerList list = new AdBannerList(activity, true);
		for (AdBannerView banner : banners) {
			list.add(banner);
		}
		return list;
	}

	/** The shown banner fails to load, so the schedule moves on to the next one. */
	private static void failShownBanner(SchedulerAdBannerView scheduler) {
		((GoogleAdBannerView) scheduler.getContainedBannerView()).onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	@Test
	public void sequentialScheduleShowsTheBannersInOrderAndStartsAgain() {
		GoogleAdBannerView[] banners = banners(2);
		SequentialAdBannerView scheduler = new SequentialAdBannerView(activity, list(banners));
		final List<Object> received = new ArrayList<Object>();
		scheduler.addListener(new AdBannerViewListener() {
			public void onAdReceived(AdBannerView sender, Object advertisement) { received.add(advertisement); }
			public void onAdReceiveFailed(AdBannerView sender, Throwable throwable, boolean writeToLogFile) {}
			public void onAdClicked(AdBannerView sender) {}
		});

		// load() shows the first banner and passes its received ad on to the scheduler's listener,
		// so exactly one advertisement arrives.
		scheduler.load();
		assertSame(banners[0], scheduler.getContainedBannerView());
		assertTrue(scheduler.isLoaded());
		assertEquals(1, received.size());

		// A no-fill failure of banner 0 moves on to banner 1; a failure of banner 1 then wraps
		// around to banner 0.
		failShownBanner(scheduler);
		assertSame(banners[1], scheduler.getContainedBannerView());
		failShownBanner(scheduler);
		assertSame(banners[0], scheduler.getContainedBannerView());
		// The banner shown again after the wrap-around was kept, not destroyed, so it loads again.
		assertTrue(scheduler.isLoaded());
		// Only the shown banner is a child view, so switching banners replaces the child instead
		// of adding one.
		assertEquals(1, scheduler.getChildCount());
	}

	@Test
	public void aScheduleWhoseBannersAllFailToLoadStopsAfterOneRound() {
		// Both banners throw from load(), so every banner in the round fails.
		AdBannerView[] banners = {failingBanner(), failingBanner()};
		SequentialAdBannerView scheduler = new SequentialAdBannerView(activity, list(banners));

		scheduler.load();

		// After one full round of failures the scheduler stops on the first banner instead of
		// looping, and it reports not loaded.
		assertSame(banners[0], scheduler.getContainedBannerView());
		assertFalse(scheduler.isLoaded());
	}

	/** A banner whose ad never loads. */
	private AdBannerView failingBanner() {
		// Only load() is overridden, so the rest of MockAdBannerView's behaviour stays as it is.
		return new MockAdBannerView(activity) {
			@Override
			public void load() {
				throw new AdException("No ad.");
			}
		};
	}

	@Test
	public void randomScheduleShowsEveryBannerOnceARoundAndKeepsTheCallersOrder() {
		GoogleAdBannerView[] banners = banners(4);
		AdBannerList list = list(banners);
		RandomAdBannerView scheduler = new RandomAdBannerView(activity, list);

		HashSet<AdBannerView> round = new HashSet<AdBannerView>();
		List<AdBannerView> order = new ArrayList<AdBannerView>();
		// Eight failures cover two rounds of four banners; order records the banner shown before
		// each failure.
		for (int i = 0; i < 8; i++) {
			order.add(scheduler.getContainedBannerView());
			failShownBanner(scheduler);
		}
		round.addAll(order.subList(0, 4));
		// The first four shown banners are all different, so each banner appears exactly once per
		// round.
		assertEquals(4, round.size());
		// The second round repeats the first round's order, so the random order stays the same
		// from round to round.
		assertEquals(order.subList(0, 4), order.subList(4, 8));
		// The list still holds the banners in the caller's order, so any shuffling leaves the
		// passed list untouched.
		for (int i = 0; i < banners.length; i++) {
			assertSame(banners[i], list.get(i));
		}
	}

	@Test
	public void offlineBannerStandsInWhileThereIsNoInternet() {
		GoogleAdBannerView[] banners = banners(2);
		MockAdBannerView offline = new MockAdBannerView(activity);
		SequentialAdBannerView scheduler = new SequentialAdBannerView(activity, list(banners), offline);
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Saves the current network info so the second half of the test can restore it.
		android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();

		// A null active network means the device has no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		scheduler.load();
		assertSame(offline, scheduler.getContainedBannerView());
		// While the offline banner is shown, the scheduler reports that it does not need internet.
		assertFalse(scheduler.isNeedsInternet());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		// With the connection restored, the next load() switches from the offline banner to the
		// first regular banner.
		scheduler.load();
		assertSame(banners[0], scheduler.getContainedBannerView());
	}

	@Test
	public void googleBannerReportsEachLoadFailureByItsKind() {
		GoogleAdBannerView banner = banners(1)[0];
		final List<Throwable> failures = new ArrayList<Throwable>();
		banner.addListener(new AdBannerViewListener() {
			public void onAdReceived(AdBannerView sender, Object advertisement) {}
			public void onAdReceiveFailed(AdBannerView sender, Throwable throwable, boolean writeToLogFile) { failures.add(throwable); }
			public void onAdClicked(AdBannerView sender) {}
		});

		// load() marks the banner loaded at once; the failure callback then clears that state.
		banner.load();
		assertTrue(banner.isLoaded());
		banner.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

		assertFalse(banner.isLoaded());
		// The no-fill error code reaches the listener as a GoogleNoFillAdException.
		assertTrue(failures.get(0) instanceof GoogleNoFillAdException);
	}
}
