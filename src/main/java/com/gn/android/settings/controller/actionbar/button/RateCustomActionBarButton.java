/*
 * Action-bar button that opens this app's details in the app store so the user can rate it. Every
 * constructor calls init() for the fixed id, label and icon. A tap creates an AppWebsiteOpener on
 * the view's context and calls openAppDetailsInAppStore. A long press is ignored.
 */
package com.gn.android.settings.controller.actionbar.button;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;

import software.gn.android.settings.lib.R;

public class RateCustomActionBarButton extends CustomActionBarButton {

	public RateCustomActionBarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.init();
	}

	public RateCustomActionBarButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public RateCustomActionBarButton(Context context) {
		super(context);

		this.init();
	}

	/**
	 * Runs after super so getContext() is set when the icon resource is loaded.
	 */
	private void init() {
		this.setButtonId("rateButtonId");
		this.setName("Rate");
		this.setIcon(this.getContext().getResources().getDrawable(R.drawable.menu_rate_icon));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton customActionBarButton) {
		// The opener is built per tap from the current context and is not kept in a field.
		AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext());
		appWebsiteOpener.openAppDetailsInAppStore(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton customActionBarButton) {}
}
