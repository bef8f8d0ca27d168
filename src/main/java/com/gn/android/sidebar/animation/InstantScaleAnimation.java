/*
 * Resizes the view to the target at once, raising start, one size change and end, in that order,
 * before the call returns; the origin, duration and speed arguments are ignored, and cancel only
 * raises the cancel event because nothing is ever running.
 */
package com.gn.android.sidebar.animation;

import android.view.View;

public class InstantScaleAnimation extends ScaleAnimation {

    public InstantScaleAnimation(View view) {
        super(view);
    }

    private void startWidthScaling(int targetWidth) {
        this.raiseOnAnimationStart();
        this.setWidth(targetWidth);
        // The height reported is read from the layout params, so it is the unchanged other
        // dimension, which may be a negative constant such as MATCH_PARENT.
        this.raiseOnSizeChanged(targetWidth, this.getView().getLayoutParams().height);
        this.raiseOnAnimationEnd();
    }

    @Override
    public void startWidthScaling(int originWidth, int targetWidth, int duration) {
        this.startWidthScaling(targetWidth);
    }

    @Override
    public void startWidthScaling(int originWidth, int targetWidth, double pixelsPerMillisecond) {
        this.startWidthScaling(targetWidth);
    }

    private void startHeightScaling(int targetHeight) {
        this.raiseOnAnimationStart();
        this.setHeight(targetHeight);
        // Mirrors startWidthScaling: the width reported is the current layout params width.
        this.raiseOnSizeChanged(this.getView().getLayoutParams().width, targetHeight);
        this.raiseOnAnimationEnd();
    }

    @Override
    public void startHeightScaling(int originHeight, int targetHeight, int duration) {
        this.startHeightScaling(targetHeight);
    }

    @Override
    public void startHeightScaling(int originHeight, int targetHeight, double pixelsPerMillisecond) {
        this.startHeightScaling(targetHeight);
    }

    @Override
    public void cancel() {
        this.raiseOnAnimationCancel();
    }

}
