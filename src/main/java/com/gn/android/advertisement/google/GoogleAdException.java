package com.gn.android.advertisement.google;

import com.gn.android.advertisement.AdException;

/**
 * A exception which gets thrown if there is an issue with the AdMob ad.
 *
 */
public class GoogleAdException extends AdException {

    /**
     * Mirrors the four standard Throwable constructors; this is the base for the AdMob network and
     * no-fill exceptions.
     */
    public GoogleAdException() {

        super();
    }

    public GoogleAdException(final String detailMessage) {
        super(detailMessage);
    }

    public GoogleAdException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public GoogleAdException(final Throwable throwable) {
        super(throwable);
    }

}
