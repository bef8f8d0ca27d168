/*
 * Ties a slider to the music stream's volume and shows the music icon. Layout-inflated instances
 * get a music-stream manager from the parent constructor and then a second, identical one here.
 * Code-built instances pass the music stream straight to the parent.
 */
package com.gn.android.settings.controller.widget.volume;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;

import software.gn.android.settings.lib.R;

public class MusicVolumeView extends VolumeView {

	private static final int ICON = R.drawable.activity_volume_music_icon;

	public MusicVolumeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Skipped in the layout editor, where no volume manager can exist.
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.MUSIC, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public MusicVolumeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			setVolumeManager(new VolumeManager(VolumeStreamType.MUSIC, context));
		}
		setIcon(context.getResources().getDrawable(ICON));
	}

	public MusicVolumeView(Context context) {
		super(VolumeStreamType.MUSIC, context);
		setIcon(context.getResources().getDrawable(ICON));
	}
}
