package com.gn.android.common.controller.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.gn.android.common.controller.ad.admob.GoogleAdBannerView;
import com.gn.android.common.controller.ad.tapfortap.TapForTapAdBannerView;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

/**
 * Represents a list containing 0-n banners. The one of higher importance is located at lower indexes than the others.
 *
 */
public class BannerList {

    /*----------------------------------------------------------------------------------------*/
    //Members

    /**
     * The banner list
     */
    private final LinkedList<AdBannerView> banners;

    /**
     * The context used to load this class
     */
    private final Context context;

    /*----------------------------------------------------------------------------------------*/
    //Constructors

    /**
     * Creates a new BannerList instance.
     * @param context The context in which this class was loaded
     * @throws ArgumentNullException Gets thrown if the context is null
     */
    @SuppressLint("UseSparseArrays")
    public BannerList(final Context context) {
        if(context == null) {
            throw new ArgumentNullException();
        }

        this.banners=new LinkedList<AdBannerView>();
        this.context=context;

        // The AdMob banner needs an Activity, so a plain Context yields only the TapForTap banner.
        // Insertion order sets importance: the Google banner at index 0 ranks above TapForTap.
        if(context instanceof Activity) {
            addBanner(new GoogleAdBannerView((Activity)context, 0));
        }
        addBanner(new TapForTapAdBannerView(context, 1));
    }

    /*----------------------------------------------------------------------------------------*/
    //Methods

    /**
     * @return Gets the banner list
     */
    public List<AdBannerView> getBanners() {
        // Returns the live internal list, not a copy, so changes made through it skip addBanner's
        // null check.
        return banners;
    }

    /**
     * @return Gets the context used to load this class
     */
    public Context getContext() {
        return context;
    }

    /**
     * Adds the passed banner to this BannerList
     * @param banner The banner to add
     * @throws ArgumentNullException Gets thrown if the passed banner is null
     */
    public void addBanner(AdBannerView banner) {
        if(banner == null) {
            throw new ArgumentNullException();
        }
        // Appends at the end, so a newly added banner has the lowest importance. The same banner
        // may be added twice.
        getBanners().add(banner);
    }

    /**
     * Removes the passed banner from this BannerList
     * @param banner The banner to remove
     * @throws ArgumentNullException Gets thrown if the passed banner is null
     */
    public void removeBanner(AdBannerView banner) {
        if(banner == null) {
            throw new ArgumentNullException();
        }
        // Removes the first occurrence only; an absent banner leaves the list unchanged.
        getBanners().remove(banner);
    }
}
