/*
 * Gives the share switch its image by passing one white drawable resource id and the resources to
 * the stateless image base class.
 */
package com.gn.android.settings.controller.switches.specific.share;

import android.content.res.Resources;

import com.gn.android.settings.controller.image.StatelessDrawables;

import software.gn.android.settings.lib.R;

public class ShareDrawables extends StatelessDrawables {
    
    public ShareDrawables(Resources resources) {
        super(R.drawable.switch_share_white, resources);
    }
    
}
