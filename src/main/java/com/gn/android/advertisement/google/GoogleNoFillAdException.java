package com.gn.android.advertisement.google;

/**
 * A exception which gets thrown if there is an issue with the AdMobs NoFill.
 *
 */
public class GoogleNoFillAdException extends GoogleAdException {

    /**
     * Created for AdMob's no-fill code, when no banner is available; catching GoogleAdException
     * also catches this type.
     */
    public GoogleNoFillAdException() {
        super();
    }

    public GoogleNoFillAdException(final String detailMessage) {
        super(detailMessage);
    }

    public GoogleNoFillAdException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public GoogleNoFillAdException(final Throwable throwable) {
        super(throwable);
    }

}
