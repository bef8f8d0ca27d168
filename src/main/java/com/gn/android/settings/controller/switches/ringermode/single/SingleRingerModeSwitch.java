/*
 * Base view for the one-mode switches: an AutoRefreshSwitchView that shows a
 * SingleRingerModeFunction with two-state icons and is titled with that function's mode label. It
 * also implements RingerModeInterface, so a ringer-mode change delivered to it triggers refresh.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.model.sound.ringermode.RingerMode;
import com.gn.android.common.model.sound.ringermode.RingerModeInterface;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;
import com.gn.android.settings.model.image.BooleanStateDrawables;

public class SingleRingerModeSwitch
    extends AutoRefreshSwitchView
    implements RingerModeInterface
{
    public SingleRingerModeSwitch(
        SingleRingerModeFunction function, BooleanStateDrawables drawables, Context context)
    {
        // The title is read from the function before the base constructor runs, so a null function
        // fails here.
        super(function.getRingerMode().getLabel(), function, drawables, context);
    }

    public SingleRingerModeSwitch(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public SingleRingerModeSwitch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SingleRingerModeSwitch(Context context)
    {
        super(context);
    }

    public void onRingerModeChanged(RingerMode ringerMode)
    {
        // The new mode passed in is not used; refresh decides what to redraw.
        this.refresh();
    }
}
