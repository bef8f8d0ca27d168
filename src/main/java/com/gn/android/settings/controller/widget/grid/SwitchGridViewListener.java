package com.gn.android.settings.controller.widget.grid;

import com.gn.android.settings.controller.widget.switches.SwitchView;

/**
 * An interface for an on switch grid view event listener.
 */
public interface SwitchGridViewListener {
  /**
   * Called after the clicked switch has executed, even when execution threw.
   */
  void onSwitchClicked(SwitchView clickedSwitch);
}
