package com.gn.android.settings.controller.grid;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.controls.gridview.ExtendedGridViewListener;
import com.gn.android.controls.gridview.pagination.PagedGridView;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.switches.specific.wifi.WifiSwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

public class MultiPageSwitchGridView extends PagedGridView implements
		SwitchGridView, ExtendedGridViewListener
{
	/* ####################################################### */
	/* ################ Constants / Statics ################## */
	/* ####################################################### */
	/**
	 * Calculates the height of one switch.
	 */
	public static int calcSwitchMinHeight(Context context)
	{
		if(context == null) throw new ArgumentNullException();

		// A Wi-Fi switch serves as the template whose size is used for every switch, and each call
		// builds a fresh view.
		WifiSwitchView templateSwitch = new WifiSwitchView(context);
		// Spec value 0 is UNSPECIFIED with size 0, so the template reports its natural size
		// without parent limits.
		templateSwitch.measure(0, 0);
		int minSwitchHeight = templateSwitch.getMeasuredHeight();
		return minSwitchHeight;
	}

	/**
	 * Calculates the width of one switch.
	 */
	public static int calcSwitchMinWidth(Context context)
	{
		// Throws before any view is built, so a null context never reaches the template
		// constructor.
		if(context == null) throw new ArgumentNullException();

		WifiSwitchView templateSwitch = new WifiSwitchView(context);
		templateSwitch.measure(0, 0);
		int minSwitchWidth = templateSwitch.getMeasuredWidth();
		return minSwitchWidth;
	}

	/* ####################################################### */
	/* #################### Constructors ##################### */
	/* ####################################################### */
	public MultiPageSwitchGridView(Context context)
	{
		// Each helper builds and measures its own template switch, so this makes two throwaway
		// views. A null context throws before the superclass constructor runs.
		super(context, calcSwitchMinWidth(context),
				calcSwitchMinHeight(context));
		// Every constructor must end in init, or addListener fails on a null listener list.
		this.init();
	}

	/**
	 * See associated constructor of GridView.
	 */
	public MultiPageSwitchGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.init();
	}

	/**
	 * See associated constructor of GridView.
	 */
	public MultiPageSwitchGridView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		this.init();
	}

	/**
	 * For the usage see
	 * {@link PagedGridView#PagedGridView(int, int, Context) PagedGridView(int, int, Context)}
	 * .
	 */
	public MultiPageSwitchGridView(int columnCount, int rowCount, Context context)
	{
		super(columnCount, rowCount, context);
		this.init();
	}

	/**
	 * For the usage see
	 * {@link PagedGridView#PagedGridView(Context, int, int) PagedGridView(Context, int, int)}
	 * .
	 */
	public MultiPageSwitchGridView(Context context, int minItemWidth,
			int minItemHeight)
	{
		super(context, minItemWidth, minItemHeight);
		this.init();
	}

	/**
	 * Constructs a {@link MultiPageSwitchGridView MultiPageSwitchGridView}.
	 * 
	 * @param context
	 *            The associated Android context.
	 * @param columnsCount
	 *            The number of columns.
	 * @param rowsCount
	 *            The number of rows.
	 * @param minItemWidth
	 *            The desired minimum width of one item.
	 * @param minItemHeight
	 *            The desired minimum height of one item.
	 */
	public MultiPageSwitchGridView(Context context, int columnsCount,
			int rowsCount, int minItemWidth, int minItemHeight)
	{
		super(context, columnsCount, rowsCount, minItemWidth, minItemHeight);
		this.init();
	}

	/* ####################################################### */
	/* ###################### Properties ##################### */
	/* ####################################################### */
	private List<SwitchGridViewListener> switchListeners;

	private List<SwitchGridViewListener> getSwitchListeners()
	{
		return this.switchListeners;
	}

	private void setSwitchListeners(List<SwitchGridViewListener> newSwitchListeners)
	{
		if(newSwitchListeners == null) throw new ArgumentNullException();
		this.switchListeners = newSwitchListeners;
	}

	/**
	 * Gets/sets the adapter of the multi page switch grid view.
	 * 
	 * @throws ArgumentNullException
	 *             If the passed adapter is null.
	 * @throws IllegalArgumentException
	 *             If the passed adapter is not from the type
	 *             {@link SwitchAdapter SwitchAdapter}.
	 */
	@Override
	public SwitchAdapter getAdapter()
	{
		// The cast holds because setAdapter rejects other types and the default empty adapter is
		// also a SwitchAdapter.
		return (SwitchAdapter) super.getAdapter();
	}

	@Override
	public void setAdapter(ExtendedGridViewAdapter gridViewAdapter)
	{
		if(gridViewAdapter == null) throw new ArgumentNullException();

		// This check is what lets getAdapter and the register, unregister and refresh methods cast
		// without failing.
		if(gridViewAdapter instanceof SwitchAdapter == false)
		{
			throw new IllegalArgumentException(
					"The multi page switch grid view adapter could not been set, because the passed adapter is from the type \""
							+ gridViewAdapter.getClass().getSimpleName()
							+ "\" and not from the type SwitchAdapter.");
		}

		super.setAdapter(gridViewAdapter);
	}

	/**
	 * You are allowed to use this method instead of using the
	 * {@link #setAdapter(ExtendedGridViewAdapter) default one} because of the
	 * specific parameter it's more strict. That means your IDE can tell by the
	 * parameters that it is a legal operation, even if you are not documented
	 * by JavaDoc.
	 */
	public void setSwitchAdapter(SwitchAdapter switchAdapter)
	{
		this.setAdapter(switchAdapter);
	}

	/* ####################################################### */
	/* ####################### Methods ####################### */
	/* ####################################################### */
	private void init()
	{
		this.setSwitchListeners(new LinkedList<SwitchGridViewListener>());

		// This view is an ExtendedGridViewListener but not a SwitchGridViewListener, so this calls
		// the inherited overload and routes grid item clicks to onGridViewItemClicked.
		this.addListener(this);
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
	 * Updates the status of all switches showing the correct state.
	 */
	public void refresh()
	{
		SwitchAdapter switchAdapter = (SwitchAdapter) this.getAdapter();
		switchAdapter.refresh();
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
		// Duplicates are kept; a listener added twice is called twice and needs two removals.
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

		// List.remove drops only the first matching entry; an unknown listener is ignored.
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
		// Every grid item is expected to be a SwitchView; any other view throws ClassCastException
		// here.
		SwitchView switchView = (SwitchView) clickedView;
		
		try
		{
			switchView.execute();
		}
		catch(Exception exception)
		{
			BugReportDialog bugReportDialog = new BugReportDialog(
					"Switch Error", exception.getMessage(),
					exception, this.getContext(), false);
			
			// Only an Activity context can host the dialog window directly; any other context
			// needs a new task.
			if(this.getContext() instanceof Activity)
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
	protected ExtendedGridViewAdapter createEmptyAdapter()
	{
		// Keeps the getAdapter cast valid before a real adapter is set.
		return new SwitchAdapter(new LinkedList<SwitchView>());
	}
}
