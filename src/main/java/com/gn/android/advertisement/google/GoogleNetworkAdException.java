package com.gn.android.advertisement.google;

/**
 * A exception which gets thrown if there is an issue with the AdMobs network.
 *
 */
public class GoogleNetworkAdException extends GoogleAdException {

    /**
     * Created for AdMob's network error code; a handler catching GoogleAdException or AdException
     * also catches this type.
     */
    public GoogleNetworkAdException() {
        super();
    }

    public GoogleNetworkAdException(final String detailMessage) {
        super(detailMessage);
    }

    public GoogleNetworkAdException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public GoogleNetworkAdException(final Throwable throwable) {
        super(throwable);
    }

}
