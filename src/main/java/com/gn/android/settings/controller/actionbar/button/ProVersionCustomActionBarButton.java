/*
 * Action-bar button that sends the user to the Google Play page of the pro version. All
 * constructors end in init() to set the fixed id, label and icon. Each tap builds a new
 * AppWebsiteOpener over the view's context and asks it to open that page. A long press does
 * nothing.
 */
package com.gn.android.settings.controller.actionbar.button;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;

import software.gn.android.settings.lib.R;

public class ProVersionCustomActionBarButton extends CustomActionBarButton {

	public ProVersionCustomActionBarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.init();
	}

	public ProVersionCustomActionBarButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public ProVersionCustomActionBarButton(Context context) {
		super(context);

		this.init();
	}

	/**
	 * Runs after super so the context needed to load the drawable already exists.
	 */
	private void init() {
		this.setButtonId("proVersionButtonId");
		this.setName("Get Pro Version");
		this.setIcon(this.getContext().getResources().getDrawable(R.drawable.menu_get_pro_version_icon));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton customActionBarButton) {
		// A new opener is made on every tap, so nothing is carried over from one tap to the next.
		AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext());
		appWebsiteOpener.openProVersionGooglePlayPage(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton customActionBarButton) {}
}
