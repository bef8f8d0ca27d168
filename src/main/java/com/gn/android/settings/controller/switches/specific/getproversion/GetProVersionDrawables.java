package com.gn.android.settings.controller.switches.specific.getproversion;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link StatelessDrawables} implementation that provides
 * the {@link R.drawable#switch_getproversion_white} drawables.
 * 
 */
public class GetProVersionDrawables extends StatelessDrawables {
    /**
     * Must not be <code>null</code>.
     */
    public GetProVersionDrawables (final Resources resources) {
        // There is a single white image and no dark variant, unlike the boolean switches;
        // resources goes to the superclass unchecked.
        super(R.drawable.switch_getproversion_white, resources);
    }
}
