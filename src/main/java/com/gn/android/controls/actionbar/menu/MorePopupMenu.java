/*
 * Popup menu that lists action bar buttons as menu items and, when an item is picked, performs a
 * click on the matching button. A map from generated item id to button ties each menu entry to its
 * button. addButton and removeButton keep the map and the menu in step, and onMenuItemClick looks
 * the tapped item's id back up in the map.
 */
package com.gn.android.controls.actionbar.menu;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.common.exception.ArgumentNullException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@TargetApi(11)
public class MorePopupMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener{

	// ----------------------------- VARIABLES ----------------------------------------
	private final Context context;
	private final View anchorView;
	private final HashMap<Integer, CustomActionBarButton> buttons;
	// Id for the next added menu item, never reused so ids stay unique after removals
	private int nextButtonId;
	
	
	// ------------------------- CONSTRUCTORS ---------------------------------------
	public MorePopupMenu(Context context, View anchorView){
		super(context, anchorView);
		
		this.context = context;
		this.anchorView = anchorView;
		this.buttons = new HashMap<Integer, CustomActionBarButton>();
		
		// The menu handles its own item clicks so that onMenuItemClick below receives them.
		this.setOnMenuItemClickListener(this);
	}
	
	
	// ----------------------------- GETTER & SETTER ---------------------------------
	public Context getContext(){return this.context;}
	
	public View getAnchorView(){return this.anchorView;}
	
	private HashMap<Integer, CustomActionBarButton> getButtons(){return this.buttons;}
	
	
	// ----------------------------- ADD & REMOVE ITEM METHODS -----------------------
	public void addButton(CustomActionBarButton button){
		if(button == null)
			throw new ArgumentNullException();
	
		HashMap<Integer, CustomActionBarButton> buttons = this.getButtons();
		// Ids start at 0 and only grow: adding A gets 0, B gets 1, and after removing A a new C
		// gets 2, so no id maps to two buttons.
		final int id = this.nextButtonId++;
		buttons.put(id, button);
		
		Menu menu = this.getMenu();
		// The button's name becomes the item title; the id is what later finds the button again.
		menu.add(Menu.NONE, id, Menu.NONE, button.getName());
	}
	 
	public void removeButton(CustomActionBarButton button){
		if(button == null)
			throw new ArgumentNullException();
		
		Iterator<Map.Entry<Integer, CustomActionBarButton>> iterator = this.getButtons().entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<Integer, CustomActionBarButton> entry = iterator.next();
			
			// Matches by identity and keeps scanning, so a button added twice loses both items;
			// the iterator's own remove avoids a concurrent modification error during the loop.
			if(entry.getValue() == button){
				this.getMenu().removeItem(entry.getKey());
				iterator.remove();
			}
		}
	}
	
	public boolean isEmpty(){
		return this.getButtons().isEmpty();
	}
	
	public int size(){
		return this.getButtons().size();
	}
	
	public void clear(){
		this.getButtons().clear();
		this.getMenu().clear();
	}
	
	
	// ----------------------------- ON MENU ITEM CLICK LISTENER METHODS --------
	@Override
	public boolean onMenuItemClick(MenuItem current) {
		
		CustomActionBarButton button = this.getButtons().get(current.getItemId());
		if(button == null)
			throw new IllegalArgumentException("The menu item click could not been processed, because there is no button associated to the clicked menu item.");
		// performClick runs the button's click listener, so the popup choice reaches the button's
		// listeners just as a tap would.
		button.performClick();
		
		return true;
	}
}
