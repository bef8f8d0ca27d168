/*
 * Hosts a SideBarContentView in its own window and pairs it with a separate OuterSideBarHandleView
 * window that stays on screen while the sidebar is closed. Drag events from the outer handle are
 * passed to the content view, and the content view's initialized, open, close and dragging events
 * are raised again to SideBarViewListener subscribers. The content view's size reports decide
 * which of the two windows is visible: at zero size the outer handle shows, otherwise the sidebar
 * does. register adds both windows to the window manager and unregister removes both, and show
 * fails until the content view reports it is initialized.
 */
package com.gn.android.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.gn.android.common.controller.window.ExtendedWindowManagerLayout;
import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.controller.window.WindowManagerView;
import com.gn.android.sidebar.handle.OuterSideBarHandleView;
import com.gn.android.sidebar.handle.SideBarHandleListener;
import com.gn.android.sidebar.handle.SideBarHandleView;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public class SideBarView extends WindowManagerView implements SideBarHandleListener, SideBarContentListener, View.OnClickListener {

    /**
     * Same value as ViewGroup.LayoutParams.MATCH_PARENT; the short constructors pass it as the
     * target width and height so the sidebar can fill the screen.
     */
    private static final int MATCH_PARENT = -1;
    private static final int WRAP_CONTENT = -2;

    /**
     * Created empty in init and notified in the order listeners were added; add does not check for
     * duplicates, so a listener added twice is called twice.
     */
    private List<SideBarViewListener> listeners;
    private String name;
    /**
     * Lives in its own window, so register and unregister must add and remove it together with
     * this view.
     */
    private OuterSideBarHandleView outerHandleView;
    private SideBarContentView sideBarContentView;

    /**
     * The three view constructors use one default setup: an empty FrameLayout as content at the
     * top with start gravity, full target size, inner handle shown, a 100 by 100 transparent outer
     * handle at offset 0, no content sliding and a black content background.
     */
    public SideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.init("No Name", new FrameLayout(context), PositionType.TOP, GravityType.START,
                MATCH_PARENT, MATCH_PARENT, false, false, true, GravityType.START, 0,
                100, 100, Color.TRANSPARENT, false, Color.BLACK);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.init("No Name", new FrameLayout(context), PositionType.TOP, GravityType.START,
                MATCH_PARENT, MATCH_PARENT, false, false, true, GravityType.START, 0,
                100, 100, Color.TRANSPARENT, false, Color.BLACK);
    }

    public SideBarView(Context context) {
        super(context);

        this.init("No Name", new FrameLayout(context), PositionType.TOP, GravityType.START,
                MATCH_PARENT, MATCH_PARENT, false, false, true, GravityType.START, 0,
                100, 100, Color.TRANSPARENT, false, Color.BLACK);
    }

    /**
     * Every setting is passed through to init, which rejects null arguments and
     * PositionType.CUSTOM.
     */
    public SideBarView(String name, View contentView, PositionType positionType,
                       GravityType gravityType, int width, int height, boolean snapToFullWidth, boolean snapToFullHeight, boolean showInnerHandle,
                       GravityType outerHandleGravity, int outerHandlePositionOffset, int outerHandleWidth, int outerHandleHeight, int outerHandleColor,
                       boolean slideContent, int contentBackgroundColor, Context context) {
        super(context);

        this.init(name, contentView, positionType, gravityType, width, height, snapToFullWidth,
                snapToFullHeight, showInnerHandle, outerHandleGravity, outerHandlePositionOffset,
                outerHandleWidth, outerHandleHeight, outerHandleColor, slideContent, contentBackgroundColor);
    }

    private List<SideBarViewListener> getListeners() {
        return listeners;
    }

    private void setListeners(List<SideBarViewListener> value) {
        if (value == null) throw new ArgumentNullException();

        this.listeners = value;
    }

    public SideBarContentView getSideBarContentView() {
        return sideBarContentView;
    }

    private void setSideBarContentView(SideBarContentView value) {
        if (value == null) throw new ArgumentNullException();

        this.sideBarContentView = value;
    }

    public OuterSideBarHandleView getOuterHandleView() {
        return outerHandleView;
    }

    private void setOuterHandleView(OuterSideBarHandleView value) {
        if (value == null) throw new ArgumentNullException();

        this.outerHandleView = value;
    }

    /**
     * show throws until this is true, so callers should wait for onSidebarInitialized before
     * showing.
     */
    public boolean isInitialized() {
        return this.getSideBarContentView().isInitialized();
    }

    /**
     * These state queries all delegate to the content view that init always creates, so this class
     * stores none of that state itself.
     */
    public boolean isOpen() {
        return this.getSideBarContentView().isOpen();
    }

    public boolean isShowInnerHandle() {
        return this.getSideBarContentView().isShowInnerHandle();
    }

    public boolean isSlideContent() {
        return this.getSideBarContentView().isSlideContent();
    }

    public boolean isSnapToFullWidth() {
        return this.getSideBarContentView().isSnapToFullWidth();
    }

    public boolean isWrapContentHorizontally() {
        return this.getSideBarContentView().isWrapContentHorizontally();
    }

    public boolean isWrapContentVertically() {
        return this.getSideBarContentView().isWrapContentVertically();
    }

    public boolean isSnapToFullHeight() {
        return this.getSideBarContentView().isSnapToFullHeight();
    }

    public View getContentView() {
        return this.getSideBarContentView().getContentView();
    }

    public ExtendedWindowManagerLayout getSideBarLayoutParams() {
        // The cast throws ClassCastException if the current layout params are of any other type.
        return (ExtendedWindowManagerLayout)super.getLayoutParams();
    }

    public String getName() {
        return name;
    }

    private void setName(String value) {
        if (value == null) throw new ArgumentNullException();

        this.name = value;
    }

    public int getTargetWidth() {
        return this.getSideBarContentView().getTargetWidth();
    }

    public int getTargetHeight() {
        return this.getSideBarContentView().getTargetHeight();
    }

    /**
     * Every argument is checked before any field is set, so a rejected argument leaves no
     * half-built state behind.
     */
    private void init(String name, View contentView, PositionType positionType,
                      GravityType gravityType, int targetWidth, int targetHeight,
                      boolean snapToFullWidth, boolean snapToFullHeight, boolean showInnerHandleEnabled,
                      GravityType outerHandleGravity, int outerHandlePositionOffset,
                      int outerHandleWidth, int outerHandleHeight, int outerHandleColor,
                      boolean slideContentEnabled, int contentBackgroundColor) {
        if (name == null) throw new ArgumentNullException();
        if (contentView == null) throw new ArgumentNullException();
        if (positionType == null) throw new ArgumentNullException();
        // The content view below is always built with PORTRAIT orientation, so only the fixed
        // positions are accepted and CUSTOM is refused.
        if (positionType == PositionType.CUSTOM) throw new IllegalArgumentException("The fixed orientation sidebar view could not been initialized, because the passed position type \"" + positionType.toString() + "\" is invalid.");
        if (gravityType == null) throw new ArgumentNullException();
        if (outerHandleGravity == null) throw new ArgumentNullException();

        this.setName(name);
        this.setListeners(new LinkedList<SideBarViewListener>());

        // A click that reaches this view itself hides the sidebar with animation, see onClick.
        this.setOnClickListener(this);

        SideBarContentView newSideBarContentView = new SideBarContentView(contentView, SideBarOrientation.PORTRAIT, positionType, gravityType, targetWidth, targetHeight, snapToFullWidth, snapToFullHeight, showInnerHandleEnabled, slideContentEnabled, contentBackgroundColor, this.getContext());
        // The listener is attached before the view is added, so the content view's initialized and
        // size events already reach this class.
        newSideBarContentView.addListener(this);
        this.addView(newSideBarContentView);
        this.setSideBarContentView(newSideBarContentView);

        // The outer handle reports its drags back to this view, which forwards them to the content
        // view; that is how dragging the closed handle opens the sidebar.
        OuterSideBarHandleView outerHandleView = new OuterSideBarHandleView(positionType, outerHandlePositionOffset, outerHandleWidth, outerHandleHeight, outerHandleGravity, outerHandleColor, this.getContext());
        outerHandleView.setListener(this);
        this.setOuterHandleView(outerHandleView);

        this.setPositionType(positionType);
        this.setGravityType(gravityType);
        this.setBackgroundDimAmount(0.6f);
    }

    /**
     * Keeps exactly one of the two windows visible, and makes the sidebar window focusable only
     * while it is shown, so key events such as back reach dispatchKeyEvent only then.
     */
    private void setVisibilityConfig(boolean visible) {
        OuterSideBarHandleView outerHandleView = this.getOuterHandleView();

        if (visible) {
            this.setVisibility(VISIBLE);
            outerHandleView.setVisibility(GONE);
            this.setLayoutFocusable(true);
        } else {
            this.setVisibility(GONE);
            outerHandleView.setVisibility(VISIBLE);
            this.setLayoutFocusable(false);
        }
    }

    public void show(boolean animated) {
        if (!this.isInitialized()) throw new SideBarException("The sidebar could not been showed, because it's not initialized.");

        // The window is made visible before the content starts growing; otherwise the show
        // animation would run in a hidden window.
        this.setVisibilityConfig(true);
        this.getSideBarContentView().show(animated);
    }

    /**
     * Does not change window visibility itself; the windows switch once the content view reports a
     * size of zero through onSideBarContentSizeChanged.
     */
    public void hide(boolean animated) {
        this.getSideBarContentView().hide(animated);
    }

    public void setVisible(boolean visible, boolean animated) {
        if (visible) this.show(animated);
        else this.hide(animated);
    }

    public void register() {
        this.addToWindowManager();
        this.getOuterHandleView().addToWindowManager();
    }

    public void unregister() {
        this.removeFromWindowManager();
        this.getOuterHandleView().removeFromWindowManager();
    }

    public void addListener(SideBarViewListener value) {
        if (value == null) throw new ArgumentNullException();

        this.getListeners().add(value);
    }

    public void removeListener(SideBarViewListener value) {
        if (value == null) throw new ArgumentNullException();

        this.getListeners().remove(value);
    }

    /**
     * Listeners are iterated over the live LinkedList, so adding or removing a listener from
     * inside one of these callbacks throws ConcurrentModificationException.
     */
    private void raiseOnInitialized() {
        for (SideBarViewListener l : this.getListeners()) {
            l.onSidebarInitialized(this);
        }
    }

    private void raiseOnOpenEvent() {
        for (SideBarViewListener l : this.getListeners()) {
            l.onSidebarOpen(this);
        }
    }

    private void raiseOnCloseEvent() {
        for (SideBarViewListener l : this.getListeners()) {
            l.onSidebarClose(this);
        }
    }

    private void raiseOnHandleDraggingStarted() {
        for (SideBarViewListener l : this.getListeners()) {
            l.onSidebarHandleDraggingStarted(this);
        }
    }

    private void raiseOnHandleDraggingFinished() {
        for (SideBarViewListener l : this.getListeners()) {
            l.onSidebarHandleDraggingFinished(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event == null) throw new ArgumentNullException();

        boolean returnValue;
        // Only the release of the back key hides the sidebar and is consumed; the back press
        // itself and every other key go to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.hide(true);
            returnValue = true;
        } else returnValue = super.dispatchKeyEvent(event);

        return returnValue;
    }

    /**
     * The three handle callbacks come from the outer handle and are passed on unchanged to the
     * content view, which does the resizing.
     */
    @Override
    public void onSideBarHandleDraggingStartEvent(SideBarHandleView view, MotionEvent event) {
        this.getSideBarContentView().onSideBarHandleDraggingStartEvent(view, event);
    }

    @Override
    public void onSideBarHandleDraggingFinishEvent(SideBarHandleView view, MotionEvent event) {
        this.getSideBarContentView().onSideBarHandleDraggingFinishEvent(view, event);
    }

    @Override
    public void onSideBarHandleMoveEvent(SideBarHandleView view, MotionEvent event) {
        this.getSideBarContentView().onSideBarHandleMoveEvent(view, event);
    }

    @Override
    public void onSideBarContentInitialized(SideBarContentView sideBarContentView) {
        this.raiseOnInitialized();
    }

    @Override
    public void onSideBarContentHandleDraggingStarted(SideBarContentView contentView, SideBarHandleView view, MotionEvent event) {
        this.raiseOnHandleDraggingStarted();
    }

    @Override
    public void onSideBarContentHandleDraggingFinished(SideBarContentView contentView, SideBarHandleView view, MotionEvent event) {
        this.raiseOnHandleDraggingFinished();
    }

    @Override
    public void onSideBarContentSizeChanged(SideBarContentView sideBarContentView, int width, int height, float sizePercentage) {
        // Exact comparison: a percentage of 0 shows only the outer handle, while even 0.01 keeps
        // the sidebar window visible and focusable.
        if (sizePercentage == 0f) this.setVisibilityConfig(false);
        else this.setVisibilityConfig(true);
    }

    @Override
    public void onSideBarContentOpenEvent(SideBarContentView sideBarContentView) {
        this.raiseOnOpenEvent();
    }

    @Override
    public void onSideBarContentCloseEvent(SideBarContentView sideBarContentView) {
        this.raiseOnCloseEvent();
    }

    /**
     * Registered in init on this view itself.
     */
    @Override
    public void onClick(View v) {
        this.hide(true);
    }

}
