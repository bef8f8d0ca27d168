package com.gn.android.advertisement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Represents a advertisement banner view.
 */
public abstract class AdBannerView extends FrameLayout {

	/**
	 * Indicates, if an internet connection is needed to load a advertisement or
	 * not.
	 */
	private boolean needsInternet;

	/**
	 * Indicates, if the advertisement is loaded.
	 */
	private boolean loaded;

	/**
	 * Indicates, if the ad banner view uses Google Advertising Id or not.
	 */
	private boolean googleAdvertisingIdCompliant;

	/**
	 * Indicates, if the ad banner view supports ad category filtering or not.
	 */
	private boolean adCategoryFilteringSupported;

	/**
	 * The listeners.
	 */
	private LinkedList<AdBannerViewListener> listeners;

	/**
	 * @return The listeners.
	 */
	private LinkedList<AdBannerViewListener> getListeners() {
		// Never null after construction, because every constructor runs init(), which sets a fresh
		// empty list.
		return listeners;
	}

	/**
	 * Sets the listeners.
	 * 
	 * @param listeners
	 *            The listeners to set.
	 */
	private void setListeners(LinkedList<AdBannerViewListener> listeners) {
		this.listeners = listeners;
	}

	/**
	 * @return Indicates, if an internet connection is needed to load a
	 *         advertisement or not.
	 */
	public boolean isNeedsInternet() {
		return needsInternet;
	}

	/**
	 * Sets a value indicating, if an internet connection is needed to load an
	 * advertisement or not.
	 * 
	 * @param needsInternet
	 *            The value to set.
	 */
	protected void setNeedsInternet(boolean needsInternet) {
		this.needsInternet = needsInternet;
	}

	/**
	 * @return Indicates, if the ad view is loaded or not.
	 */
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Sets the loaded value indicating, if the ad view is loaded or not.
	 * 
	 * @param loaded
	 *            The value to set.
	 */
	protected void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	/**
	 * @return Indicates, if the ad view uses the Google Advertising Identifier.
	 */
	public boolean isGoogleAdvertisingIdCompliant() {
		return googleAdvertisingIdCompliant;
	}

	/**
	 * Sets a value indicating, if the ad view uses the Google Advertising Identifier.
	 * 
	 * @param googleAdvertisingIdCompliant
	 *            The value to set.
	 */
	protected void setGoogleAdvertisingIdCompliant(boolean googleAdvertisingIdCompliant) {
		this.googleAdvertisingIdCompliant = googleAdvertisingIdCompliant;
	}

	/**
	 * @return Indicates, if the ad banner view supports ad category filtering or not.
	 */
	public boolean isAdCategoryFilteringSupported() {
		return adCategoryFilteringSupported;
	}

	/**
	 * Sets a value indicating, if the ad banner view supports ad category filtering or not.
	 * 
	 * @param adCategoryFilteringSupported
	 *            The value to set.
	 */
	protected void setAdCategoryFilteringSupported(boolean adCategoryFilteringSupported) {
		this.adCategoryFilteringSupported = adCategoryFilteringSupported;
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 */
	public AdBannerView(Context context) {
		super(context);

		// Defaults for the inflation constructors: internet needed, no advertising id, no category
		// filtering. Subclasses change them through the protected setters.
		init(true, false, false);
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 */
	public AdBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(true, false, false);
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param attrs
	 *            The attribute set.
	 * @param defStyle
	 *            The def style.
	 */
	public AdBannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(true, false, false);
	}

	/**
	 * Initializes a new instance of the class {@link AdBannerView}.
	 * 
	 * @param context
	 *            The android context.
	 * @param needsInternet
	 *            Indicates, if the view needs to be connected with the internet
	 *            to be able to display the advertisements.
	 * @param googleAdvertisingIdCompliant
	 *            Indicates, if the ad banner view uses the Google Advertising Identifier.
	 * @param adCategoryFilteringSupported
	 *            Indicates, if the ad banner view supports ad category filtering.
	 */
	public AdBannerView(Context context, boolean needsInternet, boolean googleAdvertisingIdCompliant, boolean adCategoryFilteringSupported) {
		super(context);

		init(needsInternet, googleAdvertisingIdCompliant, adCategoryFilteringSupported);
	}

	/**
	 * Initializes the ad banner view default stuff.
	 * 
	 * @param needsInternet
	 *            Indicates, if the view needs an internet connection.
	 * @param googleAdvertisingIdCompliant
	 *            Indicates, if the ad banner view uses the Google Advertising Identifier.
	 * @param adCategoryFilteringSupported
	 *            Indicates, if the ad banner view supports ad category filtering.
	 */
	@SuppressLint("NewApi")
	private void init(boolean needsInternet, boolean googleAdvertisingIdCompliant, boolean adCategoryFilteringSupported) {
		// init() runs inside the constructor, so validatePermissions() is called before any
		// subclass field is initialized. Overrides must cope with null fields, as
		// SchedulerAdBannerView does. The flags are set first so an override can read them.
		setNeedsInternet(needsInternet);
		setGoogleAdvertisingIdCompliant(googleAdvertisingIdCompliant);
		setAdCategoryFilteringSupported(adCategoryFilteringSupported);

		// Assert that the permissions were added to the manifest.
		validatePermissions();

		// The view fills its parent by default. Subclasses may replace these params, as
		// MockAdBannerView does.
		int width = LayoutParams.MATCH_PARENT;
		int height = LayoutParams.MATCH_PARENT;
		LayoutParams layoutParams = new LayoutParams(width, height);
		setLayoutParams(layoutParams);

		// The listener list is created after validatePermissions(), so an override that calls
		// addListener() there would hit a null list.
		setListeners(new LinkedList<AdBannerViewListener>());

		// Set the layer type for android 3.0 and higher.
		if (AndroidVersionManager.getVersionSdkNumber() >= 11) {
			// API level 11 (Android 3.0) is the first to have setLayerType(). The version check
			// keeps older devices from calling it, and @SuppressLint("NewApi") silences lint for
			// the call. The software layer makes this view render without hardware acceleration.
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Every view starts unloaded. Subclasses report success through setLoaded().
		setLoaded(false);
	}

	/**
	 * Validates the permissions of the manifest file.
	 */
	public abstract void validatePermissions();

	/**
	 * Adds a advertisement listener to the listener list.
	 * 
	 * @param listener
	 *            The listener to add.
	 */
	public void addListener(AdBannerViewListener listener) {
		// Validate.
		if (listener == null) {
			// Null listeners are rejected so the raise methods can call each one without a check.
			// Duplicates are allowed and are notified once per registration.
			throw new ArgumentNullException();
		}

		getListeners().add(listener);
	}

	/**
	 * Removes a advertisement listener from the listener list.
	 * 
	 * @param listener
	 *            The listener to remove.
	 */
	public void removeListener(AdBannerViewListener listener) {
		// Validate.
		if (listener == null) {
			throw new ArgumentNullException();
		}

		// Removes only the first matching registration. A listener that is not registered is
		// ignored.
		getListeners().remove(listener);
	}

	/**
	 * Raises the on advertisement receive failed event.
	 * 
	 * @param throwable
	 *            The throwable.
	 * @param writeToLogFile
	 *            Indicates, if the error should be written to the error log
	 *            file.
	 */
	public void raiseOnAdReceiveFailedEvent(Throwable throwable,
			boolean writeToLogFile) {
		// Listeners are called in registration order, on the calling thread.
		for (AdBannerViewListener listener : getListeners()) {
			listener.onAdReceiveFailed(this, throwable, writeToLogFile);
		}
	}

	/**
	 * Raises the on advertisement received.
	 * 
	 * @param advertisement
	 *            The advertisement.
	 */
	public void raiseOnAdReceivedEvent(Object advertisement) {
		for (AdBannerViewListener listener : getListeners()) {
			listener.onAdReceived(this, advertisement);
		}
	}

	/**
	 * Raises the on advertisement clicked event.
	 */
	public void raiseOnAdClickedEvent() {
		for (AdBannerViewListener listener : getListeners()) {
			listener.onAdClicked(this);
		}
	}

	/**
	 * Loads the advertisement.
	 */
	public abstract void load();

	/**
	 * Resumes the advertisements views.
	 */
	public abstract void resume();

	/**
	 * Pauses the advertisements views.
	 */
	public abstract void pause();

	/**
	 * Destroys the advertisement view.
	 */
	public abstract void destroy();

}
