/*
 * Picks the switch icon for the current screen timeout from six reference states. Each reference
 * timeout, given in milliseconds, is registered with add together with its icon, and the always-on
 * state comes last. Matching a live timeout to one of these entries is done by
 * NearestLongStateDrawables.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.controller.image.nearest.NearestLongStateDrawables;
import com.gn.android.settings.model.function.specific.screentimeout.ScreenTimeoutState;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class ScreenTimeoutDrawables extends NearestLongStateDrawables {
    public ScreenTimeoutDrawables(final Resources resources) {
        super(R.drawable.switch_screentimeout0_white, resources);

        if (resources == null) {
            throw new ArgumentNullException();
        }

        Drawable drawable = loadBitmap(R.drawable.switch_screentimeout0_white, resources);
        // The pairings are 15 seconds to the 0 icon, 1 minute to 25, 2 minutes to 50, 10 minutes
        // to 75 and 30 minutes to 100.
        add(new ScreenTimeoutState(15000), drawable);
        drawable = loadBitmap(R.drawable.switch_screentimeout25_white, resources);
        add(new ScreenTimeoutState(60000), drawable);
        drawable = loadBitmap(R.drawable.switch_screentimeout50_white, resources);
        add(new ScreenTimeoutState(120000), drawable);
        drawable = loadBitmap(R.drawable.switch_screentimeout75_white, resources);
        add(new ScreenTimeoutState(600000), drawable);
        drawable = loadBitmap(R.drawable.switch_screentimeout100_white, resources);
        add(new ScreenTimeoutState(1800000), drawable);
        drawable = loadBitmap(R.drawable.switch_screentimeoutalwayson_white, resources);
        // The always-on entry uses the state object from ScreenTimeoutState.getAlwaysOnState()
        // instead of a literal timeout.
        add(ScreenTimeoutState.getAlwaysOnState(), drawable);
    }
}
