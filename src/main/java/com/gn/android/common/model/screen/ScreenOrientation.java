/*
 * Maps a ScreenOrientationType onto the ActivityInfo orientation constants and requests it on the
 * activity passed to setType. The request stays in force for that activity until another one is
 * made.
 */
package com.gn.android.common.model.screen;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.gn.common.exception.ArgumentNullException;

/**
 * Fixes the screen orientation of an activity.
 */
public class ScreenOrientation {

    public ScreenOrientation(final Activity activity) {
        if (activity == null) {
            throw new ArgumentNullException();
        }
    }

    /**
     * Requests the orientation for the activity. A square screen has no orientation to request, so
     * SQUARE leaves the choice to the system.
     */
    public void setType(final ScreenOrientationType type, final Activity activity) {
        if (type == null) {
            throw new ArgumentNullException();
        }
        if (activity == null) {
            throw new ArgumentNullException();
        }

        int orientation;
        switch (type) {
            case PORTRAIT:
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case PORTRAIT_REVERSE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            case LANDSCAPE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case LANDSCAPE_REVERSE:
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            default:
                // Besides SQUARE, any enum constant without its own case also ends up here.
                orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                break;
        }
        // If the requested orientation differs from the current one, the system may recreate the
        // activity as a configuration change.
        activity.setRequestedOrientation(orientation);
    }
}
