/*
 * Base for animations that resize a view by rewriting the width or height of its layout params,
 * and that report progress to a list of ScaleAnimationListener subscribers. Subclasses supply the
 * four start overloads, by duration in milliseconds or by speed in pixels per millisecond, plus
 * cancel, and call the raise methods to report progress. Listeners are called in the order they
 * were added.
 */
package com.gn.android.sidebar.animation;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class ScaleAnimation
{
    /**
     * In milliseconds; LinearScaleAnimation uses it as its starting duration.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 250;

    /**
     * Speeds in pixels per millisecond: the fast one covers 768 pixels in 100 ms and the slow one
     * 432 pixels in 100 ms.
     */
    public static final double DEFAULT_PIXELS_PER_MILLISECOND_SPEED_FAST = 7.68;
    public static final double DEFAULT_PIXELS_PER_MILLISECOND_SPEED_SLOW = 4.32;

    private final LinkedList<ScaleAnimationListener> listeners;
    private final View view;

    public ScaleAnimation(View view)
    {
        if (view == null) throw new ArgumentNullException();

        this.view = view;

        this.listeners = new LinkedList<ScaleAnimationListener>();
    }

    private LinkedList<ScaleAnimationListener> getListeners()
    {
        return listeners;
    }

    public abstract void cancel();

    public View getView() {
        return view;
    }

    /**
     * The public getWidth and setWidth pair is what ObjectAnimator finds by reflection for the
     * "width" property in LinearScaleAnimation, so the names and int signature must stay as they
     * are.
     */
    public int getWidth()
    {
        return this.getView().getLayoutParams().width;
    }

    public void setWidth(int width)
    {
        View view = this.getView();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;

        // The params are passed back in instead of only being changed in place, because
        // setLayoutParams asks the view to lay itself out again.
        view.setLayoutParams(params);
    }

    public int getHeight()
    {
        return this.getView().getLayoutParams().height;
    }

    /**
     * Backs the "height" property the same way setWidth backs "width".
     */
    public void setHeight(int height)
    {
        View view = this.getView();

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;

        view.setLayoutParams(params);
    }

    public void addListener(ScaleAnimationListener value) {
        if (value == null) throw new ArgumentNullException();

        this.getListeners().add(value);
    }

    public void removeListener(ScaleAnimationListener value) {
        if (value == null) throw new ArgumentNullException();

        this.getListeners().remove(value);
    }

    /**
     * Public so that subclasses can raise each event at the right moment.
     */
    public void raiseOnSizeChanged(int width, int height)
    {
        for(ScaleAnimationListener l : this.getListeners()) l.onScaleAnimationSizeChanged(this, width, height);
    }

    public void raiseOnAnimationStart() {
        for(ScaleAnimationListener l : this.getListeners()) l.onScaleAnimationStart(this);
    }

    public void raiseOnAnimationEnd() {
        for(ScaleAnimationListener l : this.getListeners()) l.onScaleAnimationEnd(this);
    }

    public void raiseOnAnimationCancel() {
        for(ScaleAnimationListener l : this.getListeners()) l.onScaleAnimationCancel(this);
    }

    public void raiseOnAnimationRepeat() {
        for(ScaleAnimationListener l : this.getListeners()) l.onScaleAnimationRepeat(this);
    }

    /**
     * The speed overloads, where used, turn the distance into a duration; see LinearScaleAnimation
     * for the rounding.
     */
    public abstract void startWidthScaling(int fromWidth, int toWidth, int duration);

    public abstract void startWidthScaling(int fromWidth, int toWidth, double pixelsPerMillisecond);

    public abstract void startHeightScaling(int fromHeight, int toHeight, int duration);

    public abstract void startHeightScaling(int fromHeight, int toHeight, double pixelsPerMillisecond);

}
