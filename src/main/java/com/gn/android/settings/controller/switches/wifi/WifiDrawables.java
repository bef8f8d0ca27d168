/*
 * Maps a WifiState to one of six drawables for the wifi switch icon: one for the disabled state
 * and five signal levels. All of them are loaded through loadBitmap in the constructor and kept in
 * final fields. As a result, get only chooses among cached drawables, by the enabled flag first
 * and then by signal strength, and does no resource loading per call.
 */
package com.gn.android.settings.controller.switches.wifi;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.gn.android.settings.model.image.StateDrawables;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class WifiDrawables extends StateDrawables<WifiState> {

  private final Drawable disabledDrawable;
  private final Drawable wifi0Drawable;
  private final Drawable wifi1Drawable;
  private final Drawable wifi2Drawable;
  private final Drawable wifi3Drawable;
  private final Drawable wifi4Drawable;

  public WifiDrawables(final Resources resources) {
    // The superclass gets a drawable from the same resource as the disabled icon, and get falls
    // back to getUnsupportedStateBitmap. Java requires super to come first, so the null check on
    // resources only runs after this call.
    super(loadBitmap(resources, R.drawable.switch_wifi4_white));

    if (resources == null) {
      throw new ArgumentNullException();
    }

    this.disabledDrawable = loadBitmap(resources, R.drawable.switch_wifi4_white);
    this.wifi0Drawable = loadBitmap(resources, R.drawable.switch_wifi0_holo_dark);
    this.wifi1Drawable = loadBitmap(resources, R.drawable.switch_wifi1_holo_dark);
    this.wifi2Drawable = loadBitmap(resources, R.drawable.switch_wifi2_holo_dark);
    this.wifi3Drawable = loadBitmap(resources, R.drawable.switch_wifi3_holo_dark);
    this.wifi4Drawable = loadBitmap(resources, R.drawable.switch_wifi4_holo_dark);
  }

  /**
   * A disabled state gives the disabled drawable whatever its strength. For an enabled state the
   * tests run in order: -1 shows wifi4, exactly 0 shows wifi0, up to 0.25 shows wifi1, up to 0.5
   * shows wifi2, below 1 shows wifi3, and exactly 1 shows wifi4. For example, 0.6 fails the first
   * five tests and gets wifi3.
   */
  @Override
  public Drawable get(final WifiState wifiState) {
    final Drawable result;

    if(wifiState.isEnabled()) {
      final float signalStrength = wifiState.getSignalStrength();

      // -1 marks an unknown strength, which is tested before the range checks and shown as the
      // full-strength icon.
      if(signalStrength == -1) {
        result = this.getWifi4Drawable();
      } else if(signalStrength == 0) {
        result = this.getWifi0Drawable();
      } else if(signalStrength <= 0.25f) {
        result = this.getWifi1Drawable();
      } else if(signalStrength <= 0.5f) {
        result = this.getWifi2Drawable();
      } else if(signalStrength < 1) {
        result = this.getWifi3Drawable();
      } else if(signalStrength == 1) {
        result = this.getWifi4Drawable();
      } else {
        result = this.getUnsupportedStateBitmap();
      }
    } else {
      result = this.getDisabledDrawable();
    }

    return result;
  }

  public Drawable getDisabledDrawable() {
    return this.disabledDrawable;
  }

  public Drawable getWifi0Drawable() {
    return this.wifi0Drawable;
  }

  public Drawable getWifi1Drawable() {
    return this.wifi1Drawable;
  }

  public Drawable getWifi2Drawable() {
    return this.wifi2Drawable;
  }

  public Drawable getWifi3Drawable() {
    return this.wifi3Drawable;
  }

  public Drawable getWifi4Drawable() {
    return this.wifi4Drawable;
  }
}
