/*
 * Callbacks a ScaleAnimation raises for each size step and for the start, end, cancel and repeat
 * of a run.
 */
package com.gn.android.sidebar.animation;

public interface ScaleAnimationListener {
    void onScaleAnimationSizeChanged(ScaleAnimation animation, int width, int height);
    void onScaleAnimationStart(ScaleAnimation animation);
    void onScaleAnimationEnd(ScaleAnimation animation);
    void onScaleAnimationCancel(ScaleAnimation animation);
    void onScaleAnimationRepeat(ScaleAnimation animation);
}
