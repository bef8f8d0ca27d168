/*
 * Action-bar button that opens MarketingInformationActivity. Each constructor finishes with
 * init(), so a button inflated from XML and one built in code get identical id, label and icon. A
 * tap launches the activity as a new task, and a long press is ignored.
 */
package com.gn.android.settings.controller.actionbar.button;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.marketing.controller.MarketingInformationActivity;

import software.gn.android.settings.lib.R;

public class InformationCustomActionBarButton extends CustomActionBarButton {

	public InformationCustomActionBarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.init();
	}

	public InformationCustomActionBarButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public InformationCustomActionBarButton(Context context) {
		super(context);

		this.init();
	}

	/**
	 * Called last in every constructor, once the base view holds the context, so getContext() can
	 * resolve the icon.
	 */
	private void init() {
		this.setButtonId("informationButtonId");
		this.setName("Information");
		this.setIcon(this.getContext().getResources().getDrawable(R.drawable.menu_information_icon));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton customActionBarButton) {
		Intent intent = new Intent(this.getContext(), MarketingInformationActivity.class);
		// Needed because the view's context may be an application or service context, and starting
		// an activity from one of those requires NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		this.getContext().startActivity(intent);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton customActionBarButton) {}
}
