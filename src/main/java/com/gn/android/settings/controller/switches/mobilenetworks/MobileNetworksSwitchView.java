/*
 * Mobile network switch view that warns before turning mobile data on while airplane mode is
 * active. It also refreshes itself whenever a mobile network change is reported to it.
 */
package com.gn.android.settings.controller.switches.mobilenetworks;

import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkInfo;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.common.model.network.mobil.MobileNetworkInterface;
import com.gn.android.settings.controller.dialogs.AirplaneModeWarningDialog;
import com.gn.android.settings.controller.widget.switches.AutoRefreshSwitchView;

public class MobileNetworksSwitchView extends AutoRefreshSwitchView implements MobileNetworkInterface {

	public MobileNetworksSwitchView(Context context) {
		super("Mobile Networks", new MobileNetworksFunction(context), new MobileNetworksDrawables(context.getResources()), context);
	}
	
	@Override
	protected void onFunctionExecute() {
		// The cast holds because the constructor always passes a MobileNetworksFunction.
		final MobileNetworksFunction function = (MobileNetworksFunction) getSwitchFunction();
		final AirplaneModeManager manager = new AirplaneModeManager(getContext());
		
		// The warning appears only when airplane mode is on and the network is not connected, so
		// it is about to be turned on. getState() throws if the function is unsupported.
		if(manager.isEnabled() && !(function.getState().equals(new MobileNetworksState(true)))){
			final AirplaneModeWarningDialog dialog = new AirplaneModeWarningDialog(getContext());
			// Both the ignore button and the disable button continue with the superclass's
			// execution, so the same action follows whichever is chosen.
			dialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MobileNetworksSwitchView.super.onFunctionExecute();
				}
			});
			dialog.setOnDisableClickListener(new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MobileNetworksSwitchView.super.onFunctionExecute();
				}
			});
			dialog.show();
		}
		else
			super.onFunctionExecute();
	}

	@Override
	public void onMobileNetworkStateChanged(NetworkInfo networkInfo) {
		// Any reported mobile network change triggers a refresh, which updates the view to match
		// the current state.
		refresh();
	}

}
