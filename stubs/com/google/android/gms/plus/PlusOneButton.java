// Stand-in for Google Play services plus (com.google.android.gms.plus.PlusOneButton): a plain view; no +1 is sent.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {

	public static final int SIZE_TALL = 3;

	public static final int ANNOTATION_BUBBLE = 1;

	public PlusOneButton(Context context) {
		super(context);
	}

	/**
	 * This is ignored here, as is setAnnotation, while the real button draws at the given size.
	 */
	public void setSize(int size) {
	}

	public void setAnnotation(int annotation) {
	}

	public void initialize(String url, int activityRequestCode) {
	}
}
