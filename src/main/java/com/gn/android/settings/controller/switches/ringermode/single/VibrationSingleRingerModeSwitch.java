/*
 * A single-mode switch that selects plain vibrate mode.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;

public class VibrationSingleRingerModeSwitch
    extends SingleRingerModeSwitch
{
    /**
     * The attribute-based constructors only pass through, so a switch built this way gets no
     * function or icons from this class.
     */
    public VibrationSingleRingerModeSwitch(
        Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public VibrationSingleRingerModeSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Builds a function bound to RingerMode.VIBRATE and the matching vibrate icons from the same
     * context.
     */
    public VibrationSingleRingerModeSwitch(Context context)
    {
        super(
            new SingleRingerModeFunction(RingerMode.VIBRATE, context),
            new VibrationSingleRingerModeDrawables(context.getResources()),
            context);
    }
}
