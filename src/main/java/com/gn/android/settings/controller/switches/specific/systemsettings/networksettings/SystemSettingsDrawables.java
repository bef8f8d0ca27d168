/*
 * Gives the system settings switch its image by passing one white drawable resource id and the
 * resources to the stateless image base class.
 */
package com.gn.android.settings.controller.switches.specific.systemsettings.networksettings;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class SystemSettingsDrawables extends StatelessDrawables {
    
    public SystemSettingsDrawables(Resources resources) {
        super(R.drawable.switch_systemsettings_white, resources);
    }
    
}
