package com.gn.android.common.controller.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * A view which can loads and shows ads.
 *
 */
public abstract class AdBannerView extends FrameLayout {

    /*----------------------------------------------------------------------------------------*/
    //Members

    /**
     * The id of the banner view
     */
    private int bannerId;

    /**
     * The banner listeners
     */
    private LinkedList<BannerListener> listeners;

    /*----------------------------------------------------------------------------------------*/
    //Constructors

    public AdBannerView(final Context context) {
        // The context-only and attribute-based constructors use banner id 0; only the (Context,
        // int) constructor sets another id.
        super(context);
        init(0);
    }

    public AdBannerView(final Context context, final int bannerId) {
        super(context);
        init(bannerId);
    }

    public AdBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(0);
    }

    public AdBannerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(0);
    }

    /*----------------------------------------------------------------------------------------*/
    //Methods

    /**
     * @return the id of the banner
     */
    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * @return the banner listeners
     */
    private LinkedList<BannerListener> getListeners() {
        return listeners;
    }

    /**
     * Replaces the whole list, so listeners added before are dropped; a null list makes
     * addListener, removeListener and both raise methods throw NullPointerException.
     */
    public void setListeners(LinkedList<BannerListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * Called to initialize the view.
     * @param bannerId The banner id.
     */
    private void init(int bannerId) {
        //Set layout params
        final FrameLayout.LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // init always replaces any layout params: full parent width, height wrapping the ad.
        setLayoutParams(params);

        //Create the listeners List
        setListeners(new LinkedList<BannerListener>());

        //Set the id
        setBannerId(bannerId);
    }

    /**
     * Adds passed listener to this view.
     * @param listener The listener to add.
     * @throws ArgumentNullException Thrown if the passed listener is null.
     */
    public void addListener(BannerListener listener) {
        if(listener == null) {
            throw new ArgumentNullException();
        }
        // Duplicates are not filtered, so a listener added twice is notified twice and must be
        // removed twice.
        getListeners().add(listener);
    }

    /**
     * Removes passed listener from this view.
     * @param listener The listener to remove.
     * @throws ArgumentNullException Thrown if the passed listener is null.
     */
    public void removeListener(BannerListener listener) {
        if(listener == null) {
            throw new ArgumentNullException();
        }
        // Removes only the first matching occurrence; removing an unregistered listener does
        // nothing.
        getListeners().remove(listener);
    }

    /**
     * Raises the {@code onAdReceiveFailed} event at every registered listener.
     * @param reason The exception which identifies the reason.
     */
    public void raiseOnAdReceiveFailedEvent(Throwable reason) {
        // Listeners run in the order they were added, on the calling thread. Adding or removing a
        // listener from inside a callback makes the LinkedList iterator throw
        // ConcurrentModificationException, and an exception from one listener skips the rest.
        for(BannerListener listener : getListeners()) {
            listener.onAdReceiveFailed(this, reason);
        }
    }

    /**
     * Raises the {@code onAdReceived} event at every registered listener.
     * @param ad The ad which was received.
     */
    public void raiseOnAdReceivedEvent(Object ad) {
        // Same ordering and iteration rules as the failure event; the received ad object is passed
        // through unchanged.
        for(BannerListener listener : getListeners()) {
            listener.onAdReceived(this, ad);
        }
    }

    /**
     * @return Returns false if the banner is loading or it failed to load.
     */
    public abstract boolean isLoaded();

    /**
     * Loads an ad.
     *
     */
    public abstract void load();

    /**
     * Has to be called if the ad should resume.
     *
     */
    public abstract void resume();

    /**
     * Has to be called if the ad should pause.
     *
     */
    public abstract void pause();

    /**
     * Has to be called if the ad should destroy.
     *
     */
    public abstract void destroy();

}
