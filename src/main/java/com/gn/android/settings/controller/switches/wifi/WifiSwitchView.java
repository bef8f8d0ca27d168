/*
 * Wifi switch widget that passes a WifiFunction and WifiDrawables to the animated switch base
 * class and intercepts the tap action. When airplane mode is on and wifi is off, a tap first shows
 * a warning dialog, and either dialog button then runs the base execution; in every other case the
 * base execution runs immediately.
 */
package com.gn.android.settings.controller.switches.wifi;

import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.settings.controller.dialogs.AirplaneModeWarningDialog;
import com.gn.android.settings.controller.widget.switches.ChangeAnimatedSwitchView;

public class WifiSwitchView extends ChangeAnimatedSwitchView {

  public WifiSwitchView(final Context context) {
    super("Wi-Fi", new WifiFunction(context), new WifiDrawables(context.getResources()), context);

    this.setWaitForStateChange(true);
  }

  @Override
  protected void onFunctionExecute() {
    final WifiFunction wifiFunction = (WifiFunction) this.getSwitchFunction();
    final AirplaneModeManager airplaneModeManager = new AirplaneModeManager(this.getContext());

    // The warning only applies to turning wifi on under airplane mode. Calling getState here
    // throws FunctionNotSupportedException on devices without wifi support.
    if (airplaneModeManager.isEnabled() && !wifiFunction.getState().isEnabled()) {
      final AirplaneModeWarningDialog dialog = new AirplaneModeWarningDialog(this.getContext());

      dialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
          // The qualified super call runs the base execution rather than this override, which
          // would show the dialog again.
          WifiSwitchView.super.onFunctionExecute();
        }
      });

      dialog.setOnDisableClickListener(new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
          // This button also just proceeds with the base execution; nothing here changes airplane
          // mode.
          WifiSwitchView.super.onFunctionExecute();
        }
      });

      dialog.show();
    } else {
      super.onFunctionExecute();
    }
  }
}
