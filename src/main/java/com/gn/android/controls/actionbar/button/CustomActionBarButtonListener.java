/*
 * Callbacks a button fires to each registered listener on click and long click.
 */
package com.gn.android.controls.actionbar.button;

public interface CustomActionBarButtonListener {
	
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton current);
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton current);
}
