/*
 * Fills a grid SwitchAdapter with four single-mode switches, one each for silent, vibrate,
 * ringtone, and ringtone with vibrate, all built from the given context.
 */
package com.gn.android.settings.controller.switches.ringermode.single;

import android.content.Context;

import com.gn.android.settings.controller.widget.grid.SwitchAdapter;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

public class RingerModeAdapter
    extends SwitchAdapter
{
    public RingerModeAdapter(Context context)
    {
        // createSwitches is static so that it can run inside the super call; that is also where
        // the context is checked for null before the base constructor receives it.
        super(createSwitches(context), context);
    }

    private static List<SwitchView> createSwitches(Context context)
    {
        if (context == null)
            throw new ArgumentNullException();

        // The order in which switches are added is the order in which the adapter receives them:
        // silent, vibrate, ringtone, then ringtone with vibrate.
        List<SwitchView> switches = new ArrayList<>();

        SwitchView singleSwitch;

        singleSwitch = new SilentSingleRingerModeSwitch(context);
        switches.add(singleSwitch);

        singleSwitch = new VibrationSingleRingerModeSwitch(context);
        switches.add(singleSwitch);

        singleSwitch = new RingtoneSingleRingerModeSwitch(context);
        switches.add(singleSwitch);

        singleSwitch = new RingtoneVibrationSingleRingerModeSwitch(context);
        switches.add(singleSwitch);

        return switches;
    }
}
