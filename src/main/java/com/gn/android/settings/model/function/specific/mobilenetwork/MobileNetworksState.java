/*
 * Boolean state for mobile networks whose text form is "connected" when active and "off"
 * otherwise; the intermediate flag passes through to BooleanState.
 */
package com.gn.android.settings.model.function.specific.mobilenetwork;

import com.gn.android.settings.model.function.generic.state.BooleanState;

public class MobileNetworksState extends BooleanState
{
	public MobileNetworksState(boolean active)
	{
		super(active);
	}
	
	public MobileNetworksState(boolean active, boolean intermediate)
	{
		super(active, intermediate);
	}
	
	@Override
	public String toString()
	{
		return  getState() ? "connected" : "off";
	}
}
