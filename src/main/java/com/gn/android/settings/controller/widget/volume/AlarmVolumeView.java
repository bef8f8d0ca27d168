/*
 * Ties a slider to the alarm stream's volume and shows the alarm icon. Layout-inflated instances
 * first get a music-stream manager from the parent constructor and then replace it with an alarm
 * one. Code-built instances pass the alarm stream straight to the parent.
 */
package com.gn.android.settings.controller.widget.volume;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

import software.gn.android.settings.lib.R;

public class AlarmVolumeView extends VolumeView {

	private static final int ICON = R.drawable.activity_volume_alarm_icon;

	public AlarmVolumeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Skipped in the layout editor, where no volume manager can exist.
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.ALARM, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public AlarmVolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.ALARM, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public AlarmVolumeView(Context context) {
		super(VolumeStreamType.ALARM, context);
		setIcon(context.getResources().getDrawable(ICON));
	}
}
