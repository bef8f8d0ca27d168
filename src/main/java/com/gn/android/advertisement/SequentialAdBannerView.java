package com.gn.android.advertisement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A advertisement view displaying a the next
 * advertisement each time an advertisement scheduler method is called.
 */
public class SequentialAdBannerView extends SchedulerAdBannerView {

	/**
	 * Initializes a new instance of the class {@link SequentialAdBannerView}.
	 */
	public SequentialAdBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Initializes a new instance of the class {@link SequentialAdBannerView}.
	 */
	public SequentialAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Initializes a new instance of the class {@link SequentialAdBannerView}.
	 */
	public SequentialAdBannerView(Context context) {
		// The inflation constructors start with an empty list, so only the offline view is shown.
		super(context);
	}

	/**
	 * Initializes a new instance of the class {@link SequentialAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param bannerList
	 *            The banner list.
	 */
	public SequentialAdBannerView(Context context, AdBannerList bannerList) {
		// The passed list is shared, not copied, so banners are shown in its order and wrap to the
		// start after the last one.
		super(context, bannerList, new MockAdBannerView(context));
	}

	/**
	 * Initializes a new instance of the class {@link SequentialAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param bannerList
	 *            The banner list.
	 * @param offlineAdBannerView
	 *            The offline ad banner view.
	 */
	public SequentialAdBannerView(Context context, AdBannerList bannerList, AdBannerView offlineAdBannerView) {
		super(context, bannerList, offlineAdBannerView);
	}

}
