package com.gn.android.advertisement;

/**
 * Is thrown, if an error appears while ad usage.
 */
public class AdException extends RuntimeException {

	/**
	 * Initializes a new instance of the class {@link AdException}.
	 */
	public AdException() {
	}

	/**
	 * Initializes a new instance of the class {@link AdException}.
	 */
	public AdException(String detailMessage) {
		// Unchecked, so callers need not declare it. The message and cause go straight to
		// RuntimeException.
		super(detailMessage);
	}

	/**
	 * Initializes a new instance of the class {@link AdException}.
	 */
	public AdException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	/**
	 * Initializes a new instance of the class {@link AdException}.
	 */
	public AdException(Throwable throwable) {
		super(throwable);
	}

}
