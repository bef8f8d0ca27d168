/*
 * Boolean state for mobile networks whose text form reads "connected" or "not connected".
 */
package com.gn.android.settings.controller.switches.mobilenetworks;

import com.gn.android.settings.model.function.state.BooleanState;

public class MobileNetworksState extends BooleanState {

	public MobileNetworksState(boolean state) {
		super(state);
	}
	
	@Override
	public String toString() {
		// Only the text form differs from BooleanState.
		if(getState())
			return "connected";
		else
			return "not connected";
	}
	
}
