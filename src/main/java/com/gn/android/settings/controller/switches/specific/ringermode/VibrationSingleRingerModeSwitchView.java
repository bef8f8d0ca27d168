/*
 * Switch view for the single VIBRATE ringer mode. The code-built constructor pairs a VIBRATE
 * SingleRingerModeFunction with its drawables, and the base takes the label from the mode. The
 * other constructors pass through for inflation.
 */
package com.gn.android.settings.controller.switches.specific.ringermode;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.settings.controller.switches.specific.ringermode.image.VibrationSingleRingerModeDrawables;
import com.gn.android.settings.model.function.specific.ringermode.SingleRingerModeFunction;

public class VibrationSingleRingerModeSwitchView extends SingleRingerModeSwitchView {

	public VibrationSingleRingerModeSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VibrationSingleRingerModeSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Both the function and the drawables are built from the same context.
	 */
	public VibrationSingleRingerModeSwitchView(Context context){
		super(new SingleRingerModeFunction(RingerMode.VIBRATE, context),new VibrationSingleRingerModeDrawables(context.getResources()), context);
	}
}
