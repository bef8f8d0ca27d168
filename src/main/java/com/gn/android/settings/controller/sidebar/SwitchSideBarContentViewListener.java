/*
 * Receives clicks reported by SwitchSideBarContentView, together with the clicked object.
 */
package com.gn.android.settings.controller.sidebar;

public interface SwitchSideBarContentViewListener {

    public void onSwitchSideBarContentClickEvent(SwitchSideBarContentView initiator, Object clickedView);

}
