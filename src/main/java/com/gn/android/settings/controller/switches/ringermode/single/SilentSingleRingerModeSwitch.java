/*
 * A single-mode switch that selects silent mode.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;

public class SilentSingleRingerModeSwitch
    extends SingleRingerModeSwitch
{
    /**
     * The attribute-based constructors only pass through, so a switch built this way gets no
     * function or icons from this class.
     */
    public SilentSingleRingerModeSwitch(
        Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public SilentSingleRingerModeSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Builds a function bound to RingerMode.SILENT and the matching silent icons from the same
     * context.
     */
    public SilentSingleRingerModeSwitch(Context context)
    {
         super(
             new SingleRingerModeFunction(RingerMode.SILENT, context),
             new SilentSingleRingerModeDrawables(context.getResources()),
             context);
    }
}
