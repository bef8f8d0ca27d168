/*
 * A Bluetooth switch view that warns before turning Bluetooth on while airplane mode is active.
 * The constructor wires the Bluetooth function and icons into an animated switch and sets it to
 * wait for a state change. onFunctionExecute decides whether to show the warning dialog, and
 * otherwise runs the inherited execute path at once.
 */
package com.gn.android.settings.controller.switches.bluetooth;

import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.settings.controller.dialogs.AirplaneModeWarningDialog;
import com.gn.android.settings.controller.widget.switches.ChangeAnimatedSwitchView;
import com.gn.android.settings.model.function.BooleanFunction;

public class BluetoothSwitchView extends ChangeAnimatedSwitchView {
	
	public BluetoothSwitchView(final Context context) {
		super("Bluetooth", new BluetoothFunction(context), new BluetoothDrawables(context.getResources()), context);
		setWaitForStateChange(true);
	}

	/**
	 * A new AirplaneModeManager is made on each press. Only the off-to-on case under airplane mode
	 * shows the dialog, and turning Bluetooth off never does. Both dialog buttons run the
	 * inherited execute, so the toggle happens whichever button is chosen, but only after the user
	 * answers.
	 */
	@Override
	protected void onFunctionExecute() {
		final BooleanFunction function = (BooleanFunction) getSwitchFunction();
		final AirplaneModeManager airplaneModeManager = new AirplaneModeManager(getContext());
		
		final boolean showWarning;
		if (airplaneModeManager.isEnabled() &&
				!function.getBooleanState()) {
			showWarning = true;
		} else {
			showWarning = false;
		}
		
		if (showWarning) {
			final AirplaneModeWarningDialog dialog = new AirplaneModeWarningDialog(getContext());
			
			// BluetoothSwitchView.super is needed inside the anonymous listener. A plain
			// onFunctionExecute call would reach this override and show the dialog again, since
			// airplane mode is still on and Bluetooth is still off.
			dialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					BluetoothSwitchView.super.onFunctionExecute();
				}
			});
			
			dialog.setOnDisableClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					BluetoothSwitchView.super.onFunctionExecute();
				}
			});
			
			dialog.show();
		} else {
			super.onFunctionExecute();
		}
	}

}
