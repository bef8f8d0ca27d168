/*
 * Switch view for the single SILENT ringer mode. RingerModeAdapter adds it only below API level
 * 21. The code-built constructor pairs a SILENT SingleRingerModeFunction with its drawables. The
 * base derives the label from the mode.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.controller.switches.specific.ringermode.image.SilentSingleRingerModeDrawables;
import com.gn.android.settings.model.function.specific.ringermode.SingleRingerModeFunction;

public class SilentSingleRingerModeSwitchView extends SingleRingerModeSwitchView {
	
	public SilentSingleRingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SilentSingleRingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Both the function and the drawables are built from the same context.
	 */
	public SilentSingleRingerModeSwitchView(Context context){
		super(new SingleRingerModeFunction(RingerMode.SILENT, context),new SilentSingleRingerModeDrawables(context.getResources()), context);
	}
}
