/*
 * Opens an app's store page: tryOpen asks the package manager whether any activity handles the
 * market URL, then the https store URL, and starts the first one that resolves. When neither
 * resolves it shows BrowserNotFoundDialog, directly or, with useNewTask, through its starter
 * activity. Both URLs are a fixed prefix plus the package name, which defaults to the calling
 * app's own.
 */
package com.gn.android.common.model.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gn.android.common.controller.dialog.BrowserNotFoundDialog;
import com.gn.android.common.controller.dialog.BrowserNotFoundDialogStarterActivity;
import com.gn.android.common.model.setting.Settings;
import com.gn.common.exception.ArgumentNullException;

/**
 * Opens the page of an app in the app store or, when no app store is installed, in the browser.
 */
public class AppWebsiteOpener {
	
	private static final String APP_STORE_URL = "market://details?id=";
	private static final String BROWSER_URL = "https://play.google.com/store/apps/details?id=";
	
	private final Context context;
	private final String packageName;
	
	/**
	 * Creates an opener for the page of the calling app.
	 */
	public AppWebsiteOpener(Context context) {
		// getPackageName() runs before the null check, so a null context throws
		// NullPointerException here rather than ArgumentNullException.
		this(context, context.getPackageName());
	}
	
	/**
	 * Creates an opener for the page of the app with the passed package name.
	 */
	public AppWebsiteOpener(Context context, String packageName) {
		if(context == null)
			throw new ArgumentNullException();
		if(packageName == null)
			throw new ArgumentNullException();
		
		this.context = context;
		this.packageName = packageName;
	}
	
	public String createAppStoreUrl() {
		return APP_STORE_URL + this.packageName;
	}
	
	public String createBrowserUrl() {
		return BROWSER_URL + this.packageName;
	}
	
	public boolean isAppStoreSupported() {
		return isSupported(createAppStoreUrl());
	}
	
	public boolean isBrowserSupported() {
		return isSupported(createBrowserUrl());
	}
	
	public void openAppDetailsInAppStore(boolean useNewTask) {
		open(createAppStoreUrl(), useNewTask);
	}
	
	/**
	 * Opens the page of the pro version, whose package name is stored in the settings.
	 */
	public void openProVersionGooglePlayPage(boolean useNewTask) {
		Settings settings = new Settings(this.context.getApplicationContext());
		// The stored package replaces this opener's own; a null value makes the new opener's
		// constructor throw.
		String proVersionPackage = settings.getProVersionPackage().read();
		// tryOpen on the new opener gives the pro page the same store, browser and dialog
		// fallbacks.
		new AppWebsiteOpener(this.context, proVersionPackage).tryOpen(useNewTask);
	}
	
	public void tryOpen() {
		tryOpen(false);
	}
	
	/**
	 * Opens the page in the app store, else in the browser. If neither is installed, the user is told so.
	 * 
	 * @param useNewTask	Whether the page is opened in a new task, which is needed outside an activity.
	 */
	public void tryOpen(boolean useNewTask) {
		if(isAppStoreSupported()) {
			openAppDetailsInAppStore(useNewTask);
		} else if(isBrowserSupported()) {
			open(createBrowserUrl(), useNewTask);
		} else if(useNewTask) {
			Intent intent = new Intent(this.context, BrowserNotFoundDialogStarterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.context.startActivity(intent);
		} else {
			new BrowserNotFoundDialog(this.context).show();
		}
	}
	
	private boolean isSupported(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// null means nothing on the device can view this URL, so the next fallback is tried.
		return this.context.getPackageManager().resolveActivity(intent, 0) != null;
	}
	
	private void open(String url, boolean useNewTask) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if(useNewTask)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.context.startActivity(intent);
	}
}
