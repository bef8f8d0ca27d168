/*
 * Action bar button that opens an overflow popup menu when tapped. Each constructor runs the base
 * setup with placeholder values, builds a MorePopupMenuManager anchored on this button, then
 * overwrites the id, name and icon with fixed values. Because the base class registers the button
 * as its own first listener, a click reaches onCustomActionBarButtonClickEvent, which shows the
 * popup.
 */
package com.gn.android.controls.actionbar.button;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.controls.R;
import com.gn.android.controls.actionbar.menu.MorePopupMenuManager;
import com.gn.common.exception.ArgumentNullException;

public class MoreMenuCustomActionBarButton extends CustomActionBarButton {

	// --------------------------- CONSTANTS -----------------------------------
	public static final String BUTTON_NAME = "Show More Actions";
	
	
	// -------------------------- VARIABLES ------------------------------------
	private MorePopupMenuManager morePopupMenuManager;
	
	
	// --------------------------- CONSTRUCTORS --------------------------------
	public MoreMenuCustomActionBarButton(Context context) {
		super(context);
		
		// The popup is anchored on this button, so it opens next to it.
		this.init(new MorePopupMenuManager(context, this));
	}

	public MoreMenuCustomActionBarButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.init(new MorePopupMenuManager(context, this));
	}

	public MoreMenuCustomActionBarButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		this.init(new MorePopupMenuManager(context, this));
	}

	
	// -------------------------- GETTER & SETTER ------------------------------
	private MorePopupMenuManager getMorePopupMenuManager(){return this.morePopupMenuManager;}
	public void setMorePopupMenuManager(MorePopupMenuManager morePopupMenuManager){
		if(morePopupMenuManager == null)
			throw new ArgumentNullException();
		
		this.morePopupMenuManager = morePopupMenuManager;
	}
	
	
	// ---------------------------- INIT METHODS ---------------------------------
	private void init(MorePopupMenuManager moreActionsMenuManager){
		// Replaces the placeholder id and name the base constructor stored.
		this.setButtonId("moreMenuButtonId");
		this.setName(BUTTON_NAME);
		this.setIcon(this.getContext().getResources().getDrawable(R.drawable.menu_more_icon));
		
		this.setMorePopupMenuManager(moreActionsMenuManager);
	}
	
	
	// ------------------------ LISTENER METHODS ---------------------------------
	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton current) {
		this.getMorePopupMenuManager().show();
	}

	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton current) {}
}
