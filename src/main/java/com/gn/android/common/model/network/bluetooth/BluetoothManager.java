/*
 * Wraps the default BluetoothAdapter for reading and switching its state, and fans
 * ACTION_STATE_CHANGED broadcasts out to listeners. The receiver is registered when the listener
 * list goes from empty to one entry and unregistered when the list becomes empty again.
 * stateReceiver holds the registered instance so that exactly that one is removed. Every state
 * read maps the adapter integer through BluetoothStateType.fromAdapterState.
 */
package com.gn.android.common.model.network.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Switches Bluetooth through the default adapter and passes its state broadcasts on to listeners.
 * A receiver is registered only while at least one listener is present.
 */
public class BluetoothManager {

    private final Context context;
    private final BluetoothAdapter adapter;
    private final LinkedList<BluetoothListener> listeners;
    private BroadcastReceiver stateReceiver;

    public BluetoothManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        // Null on devices without Bluetooth; isSupported tells so.
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.listeners = new LinkedList<BluetoothListener>();
    }

    private Context getContext() {
        return context;
    }

    private BluetoothAdapter getAdapter() {
        return adapter;
    }

    public boolean isSupported() {
        return getAdapter() != null;
    }

    public boolean isEnabled() {
        // Like setEnabled and getState, call this only when isSupported is true, as the adapter is
        // used directly.
        return getAdapter().isEnabled();
    }

    public void setEnabled(final boolean enabled) {
        if (enabled) {
            // enable and disable return before the switch is done; the progress arrives later as
            // state broadcasts to the listeners.
            getAdapter().enable();
        } else {
            getAdapter().disable();
        }
    }

    public BluetoothStateType getState() {
        return BluetoothStateType.fromAdapterState(getAdapter().getState());
    }

    public void addListener(final BluetoothListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.add(listener);
        // Only the first listener registers the receiver. Adding the same listener twice keeps two
        // entries, and each removal takes out one of them.
        if (listeners.size() == 1) {
            registerReceiver();
        }
    }

    public void removeListener(final BluetoothListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.remove(listener);
        // Removing a listener from an already empty list reaches unregisterReceiver, which then
        // does nothing because stateReceiver is null.
        if (listeners.isEmpty()) {
            unregisterReceiver();
        }
    }

    public boolean isListenerRegistered(final BluetoothListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        return listeners.contains(listener);
    }

    private void raiseOnBluetoothStateChanged(final BluetoothStateType stateType) {
        boolean enabled = stateType == BluetoothStateType.STATE_ON;
        // Listeners are called in adding order on the main thread. Adding or removing a listener
        // inside the callback would make this iterator throw ConcurrentModificationException.
        for (BluetoothListener listener : listeners) {
            listener.onBluetoothStateChanged(enabled, stateType, this);
        }
    }

    private void registerReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // A broadcast without the state extra counts as off.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                raiseOnBluetoothStateChanged(BluetoothStateType.fromAdapterState(state));
            }
        };

        getContext().registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        stateReceiver = receiver;
    }

    private void unregisterReceiver() {
        if (stateReceiver != null) {
            getContext().unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
    }
}
