/*
 * Callback that receives a SliderView and its new value on each notified change.
 */
package com.gn.android.settings.controller.volume.slider;

public interface SliderListener {
	public void onSliderChanged(SliderView slider, int value);
}
