/*
 * Wraps a SwitchSideBarContentView in a SideBarView and ties the content's lifecycle to the
 * sidebar's movement. The sidebar listens to itself, to the content and to the switch grid.
 * Starting to drag the handle of a closed sidebar registers the content, and closing the sidebar
 * or calling unregister() unregisters it. A content click, or a click on a switch that opens a
 * window, hides the sidebar. Instances must be built with the PositionType constructor or the full
 * constructor, since the standard view constructors throw outside the layout editor.
 */
package com.gn.android.settings.controller.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.settings.controller.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.sidebar.SideBarBuilder;
import com.gn.android.sidebar.SideBarView;
import com.gn.android.sidebar.SideBarViewListener;
import com.gn.common.exception.ArgumentNullException;

public class SwitchSideBarView extends SideBarView implements SwitchGridViewListener, SideBarViewListener, SwitchSideBarContentViewListener {

    public SwitchSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Outside the layout editor these constructors throw, because they never create or wire
        // the switch content.
        if (!isInEditMode()) {
            String errorMessage = "The switch sidebar could not been created, because the wrong constructor was used.";
            throw new RuntimeException(errorMessage);
        }
    }

    /**
     * @param context The application context.
     * @param attrs   The attribute set.
     */
    public SwitchSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            String errorMessage = "The switch sidebar could not been created, because the wrong constructor was used.";
            throw new RuntimeException(errorMessage);
        }
    }

    /**
     * Use only for the visual editor.
     *
     * @param context The application context.
     */
    public SwitchSideBarView(Context context) {
        super(context);

        if (!isInEditMode()) {
            String errorMessage = "The switch sidebar could not been created, because the wrong constructor was used.";
            throw new RuntimeException(errorMessage);
        }
    }


    public SwitchSideBarView(PositionType positionType, Context context) {
        // Delegates to the full constructor with a fresh content view and the name "No Name".
        // Every other setting comes from SideBarBuilder defaults or the static helpers below, some
        // of which depend on positionType.
        this("No Name",
                createContent(context),
                positionType,
                getDefaultGravityType(positionType),
                SideBarBuilder.getDefaultWidth(),
                getDefaultHeight(positionType, context),
                SideBarBuilder.getDefaultSnapToFullWidth(),
                SideBarBuilder.getDefaultSnapToFullHeight(),
                SideBarBuilder.getDefaultShowInnerHandleEnabled(),
                getDefaultOuterHandleGravity(positionType, context),
                SideBarBuilder.getDefaultOuterHandlePositionOffset(),
                SideBarBuilder.getDefaultOuterHandleWidth(positionType, context),
                SideBarBuilder.getDefaultOuterHandleHeight(positionType, context),
                SideBarBuilder.getDefaultOuterHandleColor(),
                SideBarBuilder.getDefaultSlideContent(),
                SideBarBuilder.getDefaultContentBackgroundColor(context),
                context);

        // The background colour is set after delegation, because a call to this(...) must be the
        // first statement of a constructor.
        setBackgroundColor(SideBarBuilder.getDefaultBackgroundColor());
    }


    public SwitchSideBarView(String name,
                      SwitchSideBarContentView content,
                      PositionType positionType,
                      GravityType gravityType,
                      int contentWidth,
                      int contentHeight,
                      boolean snapToFullWidth,
                      boolean snapToFullHeight,
                      boolean innerHandleVisible,
                      GravityType outerHandleGravity,
                      int outerHandlePositionOffset,
                      int outerHandleWidth,
                      int outerHandleHeight,
                      int outerHandleColor,
                      boolean slideContentEnabled,
                      int contentBackgroundColor,
                      Context context) {
        super(name,
                content,
                positionType,
                gravityType,
                contentWidth,
                contentHeight,
                snapToFullWidth,
                snapToFullHeight,
                innerHandleVisible,
                outerHandleGravity,
                outerHandlePositionOffset,
                outerHandleWidth,
                outerHandleHeight,
                outerHandleColor,
                slideContentEnabled,
                contentBackgroundColor,
                context);

        // The wiring is done after super returns, so getContentView yields the content that was
        // passed in. With it in place, the sidebar hides on content clicks and on qualifying
        // switch clicks.
        getContentView().addContentListener(this);
        getContentView().addSwitchListener(this);

        // The sidebar listens to its own open, close and drag events so it can register and
        // unregister the content.
        addListener(this);
    }


    @Override
    public void onSwitchClicked(SwitchView switchView) {
        // Only switches that open a window hide the sidebar; any other switch leaves it open.
        if (switchView.isOpensWindow())
            hide(false);
    }

    @Override
    public void onSwitchSideBarContentClickEvent(SwitchSideBarContentView initiator, Object clickedView) {
        hide(false);
    }

    @Override
    public void onSidebarInitialized(SideBarView sideBar) {

    }

    @Override
    public void onSidebarOpen(SideBarView sideBar) {

    }

    @Override
    public void onSidebarClose(SideBarView sideBar) {
        // Closing releases the switches and destroys the ad banner through the content's
        // unregister().
        getContentView().unregister();
    }

    @Override
    public void onSidebarHandleDraggingStarted(SideBarView sideBar) {
        // Registration happens when a drag starts on a closed sidebar, so the content is live
        // before it becomes visible. Dragging a sidebar that is already open does not register
        // again.
        if (!sideBar.isOpen())
            getContentView().register();
    }

    @Override
    public void onSidebarHandleDraggingFinished(SideBarView sideBarView) {

    }


    @Override
    public SwitchSideBarContentView getContentView() {
        // The cast relies on the content having been passed to the full constructor as a
        // SwitchSideBarContentView.
        return (SwitchSideBarContentView) super.getContentView();
    }

    @Override
    public void register() {
        // Only the base sidebar is registered here; the content registers when a handle drag
        // starts instead.
        super.register();
    }

    @Override
    public void unregister() {
        super.unregister();

        // Unregistering also releases the content, as onSidebarClose does.
        getContentView().unregister();
    }


    public static SwitchSideBarContentView createContent(Context context) {
        return new SwitchSideBarContentView(context);
    }


    public static int getDefaultHeight(PositionType positionType, Context context) {
        if (positionType == null)
            throw new ArgumentNullException();
        if (context == null)
            throw new ArgumentNullException();

        // Both arguments are null-checked, but every position yields WRAP_CONTENT.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public static GravityType getDefaultGravityType(PositionType positionType) {
        if (positionType == null)
            throw new ArgumentNullException();

        GravityType gravityType;
        // TOP and BOTTOM map to START, and LEFT and RIGHT map to END. Any other position throws
        // IllegalArgumentException.
        if (positionType == PositionType.TOP || positionType == PositionType.BOTTOM)
            gravityType = GravityType.START;
        else if (positionType == PositionType.LEFT || positionType == PositionType.RIGHT)
            gravityType = GravityType.END;
        else
            throw new IllegalArgumentException("The switch sidebar gravity could not been retrieved, because the sidebar position type  \"" + positionType.toString() + "\" is invalid.");

        return gravityType;
    }

    public static GravityType getDefaultOuterHandleGravity(PositionType positionType, Context context) {
        if (positionType == null)
            throw new ArgumentNullException();
        if (context == null)
            throw new ArgumentNullException();

        GravityType gravityType;
        // Uses the same mapping as getDefaultGravityType; the context is only null-checked.
        if (positionType == PositionType.TOP || positionType == PositionType.BOTTOM)
            gravityType = GravityType.START;
        else if (positionType == PositionType.LEFT || positionType == PositionType.RIGHT)
            gravityType = GravityType.END;
        else
            throw new IllegalArgumentException("The switch sidebar outer handle gravity could not been retrieved, because the sidebar position type  \"" + positionType.toString() + "\" is invalid.");

        return gravityType;
    }
}
