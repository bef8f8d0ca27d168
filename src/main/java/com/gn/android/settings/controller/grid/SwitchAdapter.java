package com.gn.android.settings.controller.grid;

import android.view.View;

import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.settings.controller.switches.generic.SwitchView;

import java.util.LinkedList;
import java.util.List;

/**
 * Every grid item must be a SwitchView; each method casts its items and throws ClassCastException
 * on any other view.
 */
public class SwitchAdapter extends ExtendedGridViewAdapter
{
	/* ####################################################### */
	/* #################### Constructors ##################### */
	/* ####################################################### */
	/**
	 * See: {@link ExtendedGridViewAdapter#ExtendedGridViewAdapter(List) ExtendedGridViewAdapter}
	 */
	public SwitchAdapter(List<SwitchView> initialSwitches)
	{
		super(initialSwitches);
	}

	/* ####################################################### */
	/* ###################### Properties ##################### */
	/* ####################################################### */
	/**
	 * Creates a new list of the switches which are currently shown by this
	 * adapter.
	 */
	public List<SwitchView> createSwitchesList()
	{
		// A new list on each call, so adding to it or removing from it leaves the adapter's items
		// unchanged.
		LinkedList<SwitchView> result = new LinkedList<>();
		
		for (View gridViewItem: this.getGridViewItems())
		{
			result.add( (SwitchView) gridViewItem);
		}
		
		return result;
	}

	/* ####################################################### */
	/* ####################### Methods ####################### */
	/* ####################################################### */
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
		// There is no guard against repeats; calling this twice calls register twice on each
		// switch.
		for (View gridViewItem: this.getGridViewItems())
		{
			SwitchView switchView = (SwitchView) gridViewItem;
			switchView.register();
		}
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
		for (View gridViewItem: this.getGridViewItems())
		{
			SwitchView switchView = (SwitchView) gridViewItem;
			switchView.unregister();
		}
	}

	/**
	 * Updates the status of all switches showing the correct state.
	 */
	public void refresh()
	{
		// Each switch re-reads its own state, in item order.
		for (View gridViewItem: this.getGridViewItems())
		{
			SwitchView switchView = (SwitchView) gridViewItem;
			switchView.refresh();
		}
	}
}
