package com.gn.android.advertisement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A advertisement view displaying a random advertisement each time
 * advertisement scheduler method is called.
 */
public class RandomAdBannerView extends SchedulerAdBannerView {

	/**
	 * Initializes a new instance of the class {@link RandomAdBannerView}.
	 */
	public RandomAdBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Initializes a new instance of the class {@link RandomAdBannerView}.
	 */
	public RandomAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Initializes a new instance of the class {@link RandomAdBannerView}.
	 */
	public RandomAdBannerView(Context context) {
		// The inflation constructors go through SchedulerAdBannerView with an empty list, so
		// nothing is shuffled.
		super(context);
	}

	/**
	 * Initializes a new instance of the class {@link RandomAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param bannerList
	 *            The banner list.
	 */
	public RandomAdBannerView(Context context, AdBannerList bannerList) {
		// createBannerList() is static because it runs before super() and cannot use instance
		// state.
		super(context, createBannerList(bannerList), new MockAdBannerView(
				context));
	}

	/**
	 * Initializes a new instance of the class {@link RandomAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param bannerList
	 *            The banner list.
	 * @param offlineAdBannerView
	 *            The offline ad banner view.
	 */
	public RandomAdBannerView(Context context, AdBannerList bannerList,
			AdBannerView offlineAdBannerView) {
		super(context, createBannerList(bannerList), offlineAdBannerView);
	}

	/**
	 * Create bannernlist, which contains the banners of the passed banner list,
	 * but in a random order.
	 * 
	 * @param bannerList
	 *            The banner list.
	 * @return The new banner list.
	 */
	private static AdBannerList createBannerList(AdBannerList bannerList) {
		// The list is cloned before shuffling, so the caller's list keeps its order. The shuffle
		// happens once, and every later round through the list repeats that order.
		AdBannerList randomBannerList = bannerList.clone();
		randomBannerList.shuffle();
		return randomBannerList;
	}

}
