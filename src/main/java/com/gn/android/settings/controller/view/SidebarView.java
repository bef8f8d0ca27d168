/*
 * Sidebar panel that inflates the sidebar layout into itself and hides itself when clicked. The
 * switch grid is found by id within the inflated layout whenever it is needed. finish passes
 * teardown on to that grid, and relies on the inflation done in init.
 */
package com.gn.android.settings.controller.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import com.gn.android.settings.controller.widget.grid.SwitchGridView;

import software.gn.android.settings.lib.R;

/**
 * The UI sidebar of the settings application.
 * 
 */
public class SidebarView extends FrameLayout implements OnClickListener {

  public SidebarView(final Context context) {
    super(context);
    this.init();
  }

  public SidebarView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.init();
  }

  public SidebarView(final Context context, final AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init();
  }

  private SwitchGridView getSwitchesView() {
    // Not cached; each call searches this view's hierarchy by id.
    return (SwitchGridView) this.findViewById(R.id.settings_sidebar_view_gridview_switches);
  }

  /**
   * Initializes the current view.
   */
  private void init() {
    final LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    if (layoutInflater == null) {
      throw new RuntimeException(
          "The sidebar view could not been created, because the layout inflater could not been retrieved."); //$NON-NLS-1$
    }

    layoutInflater.inflate(R.layout.view_sidebar, this, true);
    // During construction the view has no parent, so getRootView returns this view and the
    // listener is set on the sidebar itself. Any click that no child handles then reaches onClick.
    this.getRootView().setOnClickListener(this);
  }

  /**
   * Should be called to destroy the sidebar.
   * 
   * After calling this method, the current view shouldn't be used anymore.
   */
  public void finish() {
    this.getSwitchesView().finish();
  }

  @Override
  public void onClick(final View view) {
    // GONE hides the view and frees its layout space but leaves it in its window, so
    // SidebarHandleView.showSidebar can make it visible again.
    this.setVisibility(View.GONE);
  }
}
