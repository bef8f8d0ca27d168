package com.gn.android.settings.controller.grid;

import com.gn.android.settings.controller.switches.generic.SwitchView;

/**
 * The listener interface for receiving SwitchGridView events. The class that is interested in processing one of the SwitchGridView's events implements this interface.
 */
public interface SwitchGridViewListener
{
	/**
	 * This method is executed every time after a user clicks a switch.
	 * @param clickedSwitch The clicked switch.
	 */
	public void onSwitchClicked(SwitchView clickedSwitch);
}
