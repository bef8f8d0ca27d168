/*
 * Action-bar button that shares the app. Each constructor ends in init(), which gives every
 * instance the same id, label and icon. A tap creates a RecommendationManager on the view's
 * context and calls its shareApp method. A long press does nothing.
 */
package com.gn.android.settings.controller.actionbar.button;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.marketing.model.marketing.RecommendationManager;

import software.gn.android.settings.lib.R;

public class ShareCustomActionBarButton extends CustomActionBarButton {

	public ShareCustomActionBarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.init();
	}

	public ShareCustomActionBarButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public ShareCustomActionBarButton(Context context) {
		super(context);

		this.init();
	}

	/**
	 * Called after super so getContext() is ready for the icon lookup.
	 */
	private void init() {
		this.setButtonId("shareButtonId");
		this.setName("Share");
		this.setIcon(this.getContext().getResources().getDrawable(R.drawable.menu_share_icon));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton customActionBarButton) {
		// A fresh manager is built for each tap, so no sharing state outlives a single tap.
		RecommendationManager recommendationManager = new RecommendationManager(this.getContext());
		recommendationManager.shareApp();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton customActionBarButton) {}
}
