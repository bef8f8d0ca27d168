/*
 * The four screen orientations, plus SQUARE, which ScreenOrientationManager returns for a display
 * with equal sides.
 */
package com.gn.android.common.model.screen;

/**
 * The orientations of the screen.
 */
public enum ScreenOrientationType {

    PORTRAIT,

    PORTRAIT_REVERSE,

    LANDSCAPE,

    LANDSCAPE_REVERSE,

    /** Width and height are equal. */
    SQUARE
}
