package com.gn.android.controls.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gn.android.common.model.exception.ServiceNotFoundException;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.controls.R;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.controls.actionbar.button.CustomActionBarButtonListener;
import com.gn.android.controls.actionbar.button.MoreMenuCustomActionBarButton;
import com.gn.android.controls.actionbar.menu.MorePopupMenuManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * Represents a custom action bar which supports the adding of multiple buttons. In addition, all additional buttons, which are not visible, are represented through a more menu button.
 */
public class CustomActionBar extends FrameLayout implements View.OnClickListener, CustomActionBarButtonListener
{
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// /////////////////////////////////////////////////////////////////////////////////// region private (static) fields
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static final int MAX_VISIBLE_BUTTON_COUNT = 3;

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// //////////////////////////////////////////////////////////////////////////////////// region private fields
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private LinearLayout buttonsContainerView;
	private ImageView logoView;
	private LinkedList<CustomActionBarListener> listeners;
	private MoreMenuCustomActionBarButton moreMenuButton;
	private MorePopupMenuManager morePopupMenuManager;

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////// region constructors
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public CustomActionBar(Context context)
	{
		super(context);

		this.init();
	}

	public CustomActionBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		this.init();
	}

	public CustomActionBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		this.init();
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////// region getter/setter
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns the action bars logo view.
	 * 
	 * @return logo view
	 */
	private ImageView getLogoView()
	{
		return this.logoView;
	}

	/**
	 * Sets the action bars logo view.
	 * 
	 * @param logoView
	 *            logo view
	 */
	private void setLogoView(ImageView logoView)
	{
		if(logoView == null)
			throw new ArgumentNullException();
		// -----

		this.logoView = logoView;
	}

	/**
	 * Returns the buttons container view.
	 * 
	 * @return buttons container view
	 */
	private LinearLayout getButtonsContainerView()
	{
		return this.buttonsContainerView;
	}

	/**
	 * Sets the buttons container view.
	 * 
	 * @param buttonsContainerView
	 *            buttons container view
	 */
	private void setButtonsContainerView(LinearLayout buttonsContainerView)
	{
		if(buttonsContainerView == null)
			throw new ArgumentNullException();
		// -----

		this.buttonsContainerView = buttonsContainerView;
	}

	/**
	 * Returns the collection of custom action bar listeners.
	 * 
	 * @return custom action bar listeners
	 */
	private LinkedList<CustomActionBarListener> getListeners()
	{
		return this.listeners;
	}

	/**
	 * Sets the collection of custom action bar listeners.
	 * 
	 * @param listeners
	 *            custom action bar listeners
	 */
	private void setListeners(LinkedList<CustomActionBarListener> listeners)
	{
		if(listeners == null)
			throw new ArgumentNullException();
		// -----

		this.listeners = listeners;
	}

	/**
	 * Returns the more button.
	 * 
	 * @return more button
	 */
	private MoreMenuCustomActionBarButton getMoreMenuButton()
	{
		return this.moreMenuButton;
	}

	/**
	 * Sets the more button.
	 * 
	 * @param moreMenuButton
	 *            more button
	 */
	private void setMoreMenuButton(MoreMenuCustomActionBarButton moreMenuButton)
	{
		if(moreMenuButton == null)
			throw new ArgumentNullException();
		// -----

		this.moreMenuButton = moreMenuButton;
	}

	/**
	 * Returns the more button popup menu manager.
	 * 
	 * @return more button popup menu manager
	 */
	private MorePopupMenuManager getMorePopupMenuManager()
	{
		return this.morePopupMenuManager;
	}

	/**
	 * Sets the more button popup menu manager.
	 * 
	 * @param morePopupMenuManager
	 *            more button popup menu manager
	 */
	private void setMorePopupMenuManager(MorePopupMenuManager morePopupMenuManager)
	{
		if(morePopupMenuManager == null)
			throw new ArgumentNullException();
		// -----

		this.morePopupMenuManager = morePopupMenuManager;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////// region methods
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * Inflates the layout, wires the logo view and creates the more menu button with its popup menu manager.
	 */
	private void init()
	{
		this.setListeners(new LinkedList<CustomActionBarListener>());

		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		if(inflater == null)
			throw new ServiceNotFoundException("The custom action bar could not been initialized, because the layout inflater could not been retrieved.");

		// Inflating with this bar as root attaches the layout's views as its children, which the
		// findViewById calls below rely on.
		inflater.inflate(R.layout.view_custom_actionbar, this);

		// The layout must define this id as a LinearLayout and the logo as an ImageView, otherwise
		// the casts fail.
		LinearLayout buttonsContainerView = (LinearLayout) this.findViewById(R.id.view_custom_actionbar_button_container);
		this.setButtonsContainerView(buttonsContainerView);

		View logoView = this.findViewById(R.id.view_custom_actionbar_logo);
		// The bar is the logo's click listener, and onClick tells the logo apart by its id.
		logoView.setOnClickListener(this);

		this.setLogoView((ImageView) logoView);

		MoreMenuCustomActionBarButton moreMenuButton = new MoreMenuCustomActionBarButton(this.getContext());
		this.setMoreMenuButton(moreMenuButton);

		MorePopupMenuManager morePopupMenuManager = new MorePopupMenuManager(this.getContext(), moreMenuButton);
		this.setMorePopupMenuManager(morePopupMenuManager);
		// The button and the manager reference each other.
		moreMenuButton.setMorePopupMenuManager(morePopupMenuManager);

		// Runs last because addButton needs the container, the more button and the popup manager
		// set above. From API 11 on, the more button takes a container slot from the start.
		if(AndroidVersionManager.getVersionSdkNumber() >= 11)
			this.addButton(moreMenuButton);
	}

	/**
	 * Sets the specified logo.
	 * 
	 * @param logo
	 *            the logo which should been set
	 */
	public void setLogo(Drawable logo)
	{
		if(logo == null)
			throw new ArgumentNullException();
		// -----

		this.getLogoView().setImageDrawable(logo);
	}

	/**
	 * Adds a specific action bar listener.
	 * 
	 * @param listener
	 *            action bar listener to add
	 */
	public void addListener(CustomActionBarListener listener)
	{
		// Adding the same listener twice makes it notified twice. removeListener drops one
		// occurrence.
		if(listener == null)
			throw new ArgumentNullException();
		// -----

		this.getListeners().add(listener);
	}

	/**
	 * Removes a specific action bar listener.
	 * 
	 * @param listener
	 *            action bar listener to remove
	 */
	public void removeListener(CustomActionBarListener listener)
	{
		if(listener == null)
			throw new ArgumentNullException();
		// -----

		this.getListeners().remove(listener);
	}

	/**
	 * Adds a specific button to the action bar.
	 * 
	 * @param button
	 *            button to add
	 */
	public void addButton(CustomActionBarButton button)
	{
		if(button == null)
			throw new ArgumentNullException();
		// -----

		LinearLayout containerView = this.getButtonsContainerView();

		// Once the more button is in the container it counts as a child, even while GONE. Example
		// on API 11+: the container starts as [more]. Adding A gives [A, more] and B gives [A, B,
		// more]. A third button C then finds 3 children and goes to the popup menu, so at most two
		// buttons are shown directly. Below API 11 the more button enters the container on the
		// first add, giving the same limit.
		if(containerView.getChildCount() < CustomActionBar.MAX_VISIBLE_BUTTON_COUNT)
		{
			boolean moreMenuButtonInContainer = this.getMoreMenuButton().getParent() == containerView;
			containerView.addView(button);

			// Removing and re-adding keeps the more button as the last child. removeView of a view
			// that is not a child does nothing.
			containerView.removeView(this.getMoreMenuButton());
			containerView.addView(this.getMoreMenuButton());

			if(!moreMenuButtonInContainer)
				this.getMoreMenuButton().setVisibility(View.GONE);
		}
		else
		{
			this.getMorePopupMenuManager().addButton(button);
			// Below API 11 the more button's visibility is left unchanged here.
			if(AndroidVersionManager.getVersionSdkNumber() >= 11)
				this.getMoreMenuButton().setVisibility(View.VISIBLE);
		}

		// From now on the bar forwards this button's click and long-click events to its own
		// listeners.
		button.addListener(this);
	}

	/**
	 * Removes a specific action bar button.
	 * 
	 * @param button
	 *            button to remove
	 */
	public void removeButton(CustomActionBarButton button)
	{
		if(button == null)
			throw new ArgumentNullException();
		// -----

		this.getButtonsContainerView().removeView(button);
		this.getMorePopupMenuManager().removeButton(button);

		button.removeListener(this);
	}

	private void raiseOnLogoClickEvent()
	{
		// Listeners are called in registration order. Adding or removing a listener from inside a
		// callback makes the LinkedList iterator throw ConcurrentModificationException.
		for(CustomActionBarListener listener : this.getListeners())
		{
			listener.onActionBarLogoClickEvent(this.getLogoView());
		}
	}

	private void raiseOnButtonClickEvent(CustomActionBarButton button)
	{
		if(button == null)
			throw new ArgumentNullException();
		// -----

		for(CustomActionBarListener listener : this.getListeners())
		{
			listener.onActionBarButtonClickEvent(button);
		}
	}

	private void raiseOnButtonLongClickEvent(CustomActionBarButton button)
	{
		if(button == null)
			throw new ArgumentNullException();
		// -----

		for(CustomActionBarListener listener : this.getListeners())
		{
			listener.onActionBarButtonLongClickEvent(button);
		}
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////////////////////////////////// region event handler
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onClick(View v)
	{
		// The id check keeps clicks on other views from being reported as logo clicks.
		if(v.getId() == R.id.view_custom_actionbar_logo)
			this.raiseOnLogoClickEvent();
	}

	@Override
	public void onCustomActionBarButtonClickEvent(CustomActionBarButton button)
	{
		this.raiseOnButtonClickEvent(button);
	}

	@Override
	public void onCustomActionBarButtonLongClickEvent(CustomActionBarButton button)
	{
		this.raiseOnButtonLongClickEvent(button);
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
}
