/*
 * Multiplies a dp value by the display density of the context's resources; for example, 16 dp at
 * density 2.0 gives 32.0 pixels, and the result is not rounded.
 */
package com.gn.android.common.model.screen;

import android.content.Context;

import com.gn.common.exception.ArgumentNullException;

/**
 * Converts density-independent pixels into the pixels of the device screen.
 */
public class DipConverter
{
    private final Context context;

    public DipConverter(Context context)
    {
        if (context == null)
            throw new ArgumentNullException();
        // -----

        this.context = context;
    }

    public double dpToPixel(double dp)
    {
        float density = this.context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * Builds a new converter on every call, so a null context throws ArgumentNullException here as
     * well.
     */
    public static double dpToPixel(Context context, int dp)
    {
        return new DipConverter(context).dpToPixel(dp);
    }
}
