package com.gn.android.settings.model.function.specific.bluetooth;

import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.common.model.network.bluetooth.BluetoothListener;
import com.gn.android.common.model.network.bluetooth.BluetoothManager;
import com.gn.android.common.model.network.bluetooth.BluetoothStateType;
import com.gn.android.settings.controller.switches.specific.airplanemode.AirplaneModeWarningDialog;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * This class represents the Bluetooth function and provides access to it.
 * 
 */
public class BluetoothFunction extends Function<BluetoothState> implements BluetoothListener
{
	/**
	 * Initializes a new instance of this class with the given values.
	 * 
	 * @param useNewTaskIntent
	 *            Indicates whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * @param context
	 *            The context to use.
	 * @throws ArgumentNullException
	 *             if <code>context</code> is <code>null</code>.
	 */
	public BluetoothFunction(boolean useNewTaskIntent, Context context)
	{
		super();

		// Check parameters
		if (context == null)
		{
			throw new ArgumentNullException();
		}

		// Set values of properties
		this.context = context;
		this.bluetoothManager = new BluetoothManager(context);
		this.airplaneModeManager = new AirplaneModeManager(context);
		this.useNewTaskIntent = useNewTaskIntent;
		// Support is read once from the Bluetooth manager and kept for the lifetime of this
		// object.
		this.supported = this.getBluetoothManager().isSupported();
	}

	/** The context to use. */
	private final Context context;

	/**
	 * Gets the context to use.
	 * 
	 * @return the context.
	 */
	public Context getContext()
	{
		return this.context;
	}

	/**
	 * Gets the Bluetooth manager.
	 * 
	 * @return the Bluetooth manager.
	 */
	private BluetoothManager getBluetoothManager()
	{
		return this.bluetoothManager;
	}

	/** Represents the Bluetooth manager. */
	private final BluetoothManager bluetoothManager;

	/** Represents the airplane mode manager. */
	private final AirplaneModeManager airplaneModeManager;

	/**
	 * Gets the airplane mode manager.
	 * 
	 * @return the airplane mode manager.
	 */
	private AirplaneModeManager getAirplaneModeManager()
	{
		return this.airplaneModeManager;
	}

	/**
	 * Indicates whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @see #isUseNewTaskIntent()
	 */
	private final boolean useNewTaskIntent;

	/**
	 * Gets a value indicating whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @return <code>true</code> if a new task intent should be used, otherwise <code>false</code>.
	 */
	public boolean isUseNewTaskIntent()
	{
		return this.useNewTaskIntent;
	}

	@Override
	public BluetoothState getState()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Get state and return it
		return new BluetoothState(this.getBluetoothManager().isEnabled(), this.getBluetoothManager().getState());
	}

	@Override
	public void setState(BluetoothState state)
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Set state
		this.getBluetoothManager().setEnabled(state.getState().booleanValue());
	}

	/** Determines whether this class is supported or not. */
	private final boolean supported;

	@Override
	public boolean isSupported()
	{
		return this.supported;
	}

	@Override
	public void execute()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Check if to show the 'open window'
		AirplaneModeManager airplaneModeManager = this.getAirplaneModeManager();
		// The warning appears only when airplane mode is on and Bluetooth is off, so only when the
		// toggle would turn Bluetooth on. Turning it off never asks.
		if (airplaneModeManager.isEnabled() && !this.getState().getState().booleanValue())
		{
			final AirplaneModeWarningDialog dialog = new AirplaneModeWarningDialog(this.getContext());
			// Both buttons end by toggling Bluetooth. The current state is read again at click
			// time, not when the dialog was shown.
			dialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which)
				{
					// Toggle function
					BluetoothFunction.this.toggle();
				}
			});
			dialog.setOnDisableClickListener(new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(@SuppressWarnings("unused") DialogInterface dialog, @SuppressWarnings("unused") int which)
				{
					// Toggle function
					BluetoothFunction.this.toggle();
				}
			});
			dialog.show();

			// Set that a window is opened
			this.setOpensWindow(true);
		}
		else
		{
			// Toggle function
			this.toggle();
		}
	}

	/**
	 * Toggles the state.
	 * 
	 * @throws FunctionNotSupportedException
	 *             if {@link #isSupported() supported} is <code>false</code>.
	 */
	private void toggle()
	{
		// Check for supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Get last state and set next state
		BluetoothState currentState = this.getState();
		// The current state type is carried over unchanged. setState uses only the flipped enabled
		// flag.
		BluetoothState nextState = new BluetoothState(!currentState.getState().booleanValue(), currentState.getStateType());
		this.setState(nextState);
	}

	@Override
	public void registerListener(FunctionListener listener)
	{
		super.registerListener(listener);

		// Add this class to listener for state change events
		if (this.isSupported() && !this.getBluetoothManager().isListenerRegistered(this))
		{
			this.getBluetoothManager().addListener(this);
		}
	}

	@Override
	public void unregisterListener()
	{
		super.unregisterListener();

		// Remove this class from listener for state change events
		if (this.isSupported())
		{
			// Removal is attempted whenever the function is supported, without checking that this
			// object was added.
			this.getBluetoothManager().removeListener(this);
		}
	}

	@Override
	public void onBluetoothStateChanged(boolean enabled, BluetoothStateType stateType, BluetoothManager sender)
	{
		// Create state
		BluetoothState state = new BluetoothState(enabled, stateType);

		// Raise event
		this.raiseStateChangedEvent(state);
	}
}
