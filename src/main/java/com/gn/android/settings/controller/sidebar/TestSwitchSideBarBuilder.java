/*
 * Produces sets of twelve switch sidebars that try out combinations of layout options. Each create
 * method fixes one combination of width wrapping, height wrapping, inner handle visibility,
 * content sliding and outer handle offset. createSideBars then builds one sidebar for each side
 * and gravity: three each for TOP, RIGHT, BOTTOM and LEFT, with START, CENTER and END gravity.
 * Every sidebar is configured through its own SwitchSideBarBuilder, and the outer handle colours
 * vary by case.
 */
package com.gn.android.settings.controller.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public class TestSwitchSideBarBuilder {

    private final static int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final static int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;


    private final Context context;

    public Context getContext() {
        return context;
    }

    public TestSwitchSideBarBuilder(Context context) {
        // A null context is rejected up front, since every builder and DipConverter created later
        // uses it.
        if (context == null) throw new ArgumentNullException();
        this.context = context;
    }


    public List<SwitchSideBarView> createFullScreenSideBars() {
        // Both dimensions MATCH_PARENT, inner handle visible, no sliding and no offset.
        return createSideBars(false, false, true, false, 0);
    }


    public List<SwitchSideBarView> createWrapHorizontallySideBars() {
        // Only the width is wrapped, to 200 dp.
        return createSideBars(true, false, true, false, 0);
    }

    public List<SwitchSideBarView> createWrapVerticallySideBars() {
        // Only the height is wrapped, to 200 dp.
        return createSideBars(false, true, true, false, 0);
    }

    public List<SwitchSideBarView> createWrapBothSidesSideBars() {
        return createSideBars(true, true, true, false, 0);
    }

    public List<SwitchSideBarView> createHiddenInnerHandleSideBars() {
        // Both dimensions are wrapped and the inner handle is hidden.
        return createSideBars(true, true, false, false, 0);
    }

    public List<SwitchSideBarView> createSlidingSideBars() {
        // Both dimensions are wrapped and content sliding is enabled.
        return createSideBars(true, true, true, true, 0);
    }

    public List<SwitchSideBarView> createOuterHandleOffsetSideBars() {
        // Full-size bars whose outer handle offset is 200. In createSideBars a positive offset
        // replaces the outer handle gravity with NO_GRAVITIY.
        return createSideBars(false, false, true, false, 200);
    }


    public List<SwitchSideBarView> createSideBars(boolean wrapHorizontally,
                                                  boolean wrapVertically,
                                                  boolean isInnerHandleVisible,
                                                  boolean slideContentEnabled,
                                                  int outerHandlePositionOffset) {
        // The sidebars are returned in id order, so index 0 is TOP with START gravity and index 11
        // is LEFT with END gravity.
        List<SwitchSideBarView> managers = new LinkedList<>();

        // Ids 0 to 11 step through the sides in the order TOP, RIGHT, BOTTOM, LEFT, three
        // gravities each. For example, id 7 gives BOTTOM with CENTER gravity and a yellow handle.
        for (int id = 0; id < 12; id++) {
            PositionType positionType;
            GravityType switchContainerGravity;
            GravityType outerHandleGravity;
            int outerHandleColor;

            switch (id) {
                // TOP
                case 0:
                    positionType = PositionType.TOP;
                    switchContainerGravity = GravityType.START;
                    outerHandleGravity = GravityType.START;
                    outerHandleColor = Color.BLUE;
                    break;
                case 1:
                    positionType = PositionType.TOP;
                    switchContainerGravity = GravityType.CENTER;
                    outerHandleGravity = GravityType.CENTER;
                    outerHandleColor = Color.YELLOW;
                    break;
                case 2:
                    positionType = PositionType.TOP;
                    switchContainerGravity = GravityType.END;
                    outerHandleGravity = GravityType.END;
                    outerHandleColor = Color.GREEN;
                    break;
                // RIGHT
                case 3:
                    positionType = PositionType.RIGHT;
                    switchContainerGravity = GravityType.START;
                    outerHandleGravity = GravityType.START;
                    outerHandleColor = Color.BLUE;
                    break;
                case 4:
                    positionType = PositionType.RIGHT;
                    switchContainerGravity = GravityType.CENTER;
                    outerHandleGravity = GravityType.CENTER;
                    outerHandleColor = Color.YELLOW;
                    break;
                case 5:
                    positionType = PositionType.RIGHT;
                    switchContainerGravity = GravityType.END;
                    outerHandleGravity = GravityType.END;
                    outerHandleColor = Color.GREEN;
                    break;
                // BOTTOM
                case 6:
                    positionType = PositionType.BOTTOM;
                    switchContainerGravity = GravityType.START;
                    outerHandleGravity = GravityType.START;
                    outerHandleColor = Color.BLUE;
                    break;
                case 7:
                    positionType = PositionType.BOTTOM;
                    switchContainerGravity = GravityType.CENTER;
                    outerHandleGravity = GravityType.CENTER;
                    outerHandleColor = Color.YELLOW;
                    break;
                case 8:
                    positionType = PositionType.BOTTOM;
                    switchContainerGravity = GravityType.END;
                    outerHandleGravity = GravityType.END;
                    outerHandleColor = Color.MAGENTA;
                    break;
                // LEFT
                case 9:
                    positionType = PositionType.LEFT;
                    switchContainerGravity = GravityType.START;
                    outerHandleGravity = GravityType.START;
                    outerHandleColor = Color.CYAN;
                    break;
                case 10:
                    positionType = PositionType.LEFT;
                    switchContainerGravity = GravityType.CENTER;
                    outerHandleGravity = GravityType.CENTER;
                    outerHandleColor = Color.YELLOW;
                    break;
                case 11:
                    positionType = PositionType.LEFT;
                    switchContainerGravity = GravityType.END;
                    outerHandleGravity = GravityType.END;
                    outerHandleColor = Color.GREEN;
                    break;
                default:
                    // Ids 0 to 11 never reach this case. It satisfies Java's definite-assignment
                    // rules, which need every variable set on every path.
                    throw new RuntimeException("Invalid id");
            }


            // A new builder is made for each sidebar, so no setting carries over from one
            // iteration to the next.
            SwitchSideBarBuilder sidebarBuilder = new SwitchSideBarBuilder(positionType, getContext());
            sidebarBuilder.setGravityType(switchContainerGravity);
            sidebarBuilder.setSlideContent(slideContentEnabled);
            sidebarBuilder.setOuterHandlePositionOffset(outerHandlePositionOffset);
            sidebarBuilder.setOuterHandleColor(outerHandleColor);
            sidebarBuilder.setInnerHandleVisible(isInnerHandleVisible);

            DipConverter dipConverter = new DipConverter(getContext());
            // A wrapped dimension is a fixed 200 dp converted to pixels and truncated to int; an
            // unwrapped one fills the parent.
            if (wrapHorizontally)
                sidebarBuilder.setWidth((int) dipConverter.dpToPixel(200));
            else
                sidebarBuilder.setWidth(MATCH_PARENT);
            if (wrapVertically)
                sidebarBuilder.setHeight((int) dipConverter.dpToPixel(200));
            else
                sidebarBuilder.setHeight(MATCH_PARENT);

            // With a positive offset, the per-case gravity is overridden with NO_GRAVITIY, so the
            // offset variants never combine the offset with START, CENTER or END.
            if (outerHandlePositionOffset > 0)
                outerHandleGravity = GravityType.NO_GRAVITIY;

            sidebarBuilder.setOuterHandleGravity(outerHandleGravity);

            // Each builder yields one sidebar for the result list.
            SwitchSideBarView sideBar = sidebarBuilder.create();
            managers.add(sideBar);
        }

        return managers;
    }

}
