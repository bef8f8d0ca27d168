/*
 * Turns Google Play services connection results into log entries or error dialogs, and wraps one
 * GoogleApiClient whose callbacks come back to this class. The two static methods work without an
 * instance and take the result and a context or activity from the caller. An instance builds its
 * client with itself as both the connection callback and the failure listener, so a failed
 * connection ends in logConnectionError. The constructor stores the context before it builds the
 * client, and both go through setters that reject null.
 */
package com.gn.android.common.model.googleplayservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.model.Log;
import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleServiceManager implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {
	/**
	 * @param result is the connection result which indicates the error.
	 * @param activity is the activity from which the error dialog should been shown.
	 */
	public static void showErrorDialog(final ConnectionResult result, final Activity activity){
		// Only the activity is checked; a null result fails at result.getErrorCode() with a
		// NullPointerException.
		if(activity == null){
			throw new ArgumentNullException();
		}

		// The error code, the activity and the request code -101 are passed to getErrorDialog; the
		// library returns null when it has no dialog for a code, and then nothing is shown.
		Dialog dialog = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(),
				activity,
				-101);
		if(dialog != null){
			dialog.show();
		}
	}

	/**
	 * @param result is the connection result which indicates the error.
	 * @param context can be an arbitrary context.
	 */
	public static void logConnectionError(final ConnectionResult result, final Context context){
		// As in showErrorDialog, a null result is not checked and throws at getErrorCode.
		if(context == null){
			throw new ArgumentNullException();
		}

		String message;
		boolean reportBug;
		GoogleClientException exception;

		// Every branch assigns all three locals, so they are definitely assigned after the switch.
		// Only SUCCESS and NETWORK_ERROR set reportBug to false, so those two are never logged;
		// for example, a NETWORK_ERROR result builds its message and then writes nothing.
		switch(result.getErrorCode()){
		case ConnectionResult.SUCCESS:
			message = "The google play services connection was successful.";
			reportBug = false;
			exception = null;
			break;

		case ConnectionResult.SERVICE_MISSING:
			message = "The google play services connection failed, because the google play service is missing on this device.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			message = "The google play services connection failed, because the service version is out of date and needs " +
					"an update.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.SERVICE_DISABLED:
			message = "The google play services connection failed, because the installed version of Google Play services " +
					"has been disabled on this device.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.SIGN_IN_REQUIRED:
			message = "The google play services connection failed, because the client attempted to connect to the " +
					"service but the user is not signed in.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.INVALID_ACCOUNT:
			message = "The google play services connection failed, because the client attempted to connect to the " +
					"service with an invalid account name specified.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.RESOLUTION_REQUIRED:
			message = "The google play services connection failed, because a completing the connection requires some " +
					"form of resolution.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.NETWORK_ERROR:
			message = "The google play services connection failed, because a network error occurred.";
			reportBug = false;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.INTERNAL_ERROR:
			message = "The google play services connection failed, because an internal error occurred.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.SERVICE_INVALID:
			message = "The google play services connection failed, because the version of the Google Play services " +
					"installed on this device is not authentic.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.DEVELOPER_ERROR:
			message = "The google play services connection failed, because the application is misconfigured.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.LICENSE_CHECK_FAILED:
			message = "The google play services connection failed, because the application is not licensed to the user.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		case ConnectionResult.DRIVE_EXTERNAL_STORAGE_REQUIRED:
			message = "The google play services connection failed, because the Drive API requires external storage (such " +
					"as an SD card), but no external storage is mounted.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;

		// Any code not listed above, such as one added by a newer library, lands here and is
		// logged as an unknown error.
		default:
			message = "The google play services connection failed, because of a unknown error.";
			reportBug = true;
			exception = new GoogleClientException(message);
			break;
		}

		// log the error
		if(reportBug){
			// The message, the wrapped exception and the caller's context go to the project's
			// Log.error, tagged with this class's simple name.
			Log.error(GoogleServiceManager.class.getSimpleName(), message, exception, context);
		}

	}

	// DECALRATIONS
	private Context context;
	/**
	 * The field is not final so that setGoogleClient can replace it; the setter's null check keeps
	 * it non-null once the constructor has run.
	 */
	private GoogleApiClient googleClient;

	// CONSTRUCTOR
	/**
	 * @param context is the android context.
	 */
	public GoogleServiceManager(final Context context) {
		if (context == null) {
			throw new ArgumentNullException();
		}

		// save the context
		this.setContext(context);
		// create the google api client
		GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context, this, this);
		GoogleApiClient googleClient = builder.build();
		// The setter is used here so that the same null check applies to the built client.
		this.setGoogleClient(googleClient);
	}

	// GETTER & SETTER
	/**
	 * @return the context.
	 */
	public Context getContext() {
		return this.context;
	}
	/**
	 * @param context is the context which should been set.
	 */
	public void setContext(final Context context) {
		// Rejecting null here keeps getContext non-null, which onConnectionFailed relies on when
		// it asks for the application context.
		if (context == null) {
			throw new ArgumentNullException();
		}
		this.context = context;
	}

	/**
	 * @return the google client.
	 */
	public GoogleApiClient getGoogleClient() {
		return this.googleClient;
	}
	/**
	 * @param googleClient is the google client which should been set.
	 */
	public void setGoogleClient(final GoogleApiClient googleClient) {
		if (googleClient == null) {
			throw new ArgumentNullException();
		}
		this.googleClient = googleClient;
	}

	// METHODS
	public void connect() {
		// The client is connected only when it is neither connecting nor connected, so repeated
		// calls start no second attempt.
		if (!this.getGoogleClient().isConnecting() && !this.getGoogleClient().isConnected()) {
			this.getGoogleClient().connect();
		}
	}

	public void disconnect() {
		// No state check is made here, unlike connect; disconnect is called on the client whatever
		// its state.
		this.getGoogleClient().disconnect();
	}

	/**
	 * @return true if the google client is connected.
	 */
	public boolean isConnected() {
		return this.getGoogleClient().isConnected();
	}

	// EVENT LISTENER: CONNECTED CALLBACKS
	@Override
	public void onConnected(final Bundle connectionHint) {
	}

	/**
	 * A suspension is not handled here. A failure is passed to logConnectionError with the
	 * application context rather than the stored context.
	 */
	@Override
	public void onConnectionSuspended(final int cause) {
	}

	// EVENT LISTENER: CONNECTION FAILED LISTENER
	@Override
	public void onConnectionFailed(final ConnectionResult result) {
		// log the error
		GoogleServiceManager.logConnectionError(result, this.getContext().getApplicationContext());
	}

}
