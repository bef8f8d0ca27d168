/*
 * Names the four Bluetooth adapter states, each with a lower-case display name, and maps the
 * adapter's integer constants onto them.
 */
package com.gn.android.common.model.network.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * The states of the Bluetooth adapter (see BluetoothAdapter.STATE_*).
 */
public enum BluetoothStateType {

    STATE_OFF("off"),

    STATE_TURNING_ON("turning on"),

    STATE_ON("on"),

    STATE_TURNING_OFF("turning off");

    private final String name;

    private BluetoothStateType(final String name) {
        this.name = name;
    }

    /**
     * @return the lower case name that is shown to the user.
     */
    public String getName() {
        return name;
    }

    /**
     * Package-private and used by BluetoothManager. STATE_OFF and any value not listed here both
     * map to STATE_OFF.
     */
    static BluetoothStateType fromAdapterState(final int state) {
        switch (state) {
            case BluetoothAdapter.STATE_TURNING_ON:
                return STATE_TURNING_ON;
            case BluetoothAdapter.STATE_ON:
                return STATE_ON;
            case BluetoothAdapter.STATE_TURNING_OFF:
                return STATE_TURNING_OFF;
            default:
                return STATE_OFF;
        }
    }
}
