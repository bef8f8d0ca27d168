/*
 * Slider that mirrors and drives one audio stream's volume through a VolumeManager. Each
 * constructor calls init, which attaches a manager unless in edit mode and turns on percentage
 * display; the layout constructors use the music stream. setVolumeManager copies the stream's
 * name, maximum and current volume into the slider. setValue writes to the stream before it
 * updates the slider, and onVolumeChanged posts new levels onto the view's thread. setMute and
 * readVolume call the manager directly, so they need one attached first.
 */
package com.gn.android.settings.controller.volume.slider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeListener;
import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

@SuppressLint("ViewConstructor")
public class VolumeView extends SliderView implements VolumeListener {

    /**
     * Maximum used when no stream can be read: it is passed to the superclass at construction and
     * used again in edit mode.
     */
    private static final int TEMP_MAX_VOLUME_VALUE = 10;

    private VolumeManager volumeManager;

    /**
     * The null check runs only after the superclass constructor has already finished.
     */
    public VolumeView(VolumeStreamType streamType, Context context) {
        super(context, TEMP_MAX_VOLUME_VALUE, "Volume");

        if (streamType == null) {
            throw new IllegalArgumentException();
        }

        init(streamType);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(VolumeStreamType.MUSIC);
    }

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(VolumeStreamType.MUSIC);
    }

    private void init(VolumeStreamType streamType) {
        if (!isInEditMode()) {
            VolumeManager volumeManager = new VolumeManager(streamType, getContext());
            setVolumeManager(volumeManager);
        }

        setUsePercentageValues(true);
    }

    private VolumeManager getVolumeManager() {
        return volumeManager;
    }

    /**
     * The field is assigned before the final setValue call. That call therefore writes the
     * stream's current volume back through this same manager, then updates the slider.
     */
    protected void setVolumeManager(VolumeManager volumeManager) {
        if (volumeManager == null) {
            throw new IllegalArgumentException();
        }

        this.volumeManager = volumeManager;

        setName(volumeManager.getStreamType().getName());

        final int maxStreamVolume;
        if (isInEditMode()) {
            maxStreamVolume = TEMP_MAX_VOLUME_VALUE;
        } else {
            maxStreamVolume = volumeManager.getMaxVolume();
        }
        setMaxValue(maxStreamVolume);

        setValue(volumeManager.getVolume());
    }

    @Override
    public void setValue(int value) {
        // No manager exists in edit mode or before one is attached, so the value then changes only
        // the slider. The stream is written first: super.setValue tells the listeners, which read
        // it back.
        if (!isInEditMode() && getVolumeManager() != null) {
            getVolumeManager().setVolume(value);
        }

        super.setValue(value);
    }

    /**
     * Needs an attached manager, and edit mode never attaches one.
     */
    public void setMute(boolean enabled) {
        getVolumeManager().setMute(enabled);
    }

    // VolumeListener

    @Override
    public void onVolumeChanged(VolumeStreamType type, int volume) {
        // we are not in the UI thread: use post to change UI
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                setValue(volume);
            }
        };
        // post queues the runnable on the view's thread. The setValue it runs also writes the
        // reported volume back to the stream.
        post(runnable);
    }

    /**
     * Pulls the stream's current level into the slider. Because it goes through setValue, that
     * level is also written back to the stream.
     */
    public void readVolume() {
        setValue(getVolumeManager().getVolume());
    }

}
