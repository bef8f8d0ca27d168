/*
 * An unchecked exception for a service that cannot be found; each constructor hands its message
 * and cause straight to RuntimeException, so callers need not declare it.
 */
package com.gn.android.common.model.exception;

public class ServiceNotFoundException extends RuntimeException {

	public ServiceNotFoundException() {
	}

	public ServiceNotFoundException(String detailMessage) {
		super(detailMessage);
	}

	public ServiceNotFoundException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ServiceNotFoundException(Throwable throwable) {
		super(throwable);
	}

}
