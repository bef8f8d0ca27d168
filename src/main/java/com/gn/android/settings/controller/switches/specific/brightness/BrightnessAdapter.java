/*
 * Supplies the brightness presets to the switch grid in BrightnessActivity. The static
 * createSwitches builds the list inside the super call, because the superclass constructor must
 * run first and no instance state exists yet.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.content.Context;

import com.gn.android.settings.controller.grid.SwitchAdapter;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

public class BrightnessAdapter extends SwitchAdapter {

    public BrightnessAdapter(Context context){
        super(createSwitches(context));
    }

    /**
     * A null context is rejected with ArgumentNullException before any view is built. The list
     * always holds five switches in the order Auto, 25%, 50%, 75%, 100%, each created from the
     * same context.
     */
    private static List<SwitchView> createSwitches(Context context) {
        if(context==null)
            throw new ArgumentNullException();

        List<SwitchView> switches=new ArrayList<SwitchView>();

        SwitchView switchView;
        switchView=new AutoBrightnessSwitchView(context);
        switches.add(switchView);

        switchView=new Level25BrightnessSwitchView(context);
        switches.add(switchView);

        switchView=new Level50BrightnessSwitchView(context);
        switches.add(switchView);

        switchView=new Level75BrightnessSwitchView(context);
        switches.add(switchView);

        switchView=new Level100BrightnessSwitchView(context);
        switches.add(switchView);

        return switches;
    }

}
