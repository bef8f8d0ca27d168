/*
 * Callbacks SideBarView raises for initialization, open, close, and handle dragging start and end.
 */
package com.gn.android.sidebar;

public interface SideBarViewListener {
    void onSidebarInitialized(SideBarView sidebarView);
    void onSidebarOpen(SideBarView sidebarView);
    void onSidebarClose(SideBarView sidebarView);
    void onSidebarHandleDraggingStarted(SideBarView sidebarView);
    void onSidebarHandleDraggingFinished(SideBarView sidebarView);
}
