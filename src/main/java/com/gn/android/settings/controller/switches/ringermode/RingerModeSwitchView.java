/*
 * A self-refreshing switch titled "Ringer Mode" that pairs a RingerModeFunction with the per-mode
 * icons of RingerModeDrawables, both built from the same context.
 */
package com.gn.android.settings.controller.switches.ringermode;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class RingerModeSwitchView
    extends AutoRefreshSwitchView
{
    public RingerModeSwitchView(Context context)
    {
        super(
            "Ringer Mode",
            new RingerModeFunction(context),
            new RingerModeDrawables(context.getResources()),
            context);
    }
}
