/*
 * Adapts an already built list of switch views to a grid: the grid asks for the count and for the
 * view at each position, and receives the switch view itself. The list is stored as given rather
 * than copied. The lifecycle methods forward register, unregister and finish to every switch in
 * list order.
 */
package com.gn.android.settings.controller.widget.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

/**
 * The adapter for the switch grid view.
 */
public class SwitchAdapter extends BaseAdapter {
  private final Context context;
  private final List<SwitchView> switches;

  public SwitchAdapter(List<SwitchView> switches, Context context) {
    super();

    if (context == null) throw new ArgumentNullException();

    this.context = context;
    this.switches = switches;
  }

  public Context getContext() {
    return context;
  }

  public List<SwitchView> getSwitches() {
    return switches;
  }

  @Override public int getCount() {
    return getSwitches().size();
  }

  @Override public Object getItem(int position) {
    if (position < 0 || position >= getSwitches().size())
      throw new IllegalArgumentException("The switch at position " + position + " could not been retrieved, because the position is invalid.");
    return getSwitches().get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // Ignores convertView and returns the same prebuilt instance every time, which is what lets
    // click handlers cast the clicked cell back to a SwitchView.
    return (View)getSwitches().get(position);
  }

  public void registerSwitches() {
    for (SwitchView vw : getSwitches()) vw.register();
  }

  public void unregisterSwitches() {
    for (SwitchView vw : getSwitches()) vw.unregister();
  }

  public void finish() {
    for (SwitchView sw : getSwitches()) sw.finish();
  }
}
