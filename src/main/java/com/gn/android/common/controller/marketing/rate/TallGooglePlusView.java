/*
 * Frame layout holding a tall +1 button with a bubble annotation that targets the app's browser
 * URL. Each constructor rejects contexts that are not an Activity and then calls init, which
 * builds and adds the button and stores the URL from AppWebsiteOpener. The caller must then call
 * initialize() so the button receives that URL. As a Play services listener, it logs a failed
 * connection and shows an error dialog on the hosting Activity, which is why an Activity context
 * is required.
 */
package com.gn.android.common.controller.marketing.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gn.android.common.controller.ad.admob.GoogleServiceManager;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusOneButton;

public class TallGooglePlusView extends FrameLayout implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {
	
	private PlusOneButton plusButton;
	/**
	 * Set by init from AppWebsiteOpener.createBrowserUrl; a replacement only reaches the button if
	 * it is set before initialize().
	 */
	private String appMarketUrl;
	
	public TallGooglePlusView(Context context) {
		super(context);		
		
		// validate context
		if(!(context instanceof Activity))
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");			
		
		// Runs only after the Activity check passes, so every instance has a button and a URL.
		init();
	}

	public TallGooglePlusView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// validate context
		if(!(context instanceof Activity))
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");
		
		init();		
	}
	
	public TallGooglePlusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// validate context
		if(!(context instanceof Activity))
			throw new IllegalArgumentException("The tall google plus view could not been created, because the passed context is not an activity context.");
		
		init();		
	}

	private PlusOneButton getPlusButton() {
		return plusButton;
	}
	
	private void setPlusButton(PlusOneButton plusButton) {
		if(plusButton == null)
			throw new ArgumentNullException();
		
		this.plusButton = plusButton;
	}
	
	public String getAppMarketUrl() {
		return appMarketUrl;
	}
	
	/**
	 * Rejects null with ArgumentNullException, so getAppMarketUrl never returns null after
	 * construction.
	 */
	public void setAppMarketUrl(String appMarketUrl) {
		if(appMarketUrl == null)
			throw new ArgumentNullException();
		
		this.appMarketUrl = appMarketUrl;
	}

	private void init() {		
		PlusOneButton plusButton = new PlusOneButton(getContext());
		plusButton.setSize(PlusOneButton.SIZE_TALL);
		plusButton.setAnnotation(PlusOneButton.ANNOTATION_BUBBLE);	
		// Wrap content on both axes keeps the button at its own tall size inside the frame.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		plusButton.setLayoutParams(layoutParams);
		setPlusButton(plusButton);	
		addView(plusButton);
		
		AppWebsiteOpener opener = new AppWebsiteOpener(getContext().getApplicationContext());	
		String url = opener.createBrowserUrl();
		setAppMarketUrl(url);
	}
	
	public void initialize() {
		// Passes the stored URL with request code 0; it must be called after any setAppMarketUrl
		// change for that URL to apply.
		getPlusButton().initialize(getAppMarketUrl(), 0);
	}
	
	@Override
	public void onConnectionFailed(ConnectionResult result) {		
		GoogleServiceManager.logConnectionError(result, getContext().getApplicationContext());
		// The cast holds because every constructor rejects contexts that are not an Activity.
		GoogleServiceManager.showErrorDialog(result, (Activity) getContext());
	}

	/**
	 * A successful connection needs no action here.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		// no lifecycle behaviour
	}

	@Override
	public void onDisconnected() {		
		// no lifecycle behaviour
	}		

}
