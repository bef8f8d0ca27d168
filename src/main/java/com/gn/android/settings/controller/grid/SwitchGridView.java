package com.gn.android.settings.controller.grid;

import com.gn.android.controls.gridview.ExtendedGridViewAdapter;

/**
 * <p>
 * Shows the switches for our GUI in a gridview. This class only defines the
 * shared methods / properties of
 * {@link MultiPageSwitchGridView MultiPageSwitchGridView} and
 * {@link SinglePageSwitchGridView SinglePageSwitchGridView} (which describes
 * what the name indicates).
 * </p>
 */
public interface SwitchGridView
{
	/* ####################################################### */
	/* ###################### Properties ##################### */
	/* ####################################################### */
	/**
	 * Gets/sets the adapter of the grid view. It is mandatory that this is set,
	 * otherwise there's nothing to show to the user. If it has been set, you
	 * usually want to set the correct state of the gridview's switch views
	 * (e.g. Wi-Fi is enabled) using {@link #refresh() refresh} and - more 
	 * importantly - register to switches using 
	 * {@link #registerSwitches() registerSwitches} so you can see actions by the
	 * user who are clicking on switches.
	 * 
	 * @throws IllegalArgumentException
	 *             If the passed adapter is not from the type
	 *             {@link SwitchAdapter SwitchAdapter}.
	 */
	public void setAdapter(ExtendedGridViewAdapter gridViewAdapter);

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
	public void registerSwitches();

	/**
	 * Unregisters all switches. Call this method at the end of e.g.
	 * {@link Activity#onPause() Activity.onPause} or
	 * {@link Activity#onStop() Activity.onStop}. You have to register the
	 * switches again if you want to use them again using
	 * {@link #registerSwitches() registerSwitches}.
	 */
	public void unregisterSwitches();

	/**
	 * Updates the status of all switches showing the correct state.
	 */
	public void refresh();

	/**
	 * Adds a listener which is called if one of the grid view's switches is
	 * clicked.
	 * 
	 * @throws ArgumentNullException
	 *             If the passed listener is null.
	 */
	public void addListener(SwitchGridViewListener listener);

	/**
	 * Removes a previously added listener using {@link #addListener(SwitchGridViewListener) addListener}.
	 * 
	 * @throws ArgumentNullException
	 *             If the passed listener is null.
	 */
	public void removeListener(SwitchGridViewListener listener);
}
