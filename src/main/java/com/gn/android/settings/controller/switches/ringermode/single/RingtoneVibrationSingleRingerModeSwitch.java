/*
 * A single-mode switch that selects ringtone with vibrate.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;

public class RingtoneVibrationSingleRingerModeSwitch
    extends SingleRingerModeSwitch
{
    /**
     * The attribute-based constructors only pass through, so a switch built this way gets no
     * function or icons from this class.
     */
    public RingtoneVibrationSingleRingerModeSwitch(
        Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public RingtoneVibrationSingleRingerModeSwitch(
        Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Binds the function to RingerMode.RINGTONE_VIBRATE and loads the matching ringtone-vibrate
     * icons from the same context.
     */
    public RingtoneVibrationSingleRingerModeSwitch(Context context)
    {
        super(
            new SingleRingerModeFunction(
                RingerMode.RINGTONE_VIBRATE, context),
            new RingtoneVibrationSingleRingerModeDrawables(
                context.getResources()),
            context);
    }
}
