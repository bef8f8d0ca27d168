/*
 * Ties a slider to the ring stream's volume and shows the ring icon. Layout-inflated instances
 * first get a music-stream manager from the parent constructor and then replace it with a ring
 * one. Code-built instances pass the ring stream straight to the parent.
 */
package com.gn.android.settings.controller.widget.volume;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

import software.gn.android.settings.lib.R;

public class RingVolumeView extends VolumeView {

	private static final int ICON = R.drawable.activity_volume_ring_icon;

	public RingVolumeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Skipped in the layout editor, where no volume manager can exist.
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.RING, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public RingVolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.RING, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public RingVolumeView(Context context) {
		super(VolumeStreamType.RING, context);
		setIcon(context.getResources().getDrawable(ICON));
	}

}
