/*
 * Helper for tests that need the licence agreement accepted the way a first start does it.
 */
package com.gn.android.settings.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gn.android.common.R;
import com.gn.android.common.controller.LicenseAgreementActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Accepts the licence agreement the way a user does at the first start: the launcher activity opens the
 * agreement, the accept button is clicked there, and its result goes back to the launcher activity.
 */
public final class LicenseAgreementAcceptance {

	/**
	 * Holds only static helpers, so no instance is ever made.
	 */
	private LicenseAgreementAcceptance() {}

	/**
	 * Starts the launcher activity and accepts the licence agreement it opens.
	 */
	public static SettingsActivity startAndAccept() {
		// setup runs the launcher through create, start and resume, which is when it asks for the
		// agreement.
		final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		accept(activity);
		return activity;
	}

	/**
	 * Clicks accept on the agreement that the passed activity opened and hands the result back to it.
	 */
	public static void accept(final Activity launcher) {
		// Taking the request off the launcher's queue leaves it empty, so a second call on the
		// same launcher throws.
		final ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
		// Fails when nothing was started for a result or when the started component is some other
		// activity, so the test stops here and not at a later assert.
		if (request == null || !LicenseAgreementActivity.class.getName().equals(request.intent.getComponent().getClassName())) {
			throw new IllegalStateException("The launcher activity did not open the licence agreement.");
		}
		// The agreement is built from the very intent the launcher sent, with the same extras it
		// would get on a device.
		final LicenseAgreementActivity agreement = Robolectric.buildActivity(LicenseAgreementActivity.class, request.intent).setup().get();
		agreement.findViewById(R.id.license_agreement_button_accept_license).performClick();
		// Passes the agreement's result code and result intent to the launcher as a returned
		// result, and that is when the launcher acts on the acceptance.
		shadowOf(launcher).receiveResult(request.intent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
	}
}
