package com.gn.android.controls.actionbar;

import android.widget.ImageView;

import com.gn.android.controls.actionbar.button.CustomActionBarButton;

/**
 * Represents an interface for custom action bar related listeners.
 */
public interface CustomActionBarListener
{
	/**
	 * May been raised by custom action bars. Indicates that the specific logo view has been clicked.
	 * 
	 * @param logoView
	 *            logo view which has been clicked
	 */
	void onActionBarLogoClickEvent(ImageView logoView);

	/**
	 * May been raised by custom action bars. Indicates that the specific action bar button has been clicked.
	 * 
	 * @param button
	 *            button which has been clicked
	 */
	void onActionBarButtonClickEvent(CustomActionBarButton button);

	/**
	 * May been raised by custom action bars. Indicates that the specific action bar button has been long-clicked.
	 * 
	 * @param button
	 *            button which has been clicked
	 */
	void onActionBarButtonLongClickEvent(CustomActionBarButton button);
}
