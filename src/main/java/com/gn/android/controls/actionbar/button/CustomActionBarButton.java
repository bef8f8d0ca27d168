/*
 * Base class for an action bar button: a frame holding an icon from an inflated layout, whose
 * clicks and long clicks are passed on to a list of listeners. Every constructor leads into init,
 * which checks and stores the id and name and makes the view its own click handler. It then
 * creates the listener list with the button itself as first entry, inflates the layout and finds
 * the icon view. Subclasses react by implementing the listener callbacks, since the button hears
 * its own events before any listener added later.
 */
package com.gn.android.controls.actionbar.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.controls.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public abstract class CustomActionBarButton extends FrameLayout  implements View.OnClickListener,  View.OnLongClickListener, CustomActionBarButtonListener   {

	// -------------------------- VARIABLES --------------------------------------
	private String buttonId;
	private String name;
	/**
	 * Listeners are called in insertion order; duplicates are kept, so a listener added twice is
	 * called twice.
	 */
	private List<CustomActionBarButtonListener> listeners;
	private ImageView iconView;
	
	
	// ------------------------ CONSTRUCTORS -------------------------------------
	public CustomActionBarButton(Context context){
		super(context);
		// Placeholder id and name pass the non-empty checks in init; no icon is applied, so
		// setIcon must supply one later.
		this.init("nullId", "No Button Name", null);
	}
	
	public CustomActionBarButton(Context context, String buttonId, String buttonName, Drawable buttonIcon){
		super(context);
		
		// Only this constructor demands an icon; the others leave it unset.
		if(buttonIcon == null)
			throw new ArgumentNullException();
		
		this.init(buttonId, buttonName, buttonIcon);
	}
	
	public CustomActionBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.init("nullId", "No Button Name", null);
    }
	
	public CustomActionBarButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        this.init("nullId", "No Button Name", null);
    }

	
	// --------------------------- GETTER & SETTER ------------------------------
	private ImageView getIconView(){return this.iconView;}
	private void setIconView(ImageView imageView){
		if(imageView == null)
			throw new ArgumentNullException();
		
		this.iconView = imageView;
	}
	
	public String getButtonId(){return this.buttonId;}
	public void setButtonId(String id){
		if(id == null)
			throw new ArgumentNullException();
		
		// Whitespace is trimmed before storing, e.g. "  save " becomes "save", while an all-blank
		// id such as "   " is rejected.
		String editId = id.trim();
		if(editId.isEmpty())
			throw new IllegalArgumentException("The button id could not been set, because the passed button id doesn't contain any character.");
		
		this.buttonId = editId;
	}
	
	public String getName(){return this.name;}
	protected void setName(String name){
		if(name == null)
			throw new ArgumentNullException();
		
		this.name = name;
	}
	
	private List<CustomActionBarButtonListener> getListeners(){return this.listeners;}
	private void setListeners(List<CustomActionBarButtonListener> listeners){
		if(listeners == null)
			throw new ArgumentNullException();
		
		this.listeners = listeners;
	}
	
	
	// ---------------------------- INITIALIZATION METHODS ---------------------------
	private void init(String buttonId, String buttonName, Drawable buttonIcon){
		this.setButtonId(buttonId);
		this.setName(buttonName);
		
		this.setOnClickListener(this);
		this.setOnLongClickListener(this);
				
		this.setListeners(new LinkedList<CustomActionBarButtonListener>());
		this.addListener(this);
		
		LayoutInflater vi = LayoutInflater.from(this.getContext());
		if(vi == null)
			throw new ServiceNotFoundException("The custom actionbar button could not been initialized, because the layout inflater could not been retrieved.");
		// Using this as root attaches the layout's views to the frame, so findViewById below can
		// find the icon view.
		vi.inflate(R.layout.view_custom_actionbar_button, this);
		
		ImageView tmpIconView = (ImageView) this.findViewById(R.id.view_custom_actionbar_button_icon);
		// setIconView throws if the icon id is not in the layout, so construction fails rather
		// than leaving a null icon view.
		this.setIconView(tmpIconView);
		
		if(buttonIcon != null)
			this.setIcon(buttonIcon);
	}
	
	
	// ----------------------------- ICON METHODS --------------------------
	public void setIcon(Drawable buttonIcon){
		if(buttonIcon == null)
			throw new ArgumentNullException();
		
		this.getIconView().setImageDrawable(buttonIcon);
	}
	
	
	// -------------------------- EVENT LISTENERS METHODS -----------------------
	public void addListener(CustomActionBarButtonListener listener){
		if(listener == null)
			throw new ArgumentNullException();
		
		this.getListeners().add(listener);
	}
	
	public void removeListener(CustomActionBarButtonListener listener){
		if(listener == null)
			throw new ArgumentNullException();
		
		// Removes only the first equal entry; a listener that was never added is ignored.
		this.getListeners().remove(listener);
	}
	
	@Override
	public void onClick(View current) {
		// The cast holds when the click comes from this button, the only view that init registers
		// this object on.
		this.raiseOnClickEvent((CustomActionBarButton) current);
		
	}

	@Override
	public boolean onLongClick(View current) {
		return this.raiseOnLongClickEvent((CustomActionBarButton) current);
	}
	
	
	// ------------------------------ RAISE EVENT METHODS ------------------------
	private void raiseOnClickEvent(CustomActionBarButton current){
		for(CustomActionBarButtonListener listener : this.getListeners())
			listener.onCustomActionBarButtonClickEvent(current);
	}
	
	private boolean raiseOnLongClickEvent(CustomActionBarButton current){
		Toast.makeText(this.getContext(), this.getName(), Toast.LENGTH_SHORT).show();
		
		for(CustomActionBarButtonListener listener : this.getListeners())
			listener.onCustomActionBarButtonLongClickEvent(current);
		
		// Returning true marks the long click as consumed, so Android does not also deliver a
		// click for the same press.
		return true;
	}
}
