package com.gn.android.common.model.googleplayservice;

/**
 * This exception is getting thrown if there are exceptions with the GoogleApiClient.
 *
 */
public class GoogleClientException extends RuntimeException {

    /**
     * Extends RuntimeException directly, not AdException, so a handler catching AdException does
     * not catch it.
     */
    public GoogleClientException() {
        super();
    }

    public GoogleClientException(final String detailMessage) {
        super(detailMessage);
    }

    public GoogleClientException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public GoogleClientException(final Throwable throwable) {
        super(throwable);
    }

}
