/*
 * Checks telephony support, reads the mobile data switch, opens the data roaming settings screen
 * and relays connectivity broadcasts to MobileNetworkInterface listeners. Reading the switch takes
 * the public TelephonyManager call from API 26 on and a reflective call on ConnectivityManager
 * before that. The listener list and the connectivityReceiver field move together: the first added
 * listener registers the receiver, and emptying the list unregisters it.
 */
package com.gn.android.common.model.network.mobil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Reads whether mobile data is enabled and opens the mobile network settings; apps can no longer
 * switch mobile data themselves. Connectivity broadcasts are passed on to listeners while at least
 * one listener is present.
 */
public class MobileNetworkManager {

    private final Context context;
    private final LinkedList<MobileNetworkInterface> listeners;
    private BroadcastReceiver connectivityReceiver;

    public MobileNetworkManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.listeners = new LinkedList<MobileNetworkInterface>();
    }

    private Context getContext() {
        return context;
    }

    /**
     * @return true, if the device has telephony.
     */
    public boolean isSupported() {
        // Only the hardware feature is checked, so this is true even when no SIM is inserted.
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * @return true, if mobile data is enabled.
     */
    public boolean isEnabled() {
        // The split is at API 26, where TelephonyManager.isDataEnabled is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.isDataEnabled();
        }

        // Below Android 8 the state is only reachable through the hidden ConnectivityManager method.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // getMethod looks up a public method with no parameters, and the Boolean result is
            // unboxed. Any failure, such as a missing method or a denied call, is rethrown as a
            // RuntimeException that keeps the cause.
            return (Boolean) ConnectivityManager.class.getMethod("getMobileDataEnabled").invoke(connectivityManager);
        } catch (Exception e) {
            throw new RuntimeException("The mobile data state could not been read.", e);
        }
    }

    private Intent createSettingsIntent() {
        // The data roaming screen serves as the mobile network settings.
        // isSettingsActivitySupported and openMobileSettings share this intent, so the check
        // matches what is opened.
        return new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    /**
     * @return true, if an activity handles the mobile network settings intent.
     */
    public boolean isSettingsActivitySupported() {
        return !getContext().getPackageManager().queryIntentActivities(createSettingsIntent(), 0).isEmpty();
    }

    /**
     * @param createNewTask true, if the settings are opened from a context that is not an activity.
     */
    public void openMobileSettings(final boolean createNewTask) {
        Intent intent = createSettingsIntent();
        if (createNewTask) {
            // startActivity from a context that is not an activity needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    public void addListener(final MobileNetworkInterface listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.add(listener);
        // Only the first listener registers the receiver. A listener added twice is called twice
        // and must be removed twice.
        if (listeners.size() == 1) {
            registerReceiver();
        }
    }

    public void removeListener(final MobileNetworkInterface listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.remove(listener);
        // unregisterReceiver does nothing when no receiver is held, so removing from an empty list
        // is allowed.
        if (listeners.isEmpty()) {
            unregisterReceiver();
        }
    }

    public boolean isListenerRegistered(final MobileNetworkInterface listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        return listeners.contains(listener);
    }

    private void raiseOnMobileNetworkStateChanged(final NetworkInfo info) {
        // Listeners are called in adding order. Changing the list from inside a callback makes
        // this iterator throw ConcurrentModificationException.
        for (MobileNetworkInterface listener : listeners) {
            listener.onMobileNetworkStateChanged(info);
        }
    }

    @SuppressWarnings("deprecation")
    private void registerReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // getParcelableExtra returns null when the extra is missing, and that null is
                // passed on. The info is for whichever network changed, which need not be mobile.
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                raiseOnMobileNetworkStateChanged(info);
            }
        };

        // CONNECTIVITY_ACTION is deprecated, hence the suppression on this method, and it fires
        // for changes of every network type.
        getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        connectivityReceiver = receiver;
    }

    private void unregisterReceiver() {
        if (connectivityReceiver != null) {
            getContext().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }
}
