/*
 * Exposes the wifi radio as a switchable Function whose state is a WifiState snapshot. getState
 * reads the enabled flag, signal strength, SSID and connection flag from a WifiManagerExtended
 * created in the constructor. setState passes only the enabled flag back to that manager, and
 * execute flips it through getState then setState. The class also listens to the manager: the
 * first registerListener attaches it, and each wifi callback builds a fresh WifiState and hands it
 * to raiseStateChangedEvent.
 */
package com.gn.android.settings.controller.switches.wifi;

import android.content.Context;

import com.gn.android.common.model.network.wifi.WifiListener;
import com.gn.android.common.model.network.wifi.WifiManagerExtended;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.common.exception.ArgumentNullException;

public class WifiFunction extends Function<WifiState> implements WifiListener {

  private final Context context;

  private final WifiManagerExtended wifiManagerExtended;

  /**
   * A null context throws ArgumentNullException before the manager is built, so both fields are
   * non-null afterwards.
   */
  public WifiFunction(final Context context) {
    super();

    if (context == null) {
      throw new ArgumentNullException();
    }

    this.context = context;
    this.wifiManagerExtended = new WifiManagerExtended(context);
  }

  public Context getContext() {
    return this.context;
  }

  @Override
  public boolean isSupported() {
    // Checked against the context on every call; getState and setState both call this and throw
    // FunctionNotSupportedException when it returns false.
    return WifiManagerExtended.isSupported(this.getContext());
  }

  private WifiManagerExtended getWifiManagerExtended() {
    return this.wifiManagerExtended;
  }

  /**
   * Reads the live state and writes it back with the enabled flag inverted. The other fields are
   * copied only to build a valid WifiState, since setState uses nothing but isEnabled.
   */
  @Override
  public void execute() {
    final WifiState rawWifiState = this.getState();
    final boolean isEnabled = !rawWifiState.isEnabled();

    final WifiState newWifiState = new WifiState(isEnabled,
                                                 rawWifiState.getSignalStrength(),
                                                 rawWifiState.getSsid(),
                                                 rawWifiState.isConnected());

    this.setState(newWifiState);
  }

  @Override
  public void registerListener(final FunctionListener functionListener) {
    super.registerListener(functionListener);

    // The check keeps this object from being added to the manager more than once when
    // registerListener is called repeatedly.
    if (!this.getWifiManagerExtended().isListenerRegistered(this)) {
      this.getWifiManagerExtended().addListener(this);
    }
  }

  /**
   * Unregister the listener from wifi property changes.
   */
  @Override
  public void unregisterListener() {
    super.unregisterListener();
    // Removal from the manager happens without a check, so wifi callbacks stop reaching this
    // function.
    this.getWifiManagerExtended().removeListener(this);
  }

  @Override
  public void setState(final WifiState state) {
    if (!this.isSupported()) {
      throw new FunctionNotSupportedException(this);
    }

    // Only the enabled flag is applied; the strength, SSID and connection flag of the passed state
    // are ignored.
    this.getWifiManagerExtended().setActive(state.isEnabled());
  }

  @Override
  public WifiState getState() {
    if (!this.isSupported()) {
      throw new FunctionNotSupportedException(this);
    }

    final WifiManagerExtended wifiManagerExtended = this.getWifiManagerExtended();
    final boolean isEnabled = wifiManagerExtended.isEnabled();
    final float signalStrength = wifiManagerExtended.getSignalStrength();
    final String ssid = wifiManagerExtended.getSsid();
    final boolean isConnected = wifiManagerExtended.isConnected();

    final WifiState result = new WifiState(isEnabled, signalStrength, ssid, isConnected);

    return result;
  }

  @Override
  public void onWifiStateChanged(final boolean isEnabled) {
    // The enabled flag comes from the callback argument, not from the manager, while the remaining
    // fields are queried fresh from the manager.
    final float signalStrength = this.getWifiManagerExtended().getSignalStrength();
    final String ssid = this.getWifiManagerExtended().getSsid();
    final boolean isConnected = this.getWifiManagerExtended().isConnected();

    final WifiState result = new WifiState(isEnabled, signalStrength, ssid, isConnected);

    this.raiseStateChangedEvent(result);
  }
}
