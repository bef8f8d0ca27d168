/*
 * Derives a ScreenOrientationType from the default display. Equal width and height give SQUARE.
 * Otherwise the rotation and the portrait or landscape shape decide whether the device is
 * naturally portrait, and the rotation then picks the type. Every call reads the display afresh.
 */
package com.gn.android.common.model.screen;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.gn.common.exception.ArgumentNullException;

/**
 * Tells the current screen orientation from the display's rotation and size.
 */
public class ScreenOrientationManager {

    private final WindowManager windowManager;

    public ScreenOrientationManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }

        // Fails at construction rather than on the first query, so getOrientationType can use the
        // manager without a null check.
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (this.windowManager == null) {
            throw new RuntimeException(
                    "The screen orientation manager could not been created, because the window manager could not been retrieved.");
        }
    }

    @SuppressWarnings("deprecation")
    public ScreenOrientationType getOrientationType() {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Checked first, because with equal sides the shape tells nothing about the natural
        // orientation.
        if (size.x == size.y) {
            return ScreenOrientationType.SQUARE;
        }

        int rotation = display.getRotation();
        boolean rotated = (rotation == Surface.ROTATION_90) || (rotation == Surface.ROTATION_270);
        boolean portrait = size.x < size.y;
        // A device is naturally portrait when it is portrait unrotated, or landscape when rotated.
        boolean naturalPortrait = rotated != portrait;

        // For example, a phone of 1080x1920 turned to ROTATION_90 reports 1920x1080: rotated is
        // true and portrait is false, so naturalPortrait is true and the result is LANDSCAPE. A
        // tablet reporting 1200x1920 at ROTATION_90 has rotated and portrait both true, so
        // naturalPortrait is false and the result is PORTRAIT_REVERSE.
        switch (rotation) {
            case Surface.ROTATION_90:
                return naturalPortrait ? ScreenOrientationType.LANDSCAPE : ScreenOrientationType.PORTRAIT_REVERSE;
            case Surface.ROTATION_180:
                return naturalPortrait ? ScreenOrientationType.PORTRAIT_REVERSE : ScreenOrientationType.LANDSCAPE_REVERSE;
            case Surface.ROTATION_270:
                return naturalPortrait ? ScreenOrientationType.LANDSCAPE_REVERSE : ScreenOrientationType.PORTRAIT;
            default:
                // ROTATION_0 and any other rotation value end up here.
                return naturalPortrait ? ScreenOrientationType.PORTRAIT : ScreenOrientationType.LANDSCAPE;
        }
    }
}
