/*
 * Callback contract for orientation changes that hands over both the old and the new orientation
 * type.
 */
package com.gn.android.common.model.screen;

/**
 * Is told when the screen orientation changes.
 */
public interface ScreenOrientationListener {

    void onScreenOrientationChanged(ScreenOrientationType previousOrientation, ScreenOrientationType newOrientation);
}
