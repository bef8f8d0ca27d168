package com.gn.android.settings.controller.widget.grid;

import android.content.Context;

import com.gn.android.settings.controller.widget.switches.SwitchView;

import java.util.LinkedList;

/**
 * An adapter for the switch grid view, which provides no data.
 */
public class MockSwitchAdapter extends SwitchAdapter {
  /**
   * Passes an empty list, so getCount is zero and the grid shows no cells.
   */
  public MockSwitchAdapter(Context context) {
    super(new LinkedList<SwitchView>(), context);
  }
}
