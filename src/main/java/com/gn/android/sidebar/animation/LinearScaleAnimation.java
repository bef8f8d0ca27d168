/*
 * Animates a view's layout width or height with two ObjectAnimators that drive this object's
 * "width" and "height" properties, which resolve to ScaleAnimation's setWidth and setHeight. Each
 * animation frame reports the new size to the listeners, together with the other dimension read
 * from the view. This class is the AnimatorListener of both animators, so their start, end, cancel
 * and repeat callbacks become the matching scale animation events. Width and height can run at the
 * same time, and cancel stops both.
 */
package com.gn.android.sidebar.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.gn.android.common.controller.ViewUtilities;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LinearScaleAnimation extends ScaleAnimation implements Animator.AnimatorListener {

    /**
     * The 0 to 0 range only allows the animator to be built; each start call sets the real range
     * with setIntValues.
     */
    private final ValueAnimator widthAnimator = ObjectAnimator.ofInt(this, "width", 0, 0);
    private final ValueAnimator heightAnimator;

    public LinearScaleAnimation(View view) {
        super(view);

        // The default duration and linear interpolator apply until a start call sets its own
        // duration or setWidthInterpolator replaces the interpolator.
        this.widthAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
        this.widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newWidth = (Integer)animation.getAnimatedValue();
                // The other dimension is read again on every frame, so a height animation running
                // at the same time shows up in the reported size.
                int height = ViewUtilities.getViewLayoutHeight(LinearScaleAnimation.this.getView());
                LinearScaleAnimation.this.raiseOnSizeChanged(newWidth, height);
            }
        });
        this.widthAnimator.setInterpolator(new LinearInterpolator());
        // Both animators share this listener, so listeners cannot tell whether a start or end
        // event came from the width or the height animation.
        this.widthAnimator.addListener(this);

        this.heightAnimator = ObjectAnimator.ofInt(this, "height", 0, 0);
        this.heightAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
        this.heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = ViewUtilities.getViewLayoutWidth(LinearScaleAnimation.this.getView());
                int newHeight = (Integer)animation.getAnimatedValue();
                LinearScaleAnimation.this.raiseOnSizeChanged(width, newHeight);
            }
        });
        this.heightAnimator.setInterpolator(new LinearInterpolator());
        this.heightAnimator.addListener(this);
    }

    private ValueAnimator getWidthAnimator() {
        return widthAnimator;
    }

    private ValueAnimator getHeightAnimator() {
        return heightAnimator;
    }

    public void setWidthInterpolator(TimeInterpolator value) {
        this.getWidthAnimator().setInterpolator(value);
    }

    public void setHeightInterpolator(TimeInterpolator value) {
        this.getHeightAnimator().setInterpolator(value);
    }

    public TimeInterpolator getWidthInterpolator() {
        return this.getWidthAnimator().getInterpolator();
    }

    public TimeInterpolator getHeightInterpolator() {
        return this.getHeightAnimator().getInterpolator();
    }

    @Override
    public void startWidthScaling(int originWidth, int targetWidth, int duration) {
        this.getWidthAnimator().setIntValues(originWidth, targetWidth);
        this.getWidthAnimator().setDuration(duration);
        this.getWidthAnimator().start();
    }

    @Override
    public void startWidthScaling(int fromWidth, int toWidth, double pixelsPerMillisecond) {
        // The distance is divided by the speed and truncated, e.g. 0 to 768 pixels at 7.68 gives
        // 100 ms and 0 to 770 gives 100 ms as well; equal sizes give 0 ms, and a speed of 0 turns
        // the infinite quotient into Integer.MAX_VALUE.
        int distance = Math.abs(toWidth - fromWidth);
        int duration = (int) (distance / pixelsPerMillisecond);

        this.startWidthScaling(fromWidth, toWidth, duration);
    }

    @Override
    public void startHeightScaling(int originHeight, int targetHeight, int duration) {
        this.getHeightAnimator().setIntValues(originHeight, targetHeight);
        this.getHeightAnimator().setDuration(duration);
        this.getHeightAnimator().start();
    }

    @Override
    public void startHeightScaling(int fromHeight, int toHeight, double pixelsPerMillisecond) {
        // Same conversion as for width, e.g. 432 pixels at the slow speed of 4.32 gives 100 ms.
        int distance = Math.abs(toHeight - fromHeight);
        int duration = (int) (distance / pixelsPerMillisecond);

        this.startHeightScaling(fromHeight, toHeight, duration);
    }

    @Override
    public void cancel() {
        // Cancels both animators, because the caller may not know which dimension is running.
        this.getWidthAnimator().cancel();
        this.getHeightAnimator().cancel();
    }

    /**
     * These four AnimatorListener callbacks only relay the animators' lifecycle to this class's
     * listeners.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        this.raiseOnAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.raiseOnAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.raiseOnAnimationCancel();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        this.raiseOnAnimationRepeat();
    }

}
