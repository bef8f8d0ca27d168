package com.gn.android.advertisement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gn.android.common.controller.BaseActivity;

/**
 * Extends the base activity, with adding the benefit of using an ad banner
 * view.
 */
public abstract class BaseAdActivity extends BaseActivity {

	/**
	 * The ad banner view.
	 */
	private AdBannerView adView;

	/**
	 * The ad container view that contains the ad banner view.
	 */
	private ViewGroup adContainerView;

	/**
	 * Indicates, if the ad view should be initialized and displayed or not.
	 */
	private boolean isAdViewEnabled;

	/**
	 * @return The ad banner view.
	 */
	protected AdBannerView getAdView() {
		return adView;
	}

	/**
	 * @param adView
	 *            The ad banner view to set.
	 */
	private void setAdView(AdBannerView adView) {
		this.adView = adView;
	}

	/**
	 * @return The ad container view that contains the ad banner view.
	 */
	protected ViewGroup getAdContainerView() {
		return adContainerView;
	}

	/**
	 * @param adContainerView
	 *            The ad container view that contains the ad banner view.
	 */
	private void setAdContainerView(ViewGroup adContainerView) {
		this.adContainerView = adContainerView;
	}

	/**
	 * @return Indicates, if the ad view is initialized and displayed or not.
	 */
	protected boolean isAdViewEnabled() {
		return isAdViewEnabled;
	}

	/**
	 * @param isAdViewEnabled
	 *            The value indicating, if the ad view is initialized and
	 *            displayed or not.
	 */
	protected void setAdViewEnabled(boolean isAdViewEnabled) {
		this.isAdViewEnabled = isAdViewEnabled;
	}

	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {
		// Ads start disabled. A subclass must call setAdViewEnabled(true) after this and before
		// onAfterCreateDelegate(), or initAdView() takes the disabled branch.
		setAdView(null);
		setAdContainerView(null);
		setAdViewEnabled(false);
	}

	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// This method is only for the derived activity.
	}

	@Override
	protected void onAfterCreateDelegate(Bundle savedInstanceState) {
		// initAdView() reads the enabled flag and calls the create methods, so the subclass state
		// must be set by now.
		initAdView();
	}

	@Override
	protected void onDestroyDelegate() {
		if (getAdView() != null) {
			getAdView().destroy();
		}
	}

	@Override
	protected void onStartDelegate() {
		// This method is only for the derived activity.
	}

	@Override
	protected void onResumeDelegate() {
		// initAdView() sets the ad view in both branches, so this depends on
		// onAfterCreateDelegate() having run first.
		getAdView().resume();
	}

	@Override
	protected void onPauseDelegate() {
		getAdView().pause();
	}

	@Override
	protected void onStopDelegate() {
		// This method is only for the derived activity.
	}

	@Override
	protected void freeResources() {
		// destroy() is reached from both this method and onDestroyDelegate().
		if (getAdView() != null) {
			getAdView().destroy();
		}
	}

	/**
	 * Initializes the advertisement banner view.
	 */
	private void initAdView() {
		// Initialize the advertisement banner view.
		AdBannerView adView;
		ViewGroup adContainerView;
		if (isAdViewEnabled()) {
			adView = createAdBannerView();
			if (adView == null) {
				throw new RuntimeException("The ad banner view could not been "
						+ "initialized, because the returned ad banner view "
						+ "is null. Did you forget to override the method "
						+ "createAdBannerView() in the subclass of the "
						+ "class BaseActivity?");
			}

			adContainerView = createAdContainerView();
			if (adContainerView == null) {
				throw new RuntimeException("The ad banner view, could not "
						+ "been initialized, because the returned ad banner "
						+ "container view is null. Did you forget to override "
						+ "the method createAdContainerView() in the subclass "
						+ "of the class BaseActivity?");
			}
		} else {
			// With ads disabled, a hidden MockAdBannerView is used instead, so the lifecycle
			// calls, load() and addView() below work the same way in both branches.
			adView = new MockAdBannerView(this);
			adView.setVisibility(View.GONE);
			adContainerView = createAdContainerView();
			if (adContainerView == null) {
				// With no container from the subclass, a detached FrameLayout is created so
				// addView() below still has a parent.
				adContainerView = new FrameLayout(this);
				setAdContainerView(adContainerView);
			} else {
				adContainerView.setVisibility(View.GONE);
			}
		}
		// Stored before load(), so getAdView() is already set even if load() throws.
		setAdView(adView);

		// Load the advertisement view.
		adView.load();

		// Add the advertisement banner view to the ad container view.
		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		int height = ViewGroup.LayoutParams.MATCH_PARENT;
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
		// The banner is loaded first and only then added to its container.
		adContainerView.addView(adView, layoutParams);
		setAdContainerView(adContainerView);
	}

	/**
	 * Creates the ad banner view.
	 * 
	 * @return The created ad banner view.
	 */
	protected abstract AdBannerView createAdBannerView();

	/**
	 * Creates the ad container view, which contains the ad banner view.
	 * 
	 * @return The created ad container view.
	 */
	protected abstract ViewGroup createAdContainerView();

}
