/*
 * Receives each adapter state broadcast from BluetoothManager; enabled is true only in STATE_ON.
 */
package com.gn.android.common.model.network.bluetooth;

/**
 * Is told when the Bluetooth adapter changes its state.
 */
public interface BluetoothListener {

    void onBluetoothStateChanged(boolean enabled, BluetoothStateType stateType, BluetoothManager sender);
}
