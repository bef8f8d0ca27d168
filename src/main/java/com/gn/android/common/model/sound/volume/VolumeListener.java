/*
 * Callback contract that hands over the stream type and its new volume.
 */
package com.gn.android.common.model.sound.volume;

/**
 * Is told when the volume of a stream changes.
 */
public interface VolumeListener {

    void onVolumeChanged(VolumeStreamType streamType, int volume);
}
