/*
 * Controls one audio stream through AudioManager and forwards the system volume broadcasts for
 * that stream to listeners. addListener registers a broadcast receiver when the list grows from
 * empty to one entry, and removeListener unregisters it when the list becomes empty again, so the
 * receiver lives exactly as long as there are listeners. The receiver is registered on the stored
 * context, so all listeners should be removed before that context is destroyed.
 */
package com.gn.android.common.model.sound.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Reads and writes the volume of one audio stream and tells listeners about its changes. A
 * receiver for the system's volume broadcast is registered only while at least one listener is
 * present.
 */
public class VolumeManager {

    /** The system broadcast sent on every stream volume change (AudioManager.VOLUME_CHANGED_ACTION, hidden). */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * Extras of that broadcast that name the changed stream and its new volume.
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    private final VolumeStreamType streamType;
    private final Context context;
    private final AudioManager audioManager;
    /**
     * May hold the same listener more than once; that listener is then told of each change once
     * per entry.
     */
    private final LinkedList<VolumeListener> listeners;
    /**
     * Null while no listener is present.
     */
    private BroadcastReceiver volumeReceiver;

    public VolumeManager(final VolumeStreamType streamType, final Context context) {
        if (streamType == null) {
            throw new ArgumentNullException();
        }
        if (context == null) {
            throw new ArgumentNullException();
        }

        this.streamType = streamType;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (this.audioManager == null) {
            throw new RuntimeException("The volume manager could not been created, because the audio service could not been retrieved.");
        }
        this.listeners = new LinkedList<VolumeListener>();
    }

    public VolumeStreamType getStreamType() {
        return streamType;
    }

    private Context getContext() {
        return context;
    }

    private AudioManager getAudioManager() {
        return audioManager;
    }

    public int getVolume() {
        return getAudioManager().getStreamVolume(getStreamType().getStream());
    }

    public int getMaxVolume() {
        return getAudioManager().getStreamMaxVolume(getStreamType().getStream());
    }

    public void setVolume(final int volume) {
        // Flags 0 means no volume UI and no sound; the value should lie between 0 and
        // getMaxVolume.
        getAudioManager().setStreamVolume(getStreamType().getStream(), volume, 0);
    }

    @SuppressWarnings("deprecation")
    public void setMute(final boolean mute) {
        // From API 23, muting goes through ADJUST_MUTE and ADJUST_UNMUTE; older releases use
        // setStreamMute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int direction = mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE;
            getAudioManager().adjustStreamVolume(getStreamType().getStream(), direction, 0);
        } else {
            getAudioManager().setStreamMute(getStreamType().getStream(), mute);
        }
    }

    public void addListener(final VolumeListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        listeners.add(listener);
        // Registering only on the first listener keeps a single receiver active, however many
        // listeners are added.
        if (listeners.size() == 1) {
            registerReceiver();
        }
    }

    public void removeListener(final VolumeListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        // Removes one occurrence only; removing an absent listener from an empty list still
        // reaches unregisterReceiver, which then does nothing because no receiver is stored.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            unregisterReceiver();
        }
    }

    public boolean isListenerRegistered(final VolumeListener listener) {
        if (listener == null) {
            throw new ArgumentNullException();
        }

        return listeners.contains(listener);
    }

    private void registerReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // The broadcast is sent for every stream; only this manager's stream is passed on.
                if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != getStreamType().getStream()) {
                    return;
                }

                // If the broadcast carries no value extra, the current volume is read instead.
                int volume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, getVolume());
                // Runs on the main thread, because the receiver is registered without a handler;
                // listeners must not add or remove listeners from inside onVolumeChanged, since
                // the list is iterated directly.
                for (VolumeListener listener : listeners) {
                    listener.onVolumeChanged(getStreamType(), volume);
                }
            }
        };

        getContext().registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
        // Stored only after registration has returned, so unregisterReceiver only ever unregisters
        // a receiver that was registered.
        volumeReceiver = receiver;
    }

    private void unregisterReceiver() {
        if (volumeReceiver != null) {
            getContext().unregisterReceiver(volumeReceiver);
            // Cleared so that the next first listener registers a fresh receiver.
            volumeReceiver = null;
        }
    }
}
