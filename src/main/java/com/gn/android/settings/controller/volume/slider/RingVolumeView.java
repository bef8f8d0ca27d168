/*
 * Slider view tied to the ring volume stream, with its own icon. Every constructor ends in init,
 * which attaches a VolumeManager for the ring stream outside the layout editor and sets the icon
 * in all cases.
 */
package com.gn.android.settings.controller.volume.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

import software.gn.android.settings.lib.R;

public class RingVolumeView extends VolumeView {
	public static final VolumeStreamType VOLUME_TYPE = VolumeStreamType.RING;

	private final int icon = R.drawable.activity_volume_ring_icon;

	public RingVolumeView(final Context context) {
		super(RingVolumeView.VOLUME_TYPE, context);
		this.init(context);
	}

	public RingVolumeView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	public RingVolumeView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		this.init(context);
	}

	/**
	 * The layout editor preview builds no system volume manager, but the icon is still loaded so
	 * the preview shows it.
	 */
	private void init(final Context context) {
		if (!this.isInEditMode()) {
			final VolumeManager volumeManager = new VolumeManager(RingVolumeView.VOLUME_TYPE, context);
			this.setVolumeManager(volumeManager);
		}

		final Drawable icon = context.getResources().getDrawable(this.icon);
		this.setIcon(icon);
	}
}
