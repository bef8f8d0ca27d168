package com.gn.android.common.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ShareActionProvider;

import com.flurry.android.FlurryAgent;
import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.MockAdBannerView;
import com.gn.android.common.R;
import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.common.controller.marketing.share.ShareActivity;
import com.gn.android.common.model.Debug;
import com.gn.android.common.model.Log;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.network.NetworkManager;
import com.gn.android.common.model.screen.ScreenOrientation;
import com.gn.android.common.model.screen.ScreenOrientationType;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.model.marketing.RecommendationManager;
import com.gn.common.exception.ArgumentNullException;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import java.util.Map;

/**
 * <p>
 * A base activity which has common functionality for all activities.
 * </p>
 * 
 * <p>
 * It manages the initialization of Google Analytics and Flurry, the ad view, error handling and the options menu.
 * </p>
 */
public abstract class BaseActivity extends FragmentActivity {
	
	/**
	 * <p>
	 * Used to identify the result of the Google Play services error dialog.
	 * </p>
	 */
	public static final int ACTIVITY_RESULT_GOOGLE_PLAY_SERVICES_ERROR_DIALOG			= -101;
	
	/**
	 * <p>
	 * Used to identify the result of a reconnect to the Google Play services.
	 * </p>
	 */
	public static final int ACTIVITY_RESULT_GOOGLE_PLAY_SERVICES_RECONNECT				= -100;
	
	//Common
	private static final String LOG_TAG = BaseActivity.class.getName();
	private NetworkManager networkManager;
	private Settings settings;
	/**
	 * One-way latch. Once true, every lifecycle callback skips the ad view, analytics and delegate
	 * calls for the rest of this activity's life.
	 */
	private boolean fatalErrorOccurred;
	//Flurry
	private boolean isFlurrySessionStarted;
	//Google Analytics
	private boolean isGoogleAnalyticsSessionStarted;
	//Ad
	private AdBannerView adView;
	// Google Analytics
	private Tracker googleAnalyticsTracker;
	
	/**
	 * <p>
	 * Indicates, whether an fatal error occurred.
	 * </p>
	 * 
	 * <p>
	 * This field should be set to <code>true</code>, when an unresolvable error occurred.
	 * </p>
	 * 
	 * <p>
	 * It is primarily used to determine, whether common stuff could be execute.
	 * </p>
	 * 
	 * @return		Returns <code>true</code>, when an fatal error occurred.
	 */
	public boolean isFatalErrorOccurred() {
		return this.fatalErrorOccurred;
	}
	/**
	 * <p>
	 * Sets the value, which indicates, whether an fatal error occurred.
	 * </p>
	 * 
	 * <p>
	 * This value can only be set from <code>false</code> to <code>true</code>.
	 * </p>
	 * 
	 * @param value		<p>
	 * 							The new value indicating, whether an fatal error occurred.
	 * 					</p>
	 * 
	 * 					<p>
	 * 							Set it to <code>true</code>, when an unresolvable error occurred.
	 * 					</p>
	 */
	public void setFatalErrorOccurred(final boolean value) {
		// Only a change from true back to false is rejected. Setting true again, or false while
		// still false, passes. This lets each catch block set it to true even after an earlier
		// failure.
		if(!value && this.fatalErrorOccurred) {
			throw new IllegalArgumentException("The fata error occurred field could not been set to false, " +
					"because it was already set to true.");
		}
		this.fatalErrorOccurred = value;
	}
	
	/**
	 * <p>
	 * Gets the network manager.
	 * </p>
	 * <p>
	 * Use it to check, whether a network connection is available or not.
	 * </p>
	 * 
	 * @return			Return the network manager.
	 */
	public NetworkManager getNetworkManager() {
		return this.networkManager;
	}
	/**
	 * <p>
	 * Set the network manager.
	 * </p>
	 * <p>
	 * The network manager could be usede to return, whether a network connection is available or not.
	 * </p>
	 * 
	 * @param value		The new network manager.
	 */
	public void setNetworkManager(final NetworkManager value) {
		if(value == null) {
			throw new ArgumentNullException();
		}
		this.networkManager = value;
	}
	
	/**
	 * <p>
	 * Get the settings.
	 * </p>
	 * 
	 * @return		Return the settings.
	 */
	public Settings getSettings() {
		return this.settings;
	}
	/**
	 * <p>
	 * Set the settings.
	 * </p>
	 * @param value		The new settings.
	 */
	public void setSettings(final Settings value) {
		if(value == null) {
			throw new ArgumentNullException();
		}
		this.settings = value;
	}
	
	//Flurry
	/**
	 * <p>
	 * Indicates, wheter a Flurry session was already started.
	 * </p>
	 * 
	 * @return		<p>
	 * 					Returns, whether a Flurry session was already started.
	 * 				</p>
	 * 
	 * 				<p>
	 * 					If it is set to <code>true</code>, a Flurry session was already started.
	 * 				</p>
	 */
	public boolean isFlurrySessionStarted() {
		return this.isFlurrySessionStarted;
	}
	/**
	 * <p>
	 * Sets whether a Flurry session was already started.
	 * </p>
	 * 
	 * @param value		<p>
	 * 						The value, whether a Flurry session was already started.
	 * 					</p>
	 * 
	 * 					<p>
	 * 						If it is set to <code>true</code>, a Flurry session was already started.
	 * 					</p>
	 */
	public void setFlurrySessionStarted(final boolean value) {
		this.isFlurrySessionStarted = value;
	}
	//Google Analytics
	/**
	 * <p>
	 * Indicates, wheter a Google Analytics session was already started.
	 * </p>
	 * 
	 * @return		<p>
	 * 					Returns, whether a Google Analytics session was already started.
	 * 				</p>
	 * 
	 * 				<p>
	 * 					If it is set to <code>true</code>, a Google Analytics session was already started.
	 * 				</p>
	 */
	public boolean isGoogleAnalyticsSessionStarted() {
		return this.isGoogleAnalyticsSessionStarted;
	}
	/**
	 * <p>
	 * Sets whether a Google Analytics session was already started.
	 * </p>
	 * 
	 * @param isGoogleAnalyticsSessionStarted		<p>
	 * 														The value, whether a Google Analytics session was already started.
	 * 													</p>
	 * 
	 * 													<p>
	 * 														If it is set to <code>true</code>, a Google Analytics session was already started.
	 * 													</p>
	 */
	public void setGoogleAnalyticsSessionStarted(boolean isGoogleAnalyticsSessionStarted) {
		this.isGoogleAnalyticsSessionStarted = isGoogleAnalyticsSessionStarted;
	}
	
	//Ad
	/**
	 * <p>
	 * The ad view of this activity.
	 * </p>
	 * 
	 * @return		Returns the ad view.
	 */
	private AdBannerView getAdView() {
		return this.adView;
	}
	/**
	 * <p>
	 * Sets the ad view of this activity.
	 * </p>
	 * 
	 * @param value		The new ad view.
	 */
	private void setAdView(AdBannerView value) {
		if(value == null) {
			throw new ArgumentNullException();
		}
		this.adView = value;
	}
	
	// Google Analytics
	/**
	 * <p>
	 * Gets the Google Analytics tracker.
	 * </p>
	 * 
	 * <p>
	 * If Google Analytics is not activated, <code>null</code> should be returned.
	 * </p>
	 * 
	 * @return		<p>
	 * 					Returns the Google Analytics tracker.
	 * 				</p>
	 * 
	 * 				<p>		
	 * 					If Google Analytics is not activated, <code>null</code> should be returned.
	 * 				</p>
	 */
	public Tracker getGoogleAnalyticsTracker() {
		return this.googleAnalyticsTracker;
	}
	/**
	 * <p>
	 * Sets the Google Analytics tracker.
	 * </p>
	 * 
	 * @param value		The new Google Analytics tracker. It must not be <code>null</code>.
	 */
	public void setGoogleAnalyticsTracker(final Tracker value) {
		if(value == null) {
			throw new ArgumentNullException();
		}
		this.googleAnalyticsTracker = value;
	}
	
	/**
	 * Order matters here. onBeforeCreateDelegate runs before super.onCreate, while the settings,
	 * network manager and ad view are still null. onCreateDelegate, then onAfterCreateDelegate,
	 * run last. Any exception is
	 * shown as a crash dialog instead of propagating, and the activity stays open with the fatal
	 * flag set.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    try {
	    	this.onBeforeCreateDelegate(savedInstanceState);
	    	super.onCreate(savedInstanceState);

	        this.setSettings(new Settings(this.getApplicationContext()));
	        
	        this.setNetworkManager(new NetworkManager(this.getApplicationContext()));

	        // The density label is looked up in activity_base. A subclass calling setContentView
	        // in onCreateDelegate replaces this layout.
	        this.setContentView(R.layout.activity_base);
	        
	        //Remove the dithering effect
	    	this.getWindow().setFormat(PixelFormat.RGBA_8888);
	    	
	    	this.initDensityLabel();
			
			// The mock banner guarantees getAdView() is non-null for pause, resume and destroy.
			// initAdView may later replace it with a real banner.
			MockAdBannerView adView = new MockAdBannerView(this);
			this.setAdView(adView);
			
			// Google Analytics
			this.initGoogleAnalytics();
	    	
	        this.onCreateDelegate(savedInstanceState);
	        this.onAfterCreateDelegate(savedInstanceState);
	    } catch(Exception ex) {
    		this.setFatalErrorOccurred(true);
	    	
	    	Log.error(LOG_TAG, "Executing Activity.onCreate() failed", ex, this.getApplicationContext());
	    	BaseActivity.showErrorDialog("Executing Activity.onCreate() failed", ex, this, true);
	    }
	}
	
	/**
	 * Unlike create, start and resume, failures in destroy, pause and stop are rethrown wrapped in
	 * a RuntimeException rather than shown in a dialog.
	 */
	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			// Released even after a fatal error, so freeResources must cope with members never set.
			this.freeResources();
			// If onCreate failed before setAdView, the ad view is null. The fatal flag set by that
			// failure is what prevents destroy() being called on null here.
			if(!this.isFatalErrorOccurred()) {
				this.getAdView().destroy();
				
				this.onDestroyDelegate();
			}
		} catch(Exception ex) {
			this.setFatalErrorOccurred(true);
			
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	@Override
	protected void onStart() {
	    try {
	    	super.onStart();
	    	
	    	// Analytics sessions begin only if creation succeeded. onStop ends a session only when
	    	// its started flag is set.
	    	if(!this.isFatalErrorOccurred()) {
	    		//Flurry
	    		this.startFlurrySession();
	    		//Google Analytics
    			this.startGoogleAnalyticsSession();
	    		
	    		this.onStartDelegate();
			}
	    } catch(Exception ex) {
	    	this.setFatalErrorOccurred(true);
	    	
	    	Log.error(LOG_TAG, "Executing Activity.onStart() failed", ex, this.getApplicationContext());
	    	BaseActivity.showErrorDialog("Executing Activity.onStart() failed", ex, this, true);
	    }
	}
	
	@Override
	protected void onResume() {
	    try {
	    	super.onResume();
	    	
	    	if(!this.isFatalErrorOccurred()) {
		    	this.getAdView().resume();
		    	
				this.onResumeDelegate();
	    	}
	    } catch(Exception ex) {
	    	this.setFatalErrorOccurred(true);
	    	
	    	Log.error(LOG_TAG, "Executing Activity.onResume() failed", ex, this.getApplicationContext());
	    	BaseActivity.showErrorDialog("Executing Activity.onResume() failed", ex, this, true);
	    }
	}
	
	@Override
	protected void onPause() {
		try {
			super.onPause();
			
			if(!this.isFatalErrorOccurred()) {
		    	this.getAdView().pause();
		    	
				this.onPauseDelegate();
			}
		} catch(Exception ex) {
			this.setFatalErrorOccurred(true);
			
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	@Override
	protected void onStop() {
		try {
			super.onStop();
			
			if(!this.isFatalErrorOccurred()) {
				//Flurry
				this.stopFlurrySession();
				//Google Analytics
				this.stopGoogleAnalyticsSession();
				
				this.onStopDelegate();
			}
		} catch(Exception ex) {
			this.setFatalErrorOccurred(true);
			
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// The result is true when either the superclass or the delegate wants a menu. After a
		// fatal error it is also true, but the common menu is not inflated.
		boolean result = true;
		try {
			result = super.onCreateOptionsMenu(menu);
			if(!this.isFatalErrorOccurred()) {
				//Init the menu; BaseMarketingActivity builds its own copy of these items in its delegate
				boolean isCommonMenu = !(this instanceof BaseMarketingActivity);
				MenuInflater inflater = this.getMenuInflater();
				if(isCommonMenu) inflater.inflate(R.menu.menu_common, menu);
				
				if(menu != null && isCommonMenu) {
					// ShareActionProvider and MenuItem.getActionProvider exist from API 14 on.
					// Older devices open ShareActivity from onOptionsItemSelected instead.
					if(AndroidVersionManager.getVersionSdkNumber() >= 14) {
			    		String applicationName = (String) this.getText(R.string.app_name);
			    		String companyName = (String) this.getText(R.string.common_app_company_name);
			    	    
			    	    RecommendationManager recommendationManager = new RecommendationManager(this, applicationName, companyName);
			    	    
			    	    Intent sendIntent = recommendationManager.createShareIntent();
			    	    
			    	    //Create the menu entry for sharing
			    	    MenuItem item = menu.findItem(R.id.menu_common_share);
						// menu_common must contain the share and rate items. A missing item
						// throws, and the catch block turns that into a fatal error.
						if(item == null) {
							throw new RuntimeException("The menu could not been created, because the share menu item could not been retrieved.");
						}
						ShareActionProvider shareActionProvider = (ShareActionProvider) item.getActionProvider();
						if(shareActionProvider == null) {
							throw new RuntimeException("The menu could not been created, because the share provider " +
									"could not been retrieved.");
						}
						shareActionProvider.setShareIntent(sendIntent);
			    	}
					
					//Remove the rate menu item, when rating is not enabled
					MenuItem rateMenuItem = menu.findItem(R.id.menu_common_rate);
					if(rateMenuItem == null) {
						throw new RuntimeException("The menu could not been created, because the rate menu item could " +
								"not been retrieved.");
					}
					// When rating is disabled the rate item is removed, so onOptionsItemSelected
					// never receives it.
					Settings settings = new Settings(this.getApplicationContext());
					Boolean isRatingEnabled = settings.getIsRatingEnabled().read();
					if(!isRatingEnabled) {
						menu.removeItem(rateMenuItem.getItemId());
					}
				}
				
				boolean result2 = this.onCreateOptionsMenuDelegate(menu);
				//Ensure, that the menu is only disabled, when both functions does not create a menu
				if(result || result2) {
					result = true;
				} else {
					result = false;
				}
			} else {
				result = true;
			}
		} catch(Exception ex) {
			this.setFatalErrorOccurred(true);
			
			Log.error(LOG_TAG, "Executing Activity.onCreateOptionsMenu(...) failed", ex, this.getApplicationContext());
			BaseActivity.showErrorDialog("Executing Activity.onCreateOptionsMenu(...) failed", ex, this, true);
		}
		return result;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// After a fatal error this returns true without acting on the item. The superclass result
		// is computed first and kept unless a branch below handles the item.
		boolean result = false;
		try {
			result = super.onOptionsItemSelected(item);
			if(this.isFatalErrorOccurred()) {
				return true;
			}
			
			if(this instanceof BaseMarketingActivity) {
				// Its delegate handles the items of its own menu.
			} else if(item.getItemId() == R.id.menu_common_contact_and_support) {
				ContactDialog contactDialog = new ContactDialog(this);
				contactDialog.show();
				result = true;
			} else if(item.getItemId() == R.id.menu_common_information) {
				Intent intent = new Intent(this, MarketingInformationActivity.class);
				this.startActivity(intent);
				result = true;
			} else if(item.getItemId() == R.id.menu_common_developer_apps) {
				Intent intent = new Intent(this, DeveloperAppsActivity.class);
				this.startActivity(intent);
				result = true;
			} else if(item.getItemId() == R.id.menu_common_share) {
				//Older devices have no share action provider, so the share activity is shown instead
				if(AndroidVersionManager.getVersionSdkNumber() < 14) {
					// On API 14 and later the share provider handles the click itself, so result
					// stays as the superclass returned it.
					Intent intent = new Intent(this, ShareActivity.class);
					this.startActivity(intent);
					result = true;
				}
			} else if(item.getItemId() == R.id.menu_common_rate) {
				AppWebsiteOpener opener = new AppWebsiteOpener(this);
				opener.tryOpen();
				result = true;
			}
			
			// The delegate is always called, even for items already handled above. The item counts
			// as handled if either side returns true.
			boolean result2 = this.onOptionsItemSelectedDelegate(item);
			//The item counts as handled, when one of both functions handled it
			if(result || result2) {
				result = true;
			} else {
				result = false;
			}
		} catch(Exception ex) {
			this.setFatalErrorOccurred(true);
			
			Log.error(LOG_TAG, "Executing Activity.onOptionsItemSelected(...) failed", ex, this.getApplicationContext());
			BaseActivity.showErrorDialog("Executing Activity.onOptionsItemSelected(...) failed", ex, this, true);
		}
		return result;
	}
	
	/**
	 * Called before super.onCreate. The settings, network manager and ad view are not set yet.
	 */
	protected abstract void onBeforeCreateDelegate(Bundle savedInstanceState);
	
	/**
	 * Called in onCreate, before onAfterCreateDelegate. An exception here is caught and marks a fatal error.
	 */
	protected abstract void onCreateDelegate(Bundle savedInstanceState);
	
	/**
	 * Called last in onCreate, after onCreateDelegate.
	 */
	protected void onAfterCreateDelegate(Bundle savedInstanceState) {}
	
	/**
	 * Releases the resources of the activity. It is called in onDestroy, also after a fatal error.
	 */
	protected void freeResources() {}
	
	/**
	 * This and the other lifecycle delegates are skipped once a fatal error occurred.
	 */
	protected abstract void onStartDelegate();
	
	protected abstract void onResumeDelegate();
	
	protected abstract void onPauseDelegate();
	
	protected abstract void onStopDelegate();
	
	protected abstract void onDestroyDelegate();
	
	/**
	 * The return value is ORed with the base menu result.
	 */
	protected boolean onCreateOptionsMenuDelegate(Menu menu) {
		return false;
	}
	
	protected boolean onOptionsItemSelectedDelegate(MenuItem item) {
		return false;
	}
	
	protected void setScreenOrientation(final ScreenOrientationType value) {
		ScreenOrientation screenOrientation = new ScreenOrientation(this);
		screenOrientation.setType(value, this);
	}
	
	private void initDensityLabel() {
		ImageView densityImageView = (ImageView) this.findViewById(R.id.base_activity_image_density);
		// The density image is optional in the layout. INVISIBLE still reserves its space.
		if(densityImageView != null) {
			if(Debug.isDensityLabelVisible()) {
				densityImageView.setVisibility(View.VISIBLE);
			} else {
				densityImageView.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * <p>
	 * Show an dialog, which enables the user to create an bug report.
	 * </p>
	 * 
	 * @param message		The message of the error dialog.
	 * @param throwable		The exception, which occurred. It will be used to obtain the stack trace.
	 * @param activity		The activity for showing the dialog.
	 * @param appCrash		Whether the app crashed.		
	 */
	public static void showErrorDialog(final String message, final Throwable throwable, Activity activity, final boolean appCrash) {
		BugReportDialog bugReportDialog = new BugReportDialog("Error Occurred", message, throwable, activity, appCrash);
		bugReportDialog.show();
	}
	
	/**
	 * <p>
	 * Gets the root view of the activity.
	 * </p>
	 * 
	 * <p>
	 * It is the first child of ID <code>android.R.id.content</code>.
	 * </p>
	 * 
	 * @return		<p>
	 * 					Return the root view.
	 * 				</p>
	 * 
	 * 				<p>
	 * 					The returned view is the first child of ID <code>android.R.id.content</code>.
	 * 				</p>
	 */
	protected View getRootView() {
		// Throws if android.R.id.content has no child yet, for example before setContentView.
		ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
		View rootView = content.getChildAt(0);
		if(rootView != null) {
			return rootView;
		} else {
			throw new RuntimeException("The root view could not been retrieved, because it was not found inside " +
					"the activity layout.");
		}
	}
	
	/**
	 * <p>
	 * The content view of this activity.
	 * </p>
	 * 
	 * <p>
	 * It has the ID <code>android.R.id.content</code>.
	 * </p>
	 * 
	 * @return		Returns the content view.
	 */
	protected ViewGroup getContentView() {
		ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
		return content;
	}
	
	/**
	 * <p>
	 * Gets the root view if the activity.
	 * </p>
	 * 
	 * <p>
	 * It is the first child of ID <code>android.R.id.content</code>, if it is a view group.
	 * </p>
	 * 
	 * @return		<p>
	 * 					Return the root view.
	 * 				</p>
	 * 
	 * 				<p>
	 * 					The returned view is the first child of ID <code>android.R.id.content</code>, if it is a view group.
	 * 				</p>
	 */
	protected ViewGroup getRootViewGroup() {
		ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
		// Throws ClassCastException if the first child is not a ViewGroup.
		ViewGroup rootView = (ViewGroup) content.getChildAt(0);
		if(rootView != null) {
			return rootView;
		} else {
			throw new RuntimeException("The root view could not been retrieved, because it was not found inside the " +
					"activity layout.");
		}
	}
	
	/**
	 * <p>
	 * Sets the ad view properties.
	 * </p>
	 * 
	 * @param adView		An <code>AdView</code> object with already set ID attribute.
	 */
	protected void initAdView(final AdBannerView adView) {
		// The ad view must already carry FrameLayout.LayoutParams, for example from being inflated
		// inside a FrameLayout. Null params throw a RuntimeException, and any other params type
		// throws ClassCastException.
		FrameLayout.LayoutParams adViewLayoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
		if(adViewLayoutParams != null) {
			adViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
			adViewLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
			adViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			adView.setLayoutParams(adViewLayoutParams);
			
			// The ad view is stored even when it is not shown, so pause, resume and destroy still
			// reach it.
			this.setAdView(adView);
			
			boolean isProVersionTemp = this.getSettings().getIsProVersion().read();
			Boolean isAdEnabled = this.getSettings().getIsAdsEnabled().read();
			
			// For the pro version, or with ads disabled, the banner is neither loaded nor
			// attached.
			if(!isProVersionTemp && isAdEnabled) {
				adView.load();
				ViewGroup rootView = this.getRootViewGroup();
				rootView.addView(adView);
			}
		} else {
			throw new RuntimeException("The ad view could not been initialized, because the ad view layout params " +
					"could not been retrieved.");
		}
	}
	
	/**
	 * <p>
	 * Frees the image drawables of the view in the view tree.
	 * </p>
	 * 
	 * @param view		<p>
	 * 						The root of the view hierarchy.
	 * 					</p>
	 * 
	 * 					<p>
	 * 						The drawables of all children will be deleted.
	 * 					</p>
	 */
	protected void freeDrawables(final View view) {
		// Only ImageViews inside a group are recycled. If the passed view is itself an ImageView,
		// it is skipped. Every ImageView drawable must be a BitmapDrawable, or the cast throws.
		// Recycled bitmaps cannot be drawn again, so call this only once the views are no longer
		// displayed.
		if(view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for(int i = 0; i < viewGroup.getChildCount(); i++) {
				View childView = viewGroup.getChildAt(i);
				
				if(childView instanceof ViewGroup) {
					freeDrawables(childView);
				} else if(childView instanceof ImageView) {
					ImageView imageView = (ImageView) childView;
					BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
					if(bitmapDrawable != null) {
						bitmapDrawable.getBitmap().recycle();
					}
				}
			}
		}
	}
	
	/**
	 * <p>
	 * Executes <code>Context.startActivity(Intent)</code>.
	 * </p>
	 * 
	 * <p>
	 * In addition a catching of occurred errors is done. If an <code>Exception</code> occurs, it will be shown.
	 * </p>
	 * 
	 * @param intent		The intent which should be started.
	 * 
	 * @see Context#startActivity(Intent)
	 */
	@Override
	public void startActivity(final Intent intent) {
		// Failures are logged and shown as a non-crash dialog with appCrash set to false, and the
		// fatal flag is left untouched. The menu navigation above also goes through this method.
		try {
			super.startActivity(intent);
		} catch(Exception ex) {
			//An exception occurred while executing the intent.
			Log.error(LOG_TAG, "Executing startActivity() failed.", ex, this.getApplicationContext());
			
			String packageName;
			String className;
			
			ComponentName componentName = intent.getComponent();
			// Implicit intents carry no component, so placeholder names are shown.
			if(componentName == null) {
				packageName = "<unknown package name>";
				className = "<unknown class name>";
			} else {
				packageName = componentName.getPackageName();
				className = componentName.getShortClassName();
			}
			
			BaseActivity.showErrorDialog("The execution of the Intent with package name \"" + packageName +
					"\" and the class name \"" + className + "\" failed.", ex, this, false);
		}
	}
	
	/**
	 * <p>
	 * Executes <code>Context.startActivity(Intent)</code>.
	 * </p>
	 * 
	 * <p>
	 * No catching of occurred errors is done. If an <code>Exception</code> occurs, it will be directly thrown.
	 * </p>
	 * 
	 * @param intent		The intent which should be started.
	 * 
	 * @see #startActivity(Intent)
	 * @see Context#startActivity(Intent)
	 */
	public void startActivityNoErrorHandling(final Intent intent) {
		super.startActivity(intent);
	}
	
	/**
	 * <p>
	 * Executes <code>Activity.onActivityResult(int, int, Intent)</code>.
	 * </p>
	 * 
	 * <p>
	 * It executes <code>super.onActivityResult(int, int, Intent)</code>.
	 * </p>
	 * 
	 * @param requestCode			The integer request code originally supplied to <code>startActivityForResult()</code>, allowing
	 * 								you to identify who this result came from.
	 * @param resultCode			The integer result code returned by the child activity through its <code>setResult()</code>.
	 * @param data					An <code>Intent</code>, which can return result data to the caller (various data can be
	 * 								attached to <code>Intent</code> "extras").
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	//Flurry
	private void startFlurrySession() {
		// The started flag is set only after onStartSession, so stopFlurrySession ends only
		// sessions that were actually begun.
		boolean isFlurryEnabled = this.getSettings().getIsFlurryEnabled().read();
		if(isFlurryEnabled) {
    		FlurryAgent.setLogEnabled(true);
    		FlurryAgent.setLogEvents(true);
			
			String apiKey = this.getSettings().getFlurryId().read();
    		FlurryAgent.onStartSession(this, apiKey);
    		
    		this.setFlurrySessionStarted(true);
    	} else {
    		FlurryAgent.setLogEnabled(false);
    		FlurryAgent.setLogEvents(false);
    	}
	}
	
	private void stopFlurrySession() {
		if(this.isFlurrySessionStarted()) {
			FlurryAgent.onEndSession(this);
			
			this.setFlurrySessionStarted(false);
		}
	}
	//Google Analytics
	/**
	 * <p>
	 * Initializes the Google Analytics stuff.
	 * </p>
	 * 
	 * <p>
	 * When Google Analytics is enabled, it enables the dry run mode and sets the reference to the Google Analytics
	 * tracker to the field.
	 * </p>
	 */
	private void initGoogleAnalytics() {
		// With dry run on, the tracker accepts hits but the SDK does not send them. When analytics
		// is disabled the tracker stays null, which startGoogleAnalyticsSession checks.
		boolean isGoogleAnalyticsEnabled = this.getSettings().getIsGoogleAnalyticsEnabled().read();
		
		if(isGoogleAnalyticsEnabled) {
			String trackingId = this.getSettings().getGoogleAnalyticsTrackingId().read();
			
			GoogleAnalytics googleAnalyticsInstance = GoogleAnalytics.getInstance(this);
			googleAnalyticsInstance.setDryRun(true);
			Tracker tracker = googleAnalyticsInstance.getTracker(trackingId);
			this.setGoogleAnalyticsTracker(tracker);
		}
	}
	
	/**
	 * <p>
	 * Starts a new Google Analytics session for activities.
	 * </p>
	 * 
	 * <p>
	 * It sets the Google Analytics tracker to the Activity name.
	 * </p>
	 * 
	 * <p>
	 * In addition it sends the Google Analytics tracker to the active page (i.e. Activity).
	 * </p>
	 */
	private void startGoogleAnalyticsSession() {
		Tracker googleAnalyticsTracker = this.getGoogleAnalyticsTracker();
		boolean isGoogleAnalyticsEnabled = this.getSettings().getIsGoogleAnalyticsEnabled().read();
		
		// Both conditions are needed because the enabled setting is read again here, while the
		// tracker was created only in onCreate.
		if(isGoogleAnalyticsEnabled && googleAnalyticsTracker != null) {
			String activityName = this.getClass().getName();
			
			// Set the active page (i.e. Activity name).
			googleAnalyticsTracker.set("&cd", activityName);
			// Anonymize any IP address that goes through Google Analytics, so full IP addresses are
			// never stored in Google Analytics.
			googleAnalyticsTracker.set("&aip", "true");
			 
	    	// Send the Google Analytics tracker.
			Map<String, String> appViewMap = MapBuilder.createAppView().build();
			googleAnalyticsTracker.send(appViewMap);
			
			// event
			MapBuilder eventMapBuilder = MapBuilder.createEvent("UX", "activityStart", activityName, null);
			// Turn on session control with new event.
			eventMapBuilder.set("&sc", "start");
			
			Map<String, String> eventMap = eventMapBuilder.build();
			googleAnalyticsTracker.send(eventMap);
			
    		this.setGoogleAnalyticsSessionStarted(true);
    	} else {
    		this.setGoogleAnalyticsSessionStarted(false);
    	}
	}
	
	/**
	 * <p>
	 * Stops a Google Analytics session for activities.
	 * </p>
	 * 
	 * <p>
	 * It sets the Google Analytics tracker to the Activity name.
	 * </p>
	 * 
	 * <p>
	 * In addition it sends the Google Analytics tracker to the active page (i.e. Activity).
	 * </p>
	 */
	private void stopGoogleAnalyticsSession() {
		// The flag is true only when the tracker was non-null at start, so no null check is
		// needed.
		if(this.isGoogleAnalyticsSessionStarted()) {
			Tracker googleAnalyticsTracker = this.getGoogleAnalyticsTracker();
			
			String activityName = this.getClass().getName();
			
			googleAnalyticsTracker.set("&cd", activityName);
			Map<String, String> appViewMap = MapBuilder.createAppView().build();
			googleAnalyticsTracker.send(appViewMap);
			
			//Event
			MapBuilder eventMapBuilder = MapBuilder.createEvent("UX", "activityStop", activityName, null);
			// Turn on session control with new event.
			eventMapBuilder.set("&sc", "start");
			
			Map<String, String> eventMap = eventMapBuilder.build();
			googleAnalyticsTracker.send(eventMap);
			
			this.setGoogleAnalyticsSessionStarted(false);
		}
	}
}
