package com.gn.android.common.controller;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gn.common.exception.ArgumentNullException;

/**
 * Enhancements for views.
 * 
 */
public final class ViewUtilities {

    /** Pre-given constant of the width/height and the layout parameter. */
    @SuppressWarnings("unused")
    private static final int MATCH_PARENT = -1, WRAP_CONTENT = -2;

    /** Private constructor, since the class should not been instantiated. */
    private ViewUtilities() {
        // Nothing to do here.
    }

    /**
     * Gets the layout width of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @return the width of the view.
     */
    public static int getViewLayoutWidth(final View view) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        final ViewGroup.LayoutParams parameters = view.getLayoutParams();
        // This is the stored layout value, not the measured width. It is either a pixel size or
        // one of the negative constants MATCH_PARENT (-1) and WRAP_CONTENT (-2). The view must
        // already have layout parameters.
        final int result = parameters.width;
        return result;
    }

    /**
     * Sets the layout width of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param argWidth
     *            the width to set; may be {@link FrameLayout.LayoutParams#MATCH_PARENT} or
     *            {@link FrameLayout.LayoutParams#WRAP_CONTENT}. This information is important to use e.g. {@link #getViewLayoutWidthPercentage(View, int)}.
     */
    public static void setViewLayoutWidth(final View view, final int argWidth) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        final ViewGroup.LayoutParams parameters = view.getLayoutParams();
        parameters.width = argWidth;
        // setLayoutParams is called again although the object was changed in place, so that the
        // view lays itself out with the new value.
        view.setLayoutParams(parameters);
    }

    /**
     * Gets the layout height of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @return the height of the view.
     */
    public static int getViewLayoutHeight(final View view) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        final ViewGroup.LayoutParams parameters = view.getLayoutParams();
        // Like the width, this is the stored value and may be MATCH_PARENT or WRAP_CONTENT.
        final int result = parameters.height;
        return result;
    }

    /**
     * Sets the layout height of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param argHeight
     *            the height to set; may be {@link FrameLayout.LayoutParams#MATCH_PARENT} or
     *            {@link FrameLayout.LayoutParams#WRAP_CONTENT}. This information is important to use e.g. {@link #getViewLayoutHeightPercentage(View, int)}.
     */
    public static void setViewLayoutHeight(final View view, final int argHeight) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        final ViewGroup.LayoutParams parameters = view.getLayoutParams();
        parameters.height = argHeight;
        view.setLayoutParams(parameters);
    }

    /**
     * Gets the layout weight of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @return the weight.
     */
    public static float getViewLayoutWeight(final View view) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        // The cast throws ClassCastException unless the view's parameters are
        // LinearLayout.LayoutParams, i.e. the view sits in a LinearLayout.
        final LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams)view.getLayoutParams();
        final float result = parameters.weight;
        return result;
    }

    /**
     * Sets the layout weight of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param weight
     *            the weight to set.
     */
    public static void setViewLayoutWeight(final View view, final float weight) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        // Same cast requirement as in getViewLayoutWeight.
        final LinearLayout.LayoutParams parameters = (LinearLayout.LayoutParams)view.getLayoutParams();
        parameters.weight = weight;
        view.setLayoutParams(parameters);
    }

    /**
     * Returns the layout gravity of a view depending on the layout parameter class the view has. This can be only used
     * for a LinearLayout.LayoutParams, FrameLayout.LayoutParams and WindowManager.LayoutParams layout parameter.
     * 
     * @param view
     *            the view; must not be null.
     * @return the gravity.
     * @throws IllegalArgumentException
     *             if the passed view doesn't have an LinearLayout.LayoutParams, FrameLayout.LayoutParams or
     *             WindowManager.LayoutParams set.
     */
    public static int getViewLayoutGravity(final View view) {
        if (view == null) {
            throw new ArgumentNullException();
        }

        final ViewGroup.LayoutParams parentLayoutParams = view.getLayoutParams();
        final int result;
        // Any other parameter type, including plain ViewGroup.LayoutParams, ends in the
        // IllegalArgumentException below.
        if (parentLayoutParams instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)parentLayoutParams;
            result = frameLayoutParams.gravity;
        } else if (parentLayoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)parentLayoutParams;
            result = linearLayoutParams.gravity;
        } else if (parentLayoutParams instanceof WindowManager.LayoutParams) {
            final WindowManager.LayoutParams multiplyLayoutParams = (WindowManager.LayoutParams)parentLayoutParams;
            result = multiplyLayoutParams.gravity;
        } else {
            throw new IllegalArgumentException(
                    "The layout gravity could not been retrieved, because the passed view doesn't have an FrameLayout.LayoutParams or LinearLayout.LayoutParams set.");
        }

        return result;
    }

    /**
     * Sets the layout gravity of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param argGravity
     *            the gravity to set.
     * @throws IllegalArgumentException
     *             if the passed view doesn't have an LinearLayout.LayoutParams, FrameLayout.LayoutParams or
     *             WindowManager.LayoutParams set.
     */
    public static void setViewLayoutGravity(final View view, final int argGravity) {
        if (view == null) {
            throw new ArgumentNullException();
        }

        final ViewGroup.LayoutParams parentLayoutParams = view.getLayoutParams();
        // The same three parameter types are accepted as in getViewLayoutGravity, and the object
        // is updated in place.
        if (parentLayoutParams instanceof FrameLayout.LayoutParams) {
            final FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)parentLayoutParams;
            frameLayoutParams.gravity = argGravity;
            view.setLayoutParams(frameLayoutParams);
        } else if (parentLayoutParams instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)parentLayoutParams;
            linearLayoutParams.gravity = argGravity;
            view.setLayoutParams(linearLayoutParams);
        } else if (parentLayoutParams instanceof WindowManager.LayoutParams) {
            final WindowManager.LayoutParams multiplyLayoutParams = (WindowManager.LayoutParams)parentLayoutParams;
            multiplyLayoutParams.gravity = argGravity;
            view.setLayoutParams(multiplyLayoutParams);
        } else {
            throw new IllegalArgumentException(
                    "The layout gravity could not been set, because the passed view doesn't have an FrameLayout.LayoutParams or LinearLayout.LayoutParams set.");
        }
    }

    /**
     * Gets the width percentage of the layout width of a view. If the view width or the max width is set to
     * {@link FrameLayout.LayoutParams#MATCH_PARENT} or
     * {@link FrameLayout.LayoutParams#WRAP_CONTENT} , then 1 will be returned.
     * 
     * @param view
     *            the view; must not be null.
     * @param argMaxWidth
     *            the width to get the percentage of.
     * @return a value between 0 and 1 (inclusive).
     */
    public static float getViewLayoutWidthPercentage(final View view, final int argMaxWidth) {
        if (view == null) {
            throw new ArgumentNullException();
        }

        float result;
        final int width = getViewLayoutWidth(view);
        // A constant on either side allows no ratio, so 1 is returned. For example, a WRAP_CONTENT
        // (-2) width with a max width of 400 gives 1.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT
                || argMaxWidth == ViewGroup.LayoutParams.WRAP_CONTENT
                || argMaxWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            result = 1;
        } else {
            // Only plain sizes reach this branch. A max width of 0 or a negative value other than
            // the two constants is rejected, and so is any other negative width.
            if (argMaxWidth < 1) {
                throw new IllegalArgumentException(
                        "The percentage width could not been calculated, because the passed max width is negative.");
            }
            if (width < 0) {
                throw new IllegalArgumentException(
                        "The percentage width could not been calculated, because the passed width is negative.");
            }

            // Calculate percentage size.
            result = (float)width / (float)argMaxWidth;
            // Do not store infinite or NaN.
            if (Float.isNaN(result) || Float.isInfinite(result)) {
                throw new IllegalArgumentException(
                        "The percentage width could not been calculated, because the width \"" + result + "\" is invalid.");
            }
        }
        // For example, a width of 300 with a max width of 400 gives 0.75.
        return result;
    }

    /**
     * Sets the width percentage of the layout width of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param argPercentage
     *            the value between 0 and 1 (both inclusive).
     * @param argMaxWidth
     *            the width the percentage refers to; must be bigger than 0.
     */
    public static void setViewLayoutWidthPercentage(final View view, final float argPercentage, final int argMaxWidth) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        // NaN fails both range comparisons, so it needs its own check. Infinity is already outside
        // 0 to 1.
        if (argPercentage < 0 || argPercentage > 1 || Float.isInfinite(argPercentage) || Float.isNaN(argPercentage)) {
            throw new IllegalArgumentException(
                    "The layout width percentage could not been set, because the passed value " + argPercentage + " is invalid.");
        }
        if (argMaxWidth < 1) {
            throw new IllegalArgumentException(
                    "The width percentage could not been set, because the passed max width \"" + argMaxWidth + "\" is invalid. You need to pass a value bigger than 0.");
        }

        // The cast truncates toward zero, so 0.333 of 100 gives 33 and 1 of 400 gives 400. The
        // result is never negative, so it can never equal MATCH_PARENT or WRAP_CONTENT.
        final int width = (int)(argPercentage * argMaxWidth);
        setViewLayoutWidth(view, width);
    }

    /**
     * Gets the height percentage of the layout height of a view. If the view height or the max height is set to
     * {@link FrameLayout.LayoutParams#MATCH_PARENT} or
     * {@link FrameLayout.LayoutParams#WRAP_CONTENT}, then 1 will be returned.
     * 
     * @param view
     *            the view; must not be null.
     * @param argMaxHeight
     *            the height to get the percentage of.
     * @return a value between 0 and 1 (inclusive).
     */
    public static float getViewLayoutHeightPercentage(final View view, final int argMaxHeight) {
        if (view == null) {
            throw new ArgumentNullException();
        }

        float result;
        final int height = getViewLayoutHeight(view);
        // Same rule as for the width: either constant makes the result 1. For example, a
        // MATCH_PARENT (-1) height with a max height of 800 gives 1.
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT
                || argMaxHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                || argMaxHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            result = 1;
        } else {
            // A max height below 1, or any negative height other than the two constants, is
            // rejected.
            if (argMaxHeight < 1) {
                throw new IllegalArgumentException(
                        "The percentage height could not been calculated, because the passed max height is negative.");
            }
            if (height < 0) {
                throw new IllegalArgumentException(
                        "The percentage height could not been calculated, because the passed height is negative.");
            }

            // Calculate percentage size.
            result = (float)height / (float)argMaxHeight;
            // Do not store infinite or NaN.
            if (Float.isNaN(result) || Float.isInfinite(result)) {
                throw new IllegalArgumentException(
                        "The percentage height could not been calculated, because the height \"" + result + "\" is invalid.");
            }
        }
        // For example, a height of 200 with a max height of 800 gives 0.25.
        return result;
    }

    /**
     * Sets the height percentage of the layout height of a view.
     * 
     * @param view
     *            the view; must not be null.
     * @param argPercentage
     *            the value between 0 and 1 (both inclusive).
     * @param argMaxHeight
     *            the height the percentage refers to; must be bigger than 0.
     */
    public static void setViewLayoutHeightPercentage(final View view, final float argPercentage, final int argMaxHeight) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        if (argPercentage < 0 || argPercentage > 1 || Float.isInfinite(argPercentage) || Float.isNaN(argPercentage)) {
            throw new IllegalArgumentException(
                    "The layout height percentage could not been set, because the passed value " + argPercentage + " is invalid.");
        }
        if (argMaxHeight < 1) {
            throw new IllegalArgumentException(
                    "The height percentage could not been set, because the passed max height \"" + argMaxHeight + "\" is invalid. You need to pass a value bigger than 0.");
        }

        // Truncated like the width, so 0.5 of 301 gives 150.
        final int height = (int)(argPercentage * argMaxHeight);
        setViewLayoutHeight(view, height);
    }

    /**
     * Copies the layout parameters.
     * 
     * @param other
     *            the other; must not be null.
     * @return the result; never null.
     */
    public static ViewGroup.LayoutParams copyLayoutParams(final ViewGroup.LayoutParams other) {
        // Only width and height are carried over.
        return new ViewGroup.LayoutParams(other);
    }

    /**
     * Copies the layout parameters.
     * 
     * @param other
     *            the other; must not be null.
     * @return the result; never null.
     */
    public static FrameLayout.LayoutParams copyLayoutParams(final FrameLayout.LayoutParams other) {
        // The cast selects the margin constructor, so margins are copied along with width and
        // height. The gravity has to be copied by hand.
        final FrameLayout.LayoutParams result = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams)other);
        result.gravity = other.gravity;
        return result;
    }

    /**
     * Copies the layout parameters.
     * 
     * @param other
     *            the other; must not be null.
     * @return the result; never null.
     */
    public static LinearLayout.LayoutParams copyLayoutParams(final LinearLayout.LayoutParams other) {
        final LinearLayout.LayoutParams result = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams)other);
        // Gravity and weight are not covered by the margin constructor and are copied separately.
        result.gravity = other.gravity;
        result.weight = other.weight;
        return result;
    }

    /**
     * Causes your view to be measured and laid out again.
     * 
     * @param view
     *            the view; must not be null.
     */
    public static void postRequestLayout(final View view) {
        if (view == null) {
            throw new ArgumentNullException();
        }
        final Runnable rebuildLayout = new Runnable() {
            @Override
            public void run() {
                view.requestLayout();
            }
        };
        // post runs requestLayout later on the view's UI thread through its message queue, not
        // during the current call.
        view.post(rebuildLayout);
    }

}
