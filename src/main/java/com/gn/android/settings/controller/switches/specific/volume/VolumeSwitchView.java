/*
 * Builds the auto-refreshing volume switch, labelled "Volume", from a VolumeFunction and the
 * level-based VolumeDrawables.
 */
package com.gn.android.settings.controller.switches.specific.volume;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.volume.VolumeFunction;

/**
 * Graphical presentation of the volume view of the settings bar.
 * 
 */
public class VolumeSwitchView extends AutoRefreshSwitchView {
	
	/**
	 * Context must not be null: its resources are read while the super call's arguments are
	 * evaluated.
	 */
	public VolumeSwitchView(boolean useNewTaskIntent, Context context) {
		super("Volume", new VolumeFunction(useNewTaskIntent, context), new VolumeDrawables(context.getResources()), context);
	}
	
	/**
	 * Layout-inflation constructors just forward to AutoRefreshSwitchView.
	 */
	public VolumeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public VolumeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public VolumeSwitchView(Context context) {
		super(context);
	}
	
}
