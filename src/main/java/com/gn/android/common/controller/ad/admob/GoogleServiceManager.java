package com.gn.android.common.controller.ad.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.model.Log;
import com.gn.common.exception.ArgumentNullException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Manages the google play service connection.
 *
 */
public class GoogleServiceManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /*----------------------------------------------------------------------------------------*/
    //Members

    /**
     * The activity to get the service
     */
    private Activity activity;

    /**
     * The GoogleApiClient used to connect to the Google play service
     */
    private GoogleApiClient googleClient;

    /*----------------------------------------------------------------------------------------*/
    //Constructor

    /**
     * Creates a new GoogleServiceManager instance.
     *
     * @param activity
     *            The activity to get the service. The best is to use the main activity of the app so that the service gets only loaded one time.
     * @throws ArgumentNullException
     *             Gets thrown if the passed activity is null.
     */
    public GoogleServiceManager(final Activity activity) {

        // The activity serves as the client's context and is kept for error dialogs, so it must
        // outlive this manager's connection attempts.
        if(activity == null) {
            throw new ArgumentNullException();
        }

        //Set the fields
        setActivity(activity);
        // This manager registers itself as both the connection callback and the failure listener
        // when the client is built.
        GoogleApiClient.Builder builder=new GoogleApiClient.Builder(activity, this, this);
        setGoogleClient(builder.build());
    }

    /*----------------------------------------------------------------------------------------*/
    //Getter & Setter

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        if(activity == null) {
            throw new ArgumentNullException();
        }
        this.activity = activity;
    }

    public GoogleApiClient getGoogleClient() {
        return googleClient;
    }

    public void setGoogleClient(GoogleApiClient googleClient) {
        if(googleClient == null) {
            throw new ArgumentNullException();
        }
        this.googleClient = googleClient;
    }

    /*----------------------------------------------------------------------------------------*/
    //Methods

    /**
     * Starts the connect sequence if the GoogleApiClient is not already connected or connecting.
     *
     */
    public void connect() {
        // Skipping connect while a connection is pending or established makes repeated calls, for
        // example from every onStart, harmless.
        if(!getGoogleClient().isConnecting() && !getGoogleClient().isConnected()) {
            getGoogleClient().connect();
        }
    }

    /**
     * Disconnects the GoogleApiClient from Google's servers and gracefully terminates the connection.
     *
     */
    public void disconnect() {
        // Called unconditionally, whatever the current connection state.
        getGoogleClient().disconnect();
    }

    /**
     * @return Returns true if the connection to the google play service is created
     */
    public boolean isConnected() {
        return getGoogleClient().isConnected();
    }

    /**
     * Nothing is cached on connect; callers read the state through isConnected.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        /*empty*/
    }

    @Override
    public void onConnectionSuspended(int cause) {
        /*empty*/
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Logs through the application context first, then shows the dialog on the activity, so
        // the log entry is written before any dialog code runs.
        logConnectionError(result, getActivity().getApplicationContext());
        showErrorDialog(result, getActivity());
    }

    /**
     * Shows an error dialog.
     *
     * @param connectionResult
     *            The connection result which defines the error.
     * @param activity
     *            The activity used to show the dialog.
     * @throws ArgumentNullException
     *             Gets thrown if one of the passed fields is null.
     */
    public static void showErrorDialog(final ConnectionResult connectionResult, final Activity activity) {
        // Only the activity is checked; a null connectionResult throws NullPointerException at
        // getErrorCode.
        if(activity == null) {
            throw new ArgumentNullException();
        }

        // The request code is handed back to the activity's onActivityResult when a resolution
        // started from this dialog finishes.
        final int requestCode = -101;
        final Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(connectionResult.getErrorCode(), activity, requestCode);
        //No dialog exists for errors which can't be resolved by the user
        if(errorDialog != null) {
            errorDialog.show();
        }
    }

    /**
     * Logs an connection error.
     *
     * @param connectionResult
     *            The connection result which defines the error.
     * @param context
     *            The context used to log the error.
     * @throws ArgumentNullException
     *             Gets thrown if one of the passed fields is null.
     */
    public static void logConnectionError(final ConnectionResult connectionResult, final Context context) {
        // Only the context is checked; a null connectionResult throws NullPointerException in the
        // switch.
        if(context == null) {
            throw new ArgumentNullException();
        }

        GoogleClientException ex;
        String errorMessage;
        boolean writeLog;
        // Every code gets a message; writeLog decides whether it reaches Log.error. The exception
        // is only attached to the log entry and never thrown, so a connection failure never
        // propagates to the caller.
        switch(connectionResult.getErrorCode()) {
        // SUCCESS is the one case with no exception and no log entry.
        case ConnectionResult.SUCCESS:
            errorMessage = "The google play services connection was successful.";
            ex = null;
            writeLog = false;
            break;
        case ConnectionResult.SERVICE_MISSING:
            errorMessage = "The google play services connection failed, because the google play service is missing on this device.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            errorMessage = "The google play services connection failed, because the service version is out of date and needs an update.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.SERVICE_DISABLED:
            errorMessage = "The google play services connection failed, because the installed version of Google Play services has been disabled on this device.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.SIGN_IN_REQUIRED:
            errorMessage = "The google play services connection failed, because the client attempted to connect to the service but the user is not signed in.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.INVALID_ACCOUNT:
            errorMessage = "The google play services connection failed, because the client attempted to connect to the service with an invalid account name specified.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.RESOLUTION_REQUIRED:
            errorMessage = "The google play services connection failed, because a completing the connection requires some form of resolution.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        // Network errors are the only failure code that is not logged.
        case ConnectionResult.NETWORK_ERROR:
            errorMessage = "The google play services connection failed, because a network error occurred.";
            ex = new GoogleClientException(errorMessage);
            writeLog = false;
            break;
        case ConnectionResult.INTERNAL_ERROR:
            errorMessage = "The google play services connection failed, because an internal error occurred.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.SERVICE_INVALID:
            errorMessage = "The google play services connection failed, because the version of the Google Play services installed on this device is not authentic.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.DEVELOPER_ERROR:
            errorMessage = "The google play services connection failed, because the application is misconfigured.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.LICENSE_CHECK_FAILED:
            errorMessage = "The google play services connection failed, because the application is not licensed to the user.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        // Matched by raw value; it must stay distinct from every named constant above, or the
        // duplicate case label stops compilation.
        case 12: //Invalid device date
            errorMessage = "The google play services connection failed, because the device date is likely set incorrectly.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        case ConnectionResult.DRIVE_EXTERNAL_STORAGE_REQUIRED:
            errorMessage = "The google play services connection failed, because the Drive API requires external storage (such as an SD card), but no external storage is mounted.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        // Unknown codes are logged, but the message does not include the numeric code.
        default:
            errorMessage = "The google play services connection failed, because of a unknown error.";
            ex = new GoogleClientException(errorMessage);
            writeLog = true;
            break;
        }

        if(writeLog) {
            Log.error(GoogleServiceManager.class.getSimpleName(), errorMessage, ex, context);
        }
    }
}
