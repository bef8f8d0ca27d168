package com.gn.android.advertisement.google;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.AdException;
import com.gn.android.common.model.setting.Settings;
import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

/**
 * Enables the showing of Google banners.
 *
 */
public class GoogleAdBannerView extends AdBannerView implements GoogleAdBannerListener {

    /*----------------------------------------------------------------------------------------*/
    //Members

    /**
     * The activity which is loading this class.
     */
    private Activity activity;

    /**
     * The Google ad view.
     */
    private AdView adView;

    /**
     * Is set by listeners.
     */
    private boolean isLoaded;

    /*----------------------------------------------------------------------------------------*/
    //Constructors

    /**
     * Creates a new GoogleAdBannerLayout for the passed activity.
     * @param activity Gets the activity loading this class.
     * @throws ArgumentNullException Gets thrown if the passed activity is null.
     */
    public GoogleAdBannerView(final Activity activity) {
        // This constructor reads the banner unit id from the settings.
        super(activity);
        init(activity);
    }

    /**
     * The Context is cast to Activity, so a non-Activity context throws ClassCastException before
     * init's null check is reached. DefaultAdBannerList only calls this with an Activity.
     */
    public GoogleAdBannerView(final Context activity, final String bannerUnitId, final boolean useSmartBanner) {
        super(activity);
        init((Activity)activity, bannerUnitId, useSmartBanner ? AdSize.SMART_BANNER : AdSize.BANNER);
    }

    public GoogleAdBannerView(final Context activity, final AttributeSet attrs) {
        super(activity, attrs);
        init((Activity)activity);
    }

    public GoogleAdBannerView(final Context activity, final AttributeSet attrs, final int defStyle) {
        super(activity, attrs, defStyle);
        init((Activity)activity);
    }

    /*----------------------------------------------------------------------------------------*/
    //Getter & Setter

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        if (activity == null) {
            throw new ArgumentNullException();
        }
        this.activity = activity;
    }

    public AdView getAdView() {
        return adView;
    }

    public void setAdView(AdView adView) {
        if (adView == null) {
            throw new ArgumentNullException();
        }
        this.adView = adView;
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    /*----------------------------------------------------------------------------------------*/
    //Methods

    /**
     * Inits this AdMob banner view.
     * @param activity The activity which loaded the banner
     */
    private void init(final Activity activity) {
        init(activity, readBannerUnitId(), AdSize.BANNER);
    }

    /**
     * Inits this AdMob banner view with the passed banner unit id and banner size.
     * @param activity The activity which loaded the banner
     * @param bannerUnitId The AdMob banner unit id
     * @param adSize The size of the banner
     */
    private void init(final Activity activity, final String bannerUnitId, final AdSize adSize) {
        if(activity == null) {
            throw new ArgumentNullException();
        }

        //Create AdMob listener
        final GoogleAdBannerListenerAdapter listener=new GoogleAdBannerListenerAdapter(this);

        //Create ad view
        final AdView adView = new AdView(getContext());
        // The unit id is read while constructing, so a missing id makes construction itself throw
        // instead of failing later in load.
        adView.setAdUnitId(bannerUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(listener);
        setAdView(adView);

        //Add ad view
        addView(adView);
    }

    @Override
    public void validatePermissions() {
        // The banner loads its ads from the internet, so the manifest must request these permissions.
        final String[] permissions = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};
        final String[] requestedPermissions;
        try {
            requestedPermissions = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AdException("The permissions of the AdMob banner could not been validated, because the package info could not been read.", e);
        }
        for (final String permission : permissions) {
            if (requestedPermissions == null || !Arrays.asList(requestedPermissions).contains(permission)) {
                throw new AdException("The AdMob banner could not been created, because the permission \"" + permission + "\" is missing in the manifest file.");
            }
        }
    }

    @Override
    public void load() {
        //Check state
        if(isLoaded()) {
            // Only onAdLoaded sets the flag, so a second load before the first completes passes
            // this check. After a failure or destroy the flag is false and load may be retried.
            throw new AdException("The AdMob banner could not been loaded, because it's already loaded.");
        }

        //Build the request
        final AdRequest.Builder builder=new AdRequest.Builder();
        // Requests from the emulator and the listed device ids are marked as test requests by the
        // AdMob SDK.
        builder.addTestDevice(com.google.ads.AdRequest.TEST_EMULATOR); //Add emulator
        //Add test devices
        builder.addTestDevice("F4063E35EBA057CD17FE4A73A57B1474");
        builder.addTestDevice("15630236A6C959052ABBFB550CC785E2");
        builder.addTestDevice("314AED80A65E46FC6A7ED6DC98687608");
        final AdRequest adRequest=builder.build();

        //Load the view
        getAdView().loadAd(adRequest);
    }

    @Override
    public void resume() {
        getAdView().resume();
    }

    @Override
    public void pause() {
        getAdView().pause();
    }

    @Override
    public void destroy() {
        getAdView().destroy();
        // The flag is cleared so isLoaded reports false; the destroyed AdView stays attached and
        // referenced.
        setLoaded(false);
    }

    /**
     * Reads the AdMob ad unit id from the manifest data.
     * @return Returns the AdMob ad unit id from the manifest data.
     */
    public String readBannerUnitId() {
        //Get context
        final Context context=getContext();
        if(context == null) {
            throw new AdException("The banner unit id could not been read, because the context is null");
        }

        //Get banner id
        Settings settings = new Settings(context.getApplicationContext());
        // The id comes from the AdMob banner entry in Settings, read through the application
        // context; null is treated as a configuration error and thrown as RuntimeException rather
        // than AdException.
        String id = settings.getAdMobBannerId().read();
        if (id == null) {
            throw new RuntimeException("The AdMob banner unit id could not been read, because the id is null. Please set the banner id in the manifest file.");
        }
        return id;
    }

    @Override
    public void onAdClosed() {
        /*not used in this class*/
    }

    /**
     * The flag is cleared before listeners are notified, so a listener calling isLoaded sees
     * false.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        //Update load flag
        setLoaded(false);

        //Create ad exception
        AdException exception;
        // Each code maps to its own exception type so listeners can tell network and no-fill
        // failures apart by class. Unknown codes keep the number in the message.
        switch (errorCode) {
            //Internal error
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                exception = new GoogleAdException("The AdMob banner could not been loaded, because of an internal error.");
                break;

            //Invalid request
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                exception = new GoogleAdException("The AdMob banner could not been loaded, because of an invalid request.");
                break;

            //Network error
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                exception = new GoogleNetworkAdException("The AdMob banner could not been loaded, because of an network error.");
                break;

            //No fill
            case AdRequest.ERROR_CODE_NO_FILL:
                exception = new GoogleNoFillAdException("The AdMob banner could not been loaded, because of there no banner available (no fill).");
                break;

            //Unknown error
            default:
                exception = new GoogleAdException("The AdMob banner could not been loaded, because of a unknown error with the error code: " + errorCode);
                break;
        }

        //Raise the ad received failed event
        raiseOnAdReceiveFailedEvent(exception, true);
    }

    @Override
    public void onAdLeftApplication() {
        /*not used in this class*/
    }

    @Override
    public void onAdOpened() {
        /*not used in this class*/
    }

    /**
     * The flag is set before listeners run, so they see isLoaded true; the AdView itself is passed
     * as the received ad.
     */
    @Override
    public void onAdLoaded() {
        //Update load flag
        setLoaded(true);

        //Raise event
        raiseOnAdReceivedEvent(getAdView());
    }
}
