package com.gn.android.settings.controller.widget.slider;

/**
 * An interface for slider events.
 */
public interface SliderListener {
  /**
   * Receives the value passed to setValue, after the value label has been refreshed.
   */
  void onSliderChanged(SliderView slider, int value);
}
