/*
 * Builds a tall Google +1 button with a bubble annotation inside a frame layout and points it at
 * the app's store URL from AppWebsiteOpener. Construction only creates the button and computes the
 * URL. The button is bound to that URL only when initialize is called, which RateFragment does on
 * each resume. Every constructor requires an activity context, because onConnectionFailed casts
 * the context to Activity to show an error dialog through GoogleServiceManager.
 */
package com.gn.android.marketing.controller.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.googleplayservice.GoogleServiceManager;
import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusOneButton;

/**
 * A view that shows a tall Google +1 button for the app's market page.
 */
public class TallGooglePlusView extends FrameLayout implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {
	
	
	/**
	 * The URL is set once in init from createBrowserUrl, and the setter rejects null, so a null
	 * URL makes construction fail.
	 */
	private String appMarketUrl;
	private PlusOneButton plusButton;
	
	public TallGooglePlusView(Context context) {
		super(context);

		// The check follows super because Java requires the super call first. It guarantees the
		// Activity cast in onConnectionFailed succeeds.
		if((context instanceof Activity) == false)
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");
		
		this.init();
	}

	public TallGooglePlusView(Context context, AttributeSet attrs) {
		super(context, attrs);

		if((context instanceof Activity) == false)
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");
		
		this.init();
	}

	public TallGooglePlusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if((context instanceof Activity) == false)
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");
		
		this.init();
	}
	
	
	
	private PlusOneButton getPlusButton() {
		return plusButton;
	}
	private void setPlusButton(PlusOneButton value) {
		if(value == null)
			throw new ArgumentNullException();
		
		plusButton = value;
	}

	public String getAppMarketUrl() {
		return appMarketUrl;
	}
	public void setAppMarketUrl(String value) {
		if(value == null)
			throw new ArgumentNullException();
		
		appMarketUrl = value;
	}
	

	private void init() {
		// The button is created in code with the view's own context, which the constructor checks
		// is an activity.
		PlusOneButton plusButton = new PlusOneButton(this.getContext());
		plusButton.setSize(PlusOneButton.SIZE_TALL);
		plusButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);
		plusButton.setLayoutParams(
                new FrameLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT
				)
        );
		
		this.setPlusButton(plusButton);
		this.addView(plusButton);
		
		// The opener only needs the application context to build the URL.
		AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext().getApplicationContext());
		String url = appWebsiteOpener.createBrowserUrl();
		this.setAppMarketUrl(url);
	}
	
	public void initialize() {
		// The 0 is the activity request code the PlusOneButton uses when it starts its +1
		// activity.
		this.getPlusButton().initialize(this.getAppMarketUrl(), 0);
	}
	
	// -----------PlusClient Connection------------
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// The error is logged with the application context, while the error dialog needs the
		// activity that the constructor check guarantees.
		GoogleServiceManager.logConnectionError(result, this.getContext().getApplicationContext());
		GoogleServiceManager.showErrorDialog(result, (Activity)this.getContext());
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// nothing to do
	}

	@Override
	public void onDisconnected() {
		// nothing to do
	}
	// --------------------------------------------

}
