package com.gn.android.settings.controller.grid;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.controls.gridview.ExtendedGridView;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

/**
 * Single page counterpart of MultiPageSwitchGridView, built on ExtendedGridView with the same
 * click and listener handling.
 */
public class SinglePageSwitchGridView extends ExtendedGridView implements
		SwitchGridView, ExtendedGridViewListener
{
	/* ####################################################### */
	/* #################### Constructors ##################### */
	/* ####################################################### */
	public SinglePageSwitchGridView(Context context)
	{
		super(context);
		this.init();
	}

	/**
	 * See associated constructor of GridView.
	 */
	public SinglePageSwitchGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init();
	}

	/**
	 * See associated constructor of GridView.
	 */
	public SinglePageSwitchGridView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		this.init();
	}

	/* ####################################################### */
	/* ################## Fields / Properties ################ */
	/* ####################################################### */
	private List<SwitchGridViewListener> switchListeners;

	/**
	 * Returns the internal list itself, so changes made through it decide which listeners are
	 * notified.
	 */
	public List<SwitchGridViewListener> getSwitchListeners()
	{
		return this.switchListeners;
	}

	private void setSwitchListeners(List<SwitchGridViewListener> newSwitchListeners)
	{
		if(newSwitchListeners == null) throw new ArgumentNullException();

		this.switchListeners = newSwitchListeners;
	}

	/* ####################################################### */
	/* ####################### Methods ####################### */
	/* ####################################################### */
	public void init()
	{
		// Calling init again replaces the list and drops every listener added so far.
		this.setSwitchListeners(new LinkedList<SwitchGridViewListener>());

		// Routes grid item clicks to onGridViewItemClicked.
		this.addItemListener(this);
	}

	/**
	 * Updates the status of all switches showing the correct state.
	 */
	@Override
	public void refresh()
	{
		// The cast in getAdapter holds because setAdapter rejects other types and the empty
		// adapter is a SwitchAdapter.
		SwitchAdapter switchAdapter = this.getAdapter();
		switchAdapter.refresh();
	}

	/**
	 * Gets/sets the adapter of the single page switch grid view.
	 * 
	 * @throws IllegalArgumentException
	 *             If the passed adapter is not from the type
	 *             {@link SwitchAdapter SwitchAdapter}.
	 */
	@Override
	public SwitchAdapter getAdapter()
	{
		return (SwitchAdapter) super.getAdapter();
	}

	@Override
	public void setAdapter(ExtendedGridViewAdapter gridViewAdapter)
	{
		// A null adapter also fails this test, and building the message then throws
		// NullPointerException.
		if(!(gridViewAdapter instanceof SwitchAdapter))
			throw new IllegalArgumentException(
					"The single page switch grid view adapter could not been set, because the passed adapter is from the type \""
							+ gridViewAdapter.getClass().getSimpleName()
							+ "\" and not from the type SwitchAdapter.");

		super.setAdapter(gridViewAdapter);
	}

	/**
	 * You are allowed to use this method instead of using the
	 * {@link #setAdapter(ExtendedGridViewAdapter) default one} because of the
	 * specific parameter it's more strict. That means your IDE can tell by the
	 * parameters that it is a legal operation, even if you don't know the
	 * specific method from the GUI JavaDoc.
	 */
	public void setSwitchAdapter(SwitchAdapter switchAdapter)
	{
		this.setAdapter(switchAdapter);
	}

	/**
	 * <p>
	 * Registers all (visible) switches. Unregister them before you stop the
	 * activity calling {@link #unregisterSwitches() unregisterSwitches} (e.g.
	 * in
	 * {@link Activity#onPause() Activity.onPause} or
	 * {@link Activity#onStop() Activity.onStop}).
	 * </p>
	 **/
	public void registerSwitches()
	{
		SwitchAdapter switchAdapter = (SwitchAdapter) this.getAdapter();
		switchAdapter.registerSwitches();
	}

	/**
	 * Unregisters all switches. Call this method at the end of e.g.
	 * {@link Activity#onPause() Activity.onPause} or
	 * {@link Activity#onStop() Activity.onStop}. You have to register the
	 * switches again if you want to use them again using
	 * {@link #registerSwitches() registerSwitches}.
	 */
	public void unregisterSwitches()
	{
		SwitchAdapter switchAdapter = (SwitchAdapter) this.getAdapter();
		switchAdapter.unregisterSwitches();
	}

	/**
	 * Adds a listener which is called if one of the grid view's switches is
	 * clicked.
	 * 
	 * @throws ArgumentNullException
	 *             If the passed listener is null.
	 */
	public void addListener(SwitchGridViewListener listener)
	{
		if(listener == null) throw new ArgumentNullException();
		// Duplicates are kept; a listener added twice is called twice.
		this.getSwitchListeners().add(listener);
	}

	/**
	 * Removes a previously added listener using {@link #addListener(SwitchGridViewListener) addListener}.
	 * 
	 * @throws ArgumentNullException
	 *             If the passed listener is null.
	 */
	public void removeListener(SwitchGridViewListener listener)
	{
		if(listener == null) throw new ArgumentNullException();

		this.getSwitchListeners().remove(listener);
	}

	private void raiseOnSwitchClickedEvent(SwitchView clickedSwitch)
	{
		if(clickedSwitch == null) throw new ArgumentNullException();

		// Listeners must not add or remove listeners inside onSwitchClicked, or this loop throws
		// ConcurrentModificationException.
		for (SwitchGridViewListener listener: this.getSwitchListeners())
		{
			listener.onSwitchClicked(clickedSwitch);
		}
	}

	@Override
	public void onGridViewItemClicked(View clickedView)
	{
		// Any grid item that is not a SwitchView throws ClassCastException here.
		SwitchView switchView = (SwitchView) clickedView;
		
		try
		{
			switchView.execute();
		}
		catch(Exception exception)
		{
			Context context = this.getContext();
			
			BugReportDialog bugReportDialog = new BugReportDialog(
					"Switch Error", exception.getMessage(), exception, context,
					false);
			
			// A dialog can be shown directly only from an Activity context; any other context
			// needs a new task.
			if(context instanceof Activity)
			{
				bugReportDialog.show();
			}
			else
			{
				bugReportDialog.showWithNewActivityTask();
			}
		}

		// Listeners are notified even when execute threw.
		this.raiseOnSwitchClickedEvent(switchView);
	}

	@Override
	protected SwitchAdapter createEmptyAdapter()
	{
		// The covariant return type keeps the default adapter a SwitchAdapter.
		return new SwitchAdapter(new LinkedList<SwitchView>());
	}
}
