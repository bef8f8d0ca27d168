/*
 * Stands in for a real ad banner: it loads nothing and only shows a centered "Advertisement"
 * label. All three constructors run a base constructor and then init(), which sets the placeholder
 * flags, the layout params and the label, so a view built in code and one inflated from XML end
 * the same. The life-cycle calls of the base class and the permission check do nothing here, and
 * isLoaded() is fixed at false, so callers can drive it exactly like a real banner.
 */
package com.gn.android.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Represents a placeholder for a advertisement banner.
 */
public class MockAdBannerView extends AdBannerView {

	/**
	 * Initializes a new instance of the class {@link MockAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 */
	public MockAdBannerView(Context context) {
		// The placeholder flags are passed here. init() sets them again, so the inflation
		// constructors, which get the base defaults, end with the same values.
		super(context, false, true, true);

		// init() runs after super, so its setters win over whatever the base constructor stored.
		init();
	}

	/**
	 * Initializes a new instance of the class {@link MockAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 */
	public MockAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The base defaults (internet needed, no advertising id) are overwritten by init().
		init();
	}

	/**
	 * Initializes a new instance of the class {@link MockAdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 * @param defStyle
	 *            The def style.
	 */
	public MockAdBannerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	/**
	 * Initializes the instance.
	 */
	private void init() {
		// A placeholder fetches nothing, so it is marked as not needing network access.
		setNeedsInternet(false);

		// Both capability flags are set true; the placeholder displays no served ad, so nothing in
		// it depends on an advertising id or an ad category.
		setGoogleAdvertisingIdCompliant(true);

		setAdCategoryFilteringSupported(true);

		// Replaces the match-parent params set by the base init(): full width, height wrapping the
		// label, centered.
		LayoutParams standardLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		standardLayoutParams.gravity = Gravity.CENTER;
		// Set on the view itself, so the parent layout receives these params unless it replaces
		// them when adding the view.
		setLayoutParams(standardLayoutParams);

		// The label is the only child; it fills the width and centers its text, so the word sits
		// in the middle of the banner strip.
		TextView titleTextView = new TextView(getContext());
		titleTextView.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		titleTextView.setGravity(Gravity.CENTER);
		titleTextView.setText("Advertisement");
		// The size is in dip, so the label keeps its physical size across screen densities.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		// After this the view draws only the label; no ad view is ever added.
		addView(titleTextView);
	}

	@Override
	public void validatePermissions() {
		// It is not necessary to validate the permissions of the placeholder
		// ad view.
	}

	@Override
	public void load() {
		// Usually a subclass of the ad banner view loads an advertisement from
		// the internet. This is done automatically in the load method. But there
		// is no need for loading an advertisement in this class, because it is
		// only a placeholder (no advertisement is displayed). So there is no
		// code in this method.
	}

	@Override
	public void resume() {
		// Usually a subclass of the ad banner view resumes an advertisement
		// from the internet. This is done automatically in the resume method.
		// But there is no need for resuming an advertisement in this class,
		// because it is only a placeholder (no advertisement is displayed). So
		// there is no code in this method.
	}

	@Override
	public void pause() {
		// Usually a subclass of the ad banner view pauses an advertisement from
		// the internet. This is done automatically in the pause method. But
		// there is no need for pausing an advertisement in this class, because
		// it is only a placeholder (no advertisement is displayed). So there is
		// no code in this method.
	}

	@Override
	public void destroy() {
		// Usually a subclass of the ad banner view destroys an advertisement
		// from the internet. This is done automatically in the destroy method.
		// But there is no need for destroying an advertisement in this class,
		// because it is only a placeholder (no advertisement is displayed). So
		// there is no code in this method.
	}

	/**
	 * Always false whatever setLoaded() stored, so a placeholder is never counted as a loaded ad.
	 * SchedulerAdBannerView.isLoaded() passes this value through while a placeholder is shown.
	 */
	@Override
	public boolean isLoaded() {
		// Technically a valid advertisement is displayed, if a
		// MockAdBannerView is displayed, because the banner itself is
		// displayed and not a advertisement loaded from the internet. So this
		// method always returns false, so that no advertisement is counted as
		// load.
		return false;
	}

}
