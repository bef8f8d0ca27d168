/*
 * Handle view that turns a left-to-right fling into a launch of SidebarActivity. Touch events are
 * fed to a GestureDetectorCompat whose callbacks are this view, whether they arrive through its
 * own OnTouchListener or through onTouchEvent. Construction inflates the handle layout, fetches
 * the window manager and builds a SidebarView in advance. The private showSidebar adds that view
 * to the window manager as a full-screen window once, and after that only sets it visible.
 */
package com.gn.android.settings.controller.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.gn.android.settings.controller.activity.SidebarActivity;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * The UI handle of the settings sidebar.
 * 
 */
public class SidebarHandleView extends FrameLayout implements OnGestureListener, OnTouchListener {

  /**
   * Created in init with this view as its listener; the setter rejects null.
   */
  private GestureDetectorCompat gestureDetector;

  private WindowManager windowManager;

  private SidebarView sidebarView;

  /**
   * Set after the first addView in showSidebar so later calls skip adding; the window manager
   * throws if the same view is added twice.
   */
  private boolean sidebarAddedToWindowManager;

  public SidebarHandleView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    // Every constructor runs init, so the detector, window manager and sidebar view exist once
    // construction finishes.
    this.init();
  }

  public SidebarHandleView(final Context context, final AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.init();
  }

  public SidebarHandleView(final Context context) {
    super(context);
    this.init();
  }

  public GestureDetectorCompat getGestureDetector() {
    return this.gestureDetector;
  }

  public void setGestureDetector(final GestureDetectorCompat gestureDetector) {
    if (gestureDetector == null) {
      throw new ArgumentNullException();
    }

    this.gestureDetector = gestureDetector;
  }

  public WindowManager getWindowManager() {
    return this.windowManager;
  }

  public void setWindowManager(final WindowManager windowManager) {
    if (windowManager == null) {
      throw new ArgumentNullException();
    }

    this.windowManager = windowManager;
  }

  public boolean isSidebarAddedToWindowManager() {
    return this.sidebarAddedToWindowManager;
  }

  public void setSidebarAddedToWindowManager(final boolean isAdded) {
    this.sidebarAddedToWindowManager = isAdded;
  }

  public SidebarView getSidebarView() {
    return this.sidebarView;
  }

  public void setSidebarView(final SidebarView sidebarView) {
    if (sidebarView == null) {
      throw new ArgumentNullException();
    }

    this.sidebarView = sidebarView;
  }

  /**
   * Initializes the current view.
   */
  private void init() {
    LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    if (layoutInflater == null) {
      throw new RuntimeException(
          "The sidebar handle view could not been created, because the layout inflater could not been retrieved."); //$NON-NLS-1$
    }

    // With attachToRoot true, the inflated layout becomes a child of this frame.
    layoutInflater.inflate(R.layout.view_sidebar_handle_view, this, true);

    // The detector must exist before the touch listener is set, because onTouchEvent uses it
    // without a null check.
    this.setGestureDetector(new GestureDetectorCompat(this.getContext(), this));
    this.setOnTouchListener(this);

    // Retrieving and assigning the window manager.
    final WindowManager windowManager = (WindowManager) this.getContext()
        .getSystemService(Context.WINDOW_SERVICE);

    if (windowManager == null) {
      throw new RuntimeException(
          "The SidebarHandlerView.onCreate(...) method failed, because the window manager could not been retrieved."); //$NON-NLS-1$
    }

    // Kept for showSidebar, which adds the sidebar as a window of its own.
    this.setWindowManager(windowManager);

    // Creating the sidebar view in advance.
    this.setSidebarView(new SidebarView(this.getContext()));
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent motionEvent) {
    // Delegates events from the listener route to onTouchEvent, so both routes share the same
    // gesture detector.
    return this.onTouchEvent(motionEvent);
  }

  @Override
  public boolean onTouchEvent(final MotionEvent motionEvent) {
    // Every event, including DOWN, reaches the detector; without the DOWN event it cannot
    // recognise the later fling.
    this.getGestureDetector().onTouchEvent(motionEvent);

    // The event is always consumed, so the whole gesture keeps arriving here exactly once.
    super.onTouchEvent(motionEvent);
    return true;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    // Returning true for DOWN tells the detector the gesture is wanted, so it goes on to report a
    // fling.
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
  }

  /**
   * Only the raw screen x positions of the first and last events are compared. A start at x=10 and
   * an end at x=200 launches the activity; a right-to-left fling does nothing but is still
   * reported as handled.
   */
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // A fling from left to right opens the sidebar.
    if (e1.getRawX() < e2.getRawX()) {
      Intent intent = new Intent(this.getContext(), SidebarActivity.class);
      // NEW_TASK is required to start an activity from a context that is not an activity.
      // SINGLE_TOP and REORDER_TO_FRONT reuse a running SidebarActivity instead of stacking a new
      // one.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      this.getContext().startActivity(intent);
    }

    return true;
  }

  /**
   * Shows the sidebar.
   */
  private void showSidebar() {
    if (!this.isSidebarAddedToWindowManager()) {
      // TYPE_PHONE places the window above normal app windows, which needs the overlay permission.
      // Top-left gravity, zero offsets and MATCH_PARENT on both axes make it cover the screen.
      final WindowManager.LayoutParams params = new WindowManager.LayoutParams();

      // FLAG_SHOW_WHEN_LOCKED lets the sidebar appear on the keyguard.
      params.type = WindowManager.LayoutParams.TYPE_PHONE;
      params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
      params.gravity = Gravity.TOP | Gravity.LEFT;
      params.x = 0;
      params.y = 0;
      params.width = LayoutParams.MATCH_PARENT;
      params.height = LayoutParams.MATCH_PARENT;
      // A transparent format lets the screen below show through wherever the sidebar does not
      // draw.
      params.format = PixelFormat.TRANSPARENT;

      this.getWindowManager().addView(this.getSidebarView(), params);
      this.setSidebarAddedToWindowManager(true);
    }

    // This runs on every call, which undoes the GONE that SidebarView.onClick sets once the view
    // has been added.
    this.getSidebarView().setVisibility(View.VISIBLE);
  }
}
