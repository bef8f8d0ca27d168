package com.gn.android.common.model.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.gn.common.exception.ArgumentNullException;

public final class MockImage {

	// CONSTRUCTOR
	private MockImage(){}

	// METHODS
	/**
	 * @param resources are the resources from which the images should been read.
	 * @return the image with a transparent empty pixel.
	 */
	public static Drawable createEmptyImage(final Resources resources){
		if(resources == null){
			throw new ArgumentNullException();
		}
		// Each call builds a new 1×1 ARGB_8888 bitmap, so callers never share one; the alpha
		// channel is what lets the pixel be transparent.
		Drawable drawable = new BitmapDrawable(resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		return drawable;
	}

}
