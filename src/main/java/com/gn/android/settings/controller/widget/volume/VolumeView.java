/*
 * Links a slider to one audio stream through a volume manager, so that slider changes go to the
 * stream and stream changes come back to the slider. Setting a manager copies the stream's name,
 * maximum and current volume into the slider. The layout editor gets no manager and a fixed
 * maximum.
 */
package com.gn.android.settings.controller.widget.volume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeListener;
import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;
import com.gn.android.settings.controller.widget.slider.SliderView;

/**
 * A view that displays the current volume level (based on the given {@link VolumeStreamType}).
 */
@SuppressLint("ViewConstructor")
public class VolumeView extends SliderView implements VolumeListener {

	/**
	 * Maximum used by the code-built constructor and in the layout editor, before or instead of
	 * the stream's real maximum.
	 */
	private static final int TEMP_MAX_VOLUME_VALUE = 10;
	private VolumeManager volumeManager;

	public VolumeView(VolumeStreamType streamType, Context context) {
		super(context, TEMP_MAX_VOLUME_VALUE, "Volume");
		if (streamType == null)
			throw new IllegalArgumentException();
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
	}

	private VolumeManager getVolumeManager() {
		return volumeManager;
	}

	protected void setVolumeManager(VolumeManager volumeManager) {
		if (volumeManager == null)
			throw new IllegalArgumentException();
		// The field is assigned first so that the setValue call below also writes the volume to
		// this manager.
		this.volumeManager = volumeManager;

		setName(volumeManager.getStreamType().getName());
		int maxValue = isInEditMode() ? TEMP_MAX_VOLUME_VALUE : volumeManager.getMaxVolume();
		setMaxValue(maxValue);
		setValue(volumeManager.getVolume());
	}

	@Override
	public void setValue(int value) {
		super.setValue(value);
		// Also reached from the parent constructor before any manager is assigned; the null check
		// keeps those early calls from reaching a manager.
		if (!isInEditMode() && getVolumeManager() != null) {
			getVolumeManager().setVolume(value);
		}
	}

	/**
	 * Needs a manager, so it must not be called in the layout editor.
	 */
	public void setMute(boolean mute) {
		getVolumeManager().setMute(mute);
	}

	@Override
	public void onVolumeChanged(VolumeStreamType streamType, final int volume) {
		Runnable viewChanger = new Runnable() {

			@Override
			public void run() {
				setValue(volume);
			}
		};
		// Posting moves the slider update onto the view's UI thread, whatever thread reported the
		// change.
		post(viewChanger);
	}

	public void readVolume() {
		// Pulls the stream's current volume into the slider; through setValue it is also written
		// back to the manager.
		setValue(getVolumeManager().getVolume());
	}
}
