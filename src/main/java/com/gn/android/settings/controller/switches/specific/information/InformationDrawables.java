package com.gn.android.settings.controller.switches.specific.information;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

/**
 * {@link StatelessDrawables} implementation that provides
 * the {@link R.drawable#switch_about_white} drawables.
 * 
 */
public class InformationDrawables extends StatelessDrawables {
    /**
     * Must not be <code>null</code>.
     */
    public InformationDrawables (final Resources resources) {
        // There is one white image with no dark variant; resources is passed on unchecked.
        super(R.drawable.switch_about_white, resources);
    }
}
