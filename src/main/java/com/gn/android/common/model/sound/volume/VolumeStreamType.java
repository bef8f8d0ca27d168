/*
 * Maps each audio stream to its AudioManager stream constant and a display name; the constant is
 * readable only inside this package, while the display name is public.
 */
package com.gn.android.common.model.sound.volume;

import android.media.AudioManager;

/**
 * The audio streams, each with its AudioManager stream constant and its display name.
 */
public enum VolumeStreamType {

    ALARM(AudioManager.STREAM_ALARM, "Alarm"),

    DTMF(AudioManager.STREAM_DTMF, "Dial Tones"),

    MUSIC(AudioManager.STREAM_MUSIC, "Music"),

    NOTIFICATION(AudioManager.STREAM_NOTIFICATION, "Notification"),

    RING(AudioManager.STREAM_RING, "Ring"),

    SYSTEM(AudioManager.STREAM_SYSTEM, "System"),

    VOICE_CALL(AudioManager.STREAM_VOICE_CALL, "Voice Call");

    private final int stream;
    /**
     * This is not the enum's own name(): for DTMF, getName() returns "Dial Tones" while name()
     * returns "DTMF".
     */
    private final String name;

    private VolumeStreamType(final int stream, final String name) {
        this.stream = stream;
        this.name = name;
    }

    /**
     * Package-private, so only code in this package can read the AudioManager constant.
     */
    int getStream() {
        return stream;
    }

    public String getName() {
        return name;
    }
}
