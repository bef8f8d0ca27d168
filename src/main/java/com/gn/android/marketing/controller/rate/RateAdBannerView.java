/*
 * Provides an AdBannerView that shows a local rate-this-app banner instead of a fetched ad; the
 * banner blinks and opens the app's store page when tapped. All three constructors end in init,
 * which inflates the banner layout, loads the blink animation, makes the view its own click
 * listener and sets the base-class flags. A load call starts the animation and destroy clears it.
 * A click opens the store page and then raises the base class's ad-clicked event.
 */
package com.gn.android.marketing.controller.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

public class RateAdBannerView extends AdBannerView implements View.OnClickListener {


	/**
	 * This animation is loaded once in init and replayed each time load is called.
	 */
	private Animation blinkAnimation;


	public RateAdBannerView(Context context) {
		super(context, false, true, true);

		this.init();
	}

	public RateAdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public RateAdBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.init();
	}



	private Animation getBlinkAnimation() {
		return blinkAnimation;
	}
	private void setBlinkAnimation(Animation value) {
		if(value == null)
			throw new ArgumentNullException();

		blinkAnimation = value;
	}

	

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		if(inflater == null)
			throw new ServiceNotFoundException("The rate ad banner view could not been initialized, because the layout inflater could not been retrieved.");

		// The layout is inflated with attachToRoot false and added by hand, so its root becomes a
		// single child of this view.
		View view = inflater.inflate(R.layout.view_rate_ad_banner, this, false);
		this.addView(view);

		Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.view_rate_ad_banner_set);
		this.setBlinkAnimation(animation);

		// The listener sits on the whole banner, so a tap anywhere on it reaches onClick.
		this.setOnClickListener(this);

		this.setLoaded(false);
		this.setNeedsInternet(false);
		this.setGoogleAdvertisingIdCompliant(true);
		this.setAdCategoryFilteringSupported(true);
	}

	@Override
	public void load() {
		this.startAnimation(this.getBlinkAnimation());
	}

	@Override
	public void resume() {}

	@Override
	public void pause() {}

	@Override
	public void destroy() {
		// This stops the blink started by load.
		this.clearAnimation();
	}

	@Override
	public void validatePermissions() {}

	@Override
	public void onClick(View v) {
		AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext().getApplicationContext());
		appWebsiteOpener.openAppDetailsInAppStore(true);

		// The event is raised after the store page has been requested, so handlers run once the
		// opener call has returned.
		this.raiseOnAdClickedEvent();
	}

}
