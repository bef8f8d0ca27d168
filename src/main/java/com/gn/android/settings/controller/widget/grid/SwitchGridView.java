/*
 * Grid of switch views that lays itself out in as many stretched columns as fit, runs a switch's
 * action when its cell is tapped, and then tells registered listeners. Until a caller installs a
 * real switch adapter, an empty one stands in, so outside the layout editor the adapter cast
 * always has a SwitchAdapter to work with. Every constructor creates the listener list and then
 * calls init.
 */
package com.gn.android.settings.controller.widget.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

import software.gn.android.settings.lib.R;

/**
 * A view which displays the system switches like a grid view.
 */
public class SwitchGridView extends GridView implements AdapterView.OnItemClickListener {
  private final LinkedList<SwitchGridViewListener> listeners;
  private int preferedColumnWidth;

  public SwitchGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    this.listeners = new LinkedList<SwitchGridViewListener>();

    init();
  }

  public SwitchGridView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.listeners = new LinkedList<SwitchGridViewListener>();

    init();
  }

  public SwitchGridView(Context context) {
    super(context);

    this.listeners = new LinkedList<SwitchGridViewListener>();

    init();
  }

  private LinkedList<SwitchGridViewListener> getListeners() {
    return listeners;
  }

  public int getPreferedColumnWidth() {
    return preferedColumnWidth;
  }

  public void setPreferedColumnWidth(int value) {
    this.preferedColumnWidth = value;
  }

  /**
   * Assumes the installed adapter is a SwitchAdapter; any other adapter makes this cast, and so
   * refresh and finish, throw.
   */
  private SwitchAdapter getSwitchAdapter() {
    return (SwitchAdapter)getAdapter();
  }

  private void init() {
    initLayout();

    // In the layout editor no click listener or adapter is installed, so only the visual setup
    // from initLayout applies.
    if (!isInEditMode()) {
      setOnItemClickListener(this);

      SwitchAdapter adapter = new MockSwitchAdapter(getContext());
      setAdapter(adapter);
    }
  }

  private void initLayout() {
    new DipConverter(getContext());

    setNumColumns(android.widget.GridView.AUTO_FIT);
    setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    setPadding(0, 0, 0, 0);
    setSelector(R.drawable.switch_selector);
    setVerticalSpacing(0);
    setHorizontalSpacing(0);
    setBackgroundResource(android.R.color.transparent);
  }

  public void refresh() {
    SwitchAdapter adapter = getSwitchAdapter();

    setOnItemClickListener(this);

    for (SwitchView sw : adapter.getSwitches()) {
      sw.refresh();
    }
  }

  public void finish() {
    getSwitchAdapter().finish();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The cast holds because SwitchAdapter.getView returns the switch view itself as the cell.
    SwitchView clickedSwitch = (SwitchView)view;

    // A failing switch action is shown in a bug report dialog instead of propagating, and
    // listeners are still notified afterwards.
    try {
      clickedSwitch.execute();
    } catch (Exception exc) {
      BugReportDialog dlg = new BugReportDialog("Switch Error", exc.getMessage(), exc, getContext(), false);
      dlg.show();
    }

    raiseOnSwitchClickedEvent(clickedSwitch);
  }

  public void addListener(SwitchGridViewListener listener) {
    if (listener == null) throw new ArgumentNullException();

    // Duplicates are allowed and each copy is notified; removeListener drops only the first
    // matching entry.
    getListeners().add(listener);
  }

  public void removeListener(SwitchGridViewListener listener) {
    if (listener == null) throw new ArgumentNullException();

    getListeners().remove(listener);
  }

  private void raiseOnSwitchClickedEvent(SwitchView clickedSwitch) {
    if (clickedSwitch == null) throw new ArgumentNullException();

    for (SwitchGridViewListener l : getListeners()) l.onSwitchClicked(clickedSwitch);
  }
}
