/*
 * Immutable snapshot of a wifi connection: enabled flag, signal strength, SSID and connection
 * flag, with the enabled flag also passed to the Boolean-valued base State. toString renders a
 * short label from these fields, and compareTo orders states by the base State values only.
 */
package com.gn.android.settings.controller.switches.wifi;

import com.gn.android.settings.model.function.state.State;

import java.text.NumberFormat;

public class WifiState extends State<Boolean> {

  private final boolean isEnabled;
  private final float signalStrength;
  private final String ssid;
  private final boolean isConnected;

  public WifiState(final boolean isEnabled, final float signalStrength, String ssid, final boolean isConnected) {
    super(isEnabled);

    // The range check is inclusive, so -1 (the unknown marker) and 1 both pass; for example, 1.2
    // is rejected.
    if (signalStrength < -1 || signalStrength > 1) {
      throw new IllegalArgumentException(
          "The wifi state could not been created, because the passed signal strength is invalid.");
    }

    // A null SSID is stored as an empty string, so getSsid never returns null and toString can
    // concatenate it.
    if (ssid == null) {
      ssid = "";
    }

    this.isEnabled = isEnabled;
    this.signalStrength = signalStrength;
    this.ssid = ssid;
    this.isConnected = isConnected;
  }

  public boolean isEnabled() {
    return this.isEnabled;
  }

  /**
   * @return The signal strength, between 0 and 1. -1 if no signal strength is available.
   */
  public float getSignalStrength() {
    return this.signalStrength;
  }

  public String getSsid() {
    return this.ssid;
  }

  public boolean isConnected() {
    return this.isConnected;
  }

  @Override
  public String toString() {
    String result;

    if (this.isEnabled()) {
      if (this.isConnected()) {
        // A percent format with no fraction digits turns 0.756 into 76%; the exact symbol and
        // spacing depend on the default locale.
        final NumberFormat format = NumberFormat.getPercentInstance();
        format.setMaximumFractionDigits(0);

        final String signalStrength;

        if (this.getSignalStrength() == -1) {
          signalStrength = "";
        } else {
          signalStrength = format.format(this.getSignalStrength());
        }

        result = this.getSsid() + " " + signalStrength;
        // Trimming drops the joining space when one part is empty; an empty SSID with 0.5 gives
        // 50%, and if both parts are empty the label falls back to CONNECTED.
        result = result.trim();

        if (result.length() == 0) {
          result = "CONNECTED";
        }
      } else {
        result = "UNCONNECTED";
      }
    } else {
      result = "OFF";
    }

    return result;
  }

  @Override
  public int compareTo(final State<Boolean> another) {
    return this.getState().compareTo(another.getState());
  }
}
