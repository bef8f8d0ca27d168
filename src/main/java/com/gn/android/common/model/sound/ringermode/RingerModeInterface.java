/*
 * Callback contract that hands over the new ringer mode.
 */
package com.gn.android.common.model.sound.ringermode;

/**
 * Is told when the ringer mode changes.
 */
public interface RingerModeInterface {

    void onRingerModeChanged(RingerMode ringerMode);
}
