/*
 * Maps a BluetoothState to one of two drawables, both loaded once in the constructor through
 * loadBitmap so every lookup hands back the same cached instances. getDrawable picks the enabled
 * image when state.getState() is true and the disabled image otherwise.
 */
package com.gn.android.settings.controller.switches.specific.bluetooth;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.specific.bluetooth.BluetoothState;

import software.gn.android.settings.lib.R;

public class BluetoothDrawables extends StateDrawables<BluetoothState> {

    private final Drawable enabledDrawable;
    private final Drawable disabledDrawable;

    public BluetoothDrawables(Resources resources) {
        super(R.drawable.switch_bluetooth_white,resources);

        // The enabled image comes from the holo dark resource, while the disabled image reuses the
        // white resource also passed to the superclass.
        enabledDrawable=loadBitmap(R.drawable.switch_bluetooth_holo_dark,resources);
        disabledDrawable=loadBitmap(R.drawable.switch_bluetooth_white,resources);
    }

    public Drawable getEnabledDrawable() {
        return enabledDrawable;
    }

    public Drawable getDisabledDrawable() {
        return disabledDrawable;
    }

    @Override
    public Drawable getDrawable(BluetoothState state) {
        // A null state throws NullPointerException here before either drawable is chosen.
        return state.getState()? getEnabledDrawable() : getDisabledDrawable();
    }

}
