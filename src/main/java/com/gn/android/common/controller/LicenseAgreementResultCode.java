/*
 * Maps the two outcomes of the license agreement to the standard activity result codes, so the
 * starting activity compares the result it receives with getId().
 */
package com.gn.android.common.controller;

import android.app.Activity;

/**
 * <p>
 * The result codes, which the <code>LicenseAgreementActivity</code> returns to the activity, which started it.
 * </p>
 */
public enum LicenseAgreementResultCode {
	
	/**
	 * The user accepted the license agreement.
	 */
	ACCEPTED(Activity.RESULT_OK),
	
	/**
	 * The user declined the license agreement.
	 */
	DECLINED(Activity.RESULT_CANCELED);
	
	/**
	 * Holds RESULT_OK or RESULT_CANCELED; a decline thus yields the same code as an activity
	 * finished without a result.
	 */
	private final int id;
	
	private LicenseAgreementResultCode(final int id) {
		this.id = id;
	}
	
	/**
	 * <p>
	 * Gets the result code passed to <code>Activity.setResult(int)</code>.
	 * </p>
	 * 
	 * @return		Returns the result code.
	 */
	public int getId() {
		return this.id;
	}
}
