/*
 * Wrapper that owns a MorePopupMenu only on platform versions that provide PopupMenu (SDK 11 and
 * above) and turns every call into a no-op below that. On older versions the menu field stays
 * null. Each method checks the SDK number first so the null field is never dereferenced, and
 * queries then report an empty menu.
 */
package com.gn.android.controls.actionbar.menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;

public class MorePopupMenuManager {

	// ----------------------------- VARIABLES ----------------------------------------
	private final MorePopupMenu morePopupMenu;
	
	
	// ------------------------ CONSTRUCTORS -------------------------------------------
	public MorePopupMenuManager(Context context, View anchorView){
		if(AndroidVersionManager.getVersionSdkNumber() < 11){
			// The final field must still be assigned before returning; null marks the unsupported
			// case.
			this.morePopupMenu = null;
			return;
		}
		
		this.morePopupMenu = new MorePopupMenu(context, anchorView);
	}
	
	
	// ------------------------ GETTER & SETTER -----------------------------------------
	private MorePopupMenu getMorePopupMenu(){return this.morePopupMenu;}
	
	
	// ----------------------- ADD & REMOVE METHODS -------------------------------------
	public void addButton(CustomActionBarButton button){
		if(AndroidVersionManager.getVersionSdkNumber() < 11)
			return;
		
		this.getMorePopupMenu().addButton(button);
	}
	
	public void removeButton(CustomActionBarButton button){
		if(AndroidVersionManager.getVersionSdkNumber() < 11)
			return;
		
		this.getMorePopupMenu().removeButton(button);
	}
	
	public boolean isEmpty(){
		// Below SDK 11 this reports true and size below reports 0, as if no buttons had been
		// added.
		return (AndroidVersionManager.getVersionSdkNumber() < 11) ?
				true : this.getMorePopupMenu().isEmpty();
	}
	
	public int size(){
		return (AndroidVersionManager.getVersionSdkNumber() < 11) ? 
				0 : this.getMorePopupMenu().size();
	}
	
	public void clear(){
		if(AndroidVersionManager.getVersionSdkNumber() < 11)
			return;
		
		this.getMorePopupMenu().clear();
	}
	
	
	// ------------------------ SHOW & DISMISS METHODS ------------------------------------
	@SuppressLint("NewApi")
	public void show(){
		// Nothing is shown below SDK 11, so the more button does nothing when tapped there.
		if(AndroidVersionManager.getVersionSdkNumber() < 11)
			return;
		
		this.getMorePopupMenu().show();
	}
	
	@SuppressLint("NewApi")
	public void dismiss(){
		if(AndroidVersionManager.getVersionSdkNumber() < 11)
			return;
		
		this.getMorePopupMenu().dismiss();
	}
}
