/*
 * Volume level held as a PercentageState; VolumeFunction stores it as a fraction of the stream
 * maximum.
 */
package com.gn.android.settings.controller.switches.volume;

import com.gn.android.settings.model.function.state.PercentageState;

public class VolumeState extends PercentageState {

	public VolumeState(double state) {
		super(state);
	}
}
