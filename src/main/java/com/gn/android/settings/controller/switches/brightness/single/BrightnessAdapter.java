/*
 * Supplies the grid adapter base with a fixed, ordered set of brightness switches: automatic, then
 * 25%, 50%, 75% and 100%. The list is built in a static helper and handed to the SwitchAdapter
 * constructor together with the same context, which every switch view also receives.
 */
package com.gn.android.settings.controller.switches.brightness.single;

import android.content.Context;

import com.gn.android.settings.controller.switches.brightness.single.auto.AutoBrightnessSwitchView;
import com.gn.android.settings.controller.switches.brightness.single.level100.Level100BrightnessSwitchView;
import com.gn.android.settings.controller.switches.brightness.single.level25.Level25BrightnessSwitchView;
import com.gn.android.settings.controller.switches.brightness.single.level50.Level50BrightnessSwitchView;
import com.gn.android.settings.controller.switches.brightness.single.level75.Level75BrightnessSwitchView;
import com.gn.android.settings.controller.widget.grid.SwitchAdapter;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.ArrayList;
import java.util.List;

public class BrightnessAdapter extends SwitchAdapter {

    public BrightnessAdapter(Context context) {
        // The list comes from a static method because the superclass constructor call must come
        // first, so no instance code can run before it.
        super(createSwitches(context), context);
    }

    private static List<SwitchView> createSwitches(Context context) {
        // Rejects a null context before any switch view is created from it.
        if (context == null) throw new ArgumentNullException();

        List<SwitchView> switches = new ArrayList<SwitchView>();

        // The insertion order below is the order the adapter receives, with the automatic switch
        // first.
        SwitchView switchView;
        switchView = new AutoBrightnessSwitchView(context);
        switches.add(switchView);
        switchView = new Level25BrightnessSwitchView(context);
        switches.add(switchView);
        switchView = new Level50BrightnessSwitchView(context);
        switches.add(switchView);
        switchView = new Level75BrightnessSwitchView(context);
        switches.add(switchView);
        switchView = new Level100BrightnessSwitchView(context);
        switches.add(switchView);

        return switches;
    }
}
