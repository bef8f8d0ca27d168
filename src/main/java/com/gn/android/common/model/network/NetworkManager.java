/*
 * Answers whether the active network is connected, using the connectivity system service fetched
 * once at construction.
 */
package com.gn.android.common.model.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gn.common.exception.ArgumentNullException;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkManager {

    private final ConnectivityManager connectivityManager;

    public NetworkManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Failing here, when the service is missing, lets hasInternetConnection use the manager
        // without a null check.
        if (this.connectivityManager == null) {
            throw new RuntimeException(
                    "The network manager could not been created, because the connectivity manager could not been retrieved.");
        }
    }

    /**
     * @return true, if the active network is connected.
     */
    public boolean hasInternetConnection() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network gives null info and false; a network that is still connecting also
        // gives false.
        return (info != null) && info.isConnected();
    }
}
