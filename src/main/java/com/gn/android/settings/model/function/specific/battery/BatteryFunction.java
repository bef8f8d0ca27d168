package com.gn.android.settings.model.function.specific.battery;

import android.content.Context;

import com.gn.android.common.model.battery.Battery;
import com.gn.android.common.model.battery.BatteryListener;
import com.gn.android.common.model.battery.BatteryStateType;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

/**
 * This class represents the battery function and provides access to it.
 * 
 */
public class BatteryFunction extends Function<BatteryState> implements BatteryListener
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
	public BatteryFunction(boolean useNewTaskIntent, Context context)
	{
		super();

		// Check parameters
		if (context == null)
		{
			throw new ArgumentNullException();
		}

		// Set values of properties
		this.context = context;
		// The battery must exist before testSupport runs, because the support test reads it
		// through getBattery.
		this.battery = new Battery(context);
		this.useNewTaskIntent = useNewTaskIntent;
		// Support is decided once here and is never re-evaluated for the lifetime of this object.
		this.supported = this.testSupport();
		// Until the first battery callback arrives, getState reports 0 percent with an UNKNOWN
		// state type. The type is never null, because its setter rejects null.
		this.setBatteryLevelPercent(0);
		this.setBatteryStateType(BatteryStateType.UNKNOWN);
	}

	/** The batteryStateType of the battery. */
	private BatteryStateType batteryStateType;

	/** Current battery level of the smartphone in percent. */
	private double batteryLevelPercent;

	/**
	 * Determines whether the functionality is supported on this device or not, e.g. to technical, software or security reasons.
	 * 
	 * @see #isSupported()
	 */
	private final boolean supported;

	/** The context to use. */
	private final Context context;

	/**
	 * Indicates whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @see #isUseNewTaskIntent()
	 */
	private final boolean useNewTaskIntent;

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
	 * Gets a value indicating whether to use {@link Intent#FLAG_ACTIVITY_NEW_TASK new task intent} or not.
	 * 
	 * @return <code>true</code> if a new task intent should be used, otherwise <code>false</code>.
	 */
	public boolean isUseNewTaskIntent()
	{
		return this.useNewTaskIntent;
	}

	/**
	 * Gets the battery.
	 * 
	 * @return the battery.
	 */
	private Battery getBattery()
	{
		return this.battery;
	}

	/** Represents the current battery. */
	private final Battery battery;

	/**
	 * Gets the battery level of the smartphone in percent.
	 * 
	 * @return the battery level of the smartphone in percent.
	 */
	private double getBatteryLevelPercent()
	{
		return this.batteryLevelPercent;
	}

	/**
	 * Sets the battery level of the smartphone in percent.
	 * 
	 * @param batteryLevelPercent
	 *            the battery level of the smartphone in percent.
	 */
	private void setBatteryLevelPercent(double batteryLevelPercent)
	{
		this.batteryLevelPercent = batteryLevelPercent;
	}

	/**
	 * Gets the battery status type.
	 * 
	 * @return the battery status type.
	 */
	private BatteryStateType getBatteryStateType()
	{
		return this.batteryStateType;
	}

	/**
	 * Sets the battery status type.
	 * 
	 * @param batteryStatusType
	 *            the battery status type.
	 * @throws ArgumentNullException
	 *             if <code>batteryStatusType</code> is <code>null</code>.
	 */
	private void setBatteryStateType(BatteryStateType batteryStatusType)
	{
		// Check parameters
		if (batteryStatusType == null)
		{
			throw new ArgumentNullException();
		}

		// Set value
		this.batteryStateType = batteryStatusType;
	}

	@Override
	public boolean isSupported()
	{
		return this.supported;
	}

	@Override
	public void registerListener(FunctionListener listener)
	{
		// The base class stores the listener first. The battery is registered only when this
		// object is not already one of its listeners, so repeated calls register it once.
		super.registerListener(listener);

		if (!this.getBattery().isListenerRegistered(this))
		{
			this.getBattery().addListener(this);
			this.getBattery().register();
		}
	}

	@Override
	public void unregisterListener()
	{
		super.unregisterListener();

		// The battery is unregistered only while this object is still its listener, so a second
		// call changes nothing on the battery.
		if (this.getBattery().isListenerRegistered(this))
		{
			this.getBattery().removeListener(this);
			this.getBattery().unregister();
		}
	}

	/**
	 * Tests the support for the functionality of this class.
	 * 
	 * @return <code>true</code> if the functionality is supported by this device, otherwise <code>false</code>.
	 */
	private boolean testSupport()
	{
		// Support depends only on whether the battery settings activity is available. Even so,
		// getState also throws when it is not.
		return this.getBattery().isSettingsActivitySupported();
	}

	@Override
	public void execute()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		// Open battery activity
		this.getBattery().openBatteryActivity(this.isUseNewTaskIntent());

		// Set that a window is opened
		this.setOpensWindow(true);
	}

	/**
	 * A level change is paired with the last stored state type to build the event state.
	 */
	@Override
	public void onBatteryLevelChanged(double batteryLevelPercent)
	{
		// Set value
		this.setBatteryLevelPercent(batteryLevelPercent);

		// Raise event
		this.raiseStateChangedEvent(new BatteryState(batteryLevelPercent, this.getBatteryStateType()));
	}

	/**
	 * A status change is paired with the last stored level. A null type throws before anything is
	 * stored.
	 */
	@Override
	public void onBatteryStatusTypeChanged(BatteryStateType batteryStatusType)
	{
		// Check parameters
		if (batteryStatusType == null)
		{
			throw new ArgumentNullException();
		}

		// Set value
		this.setBatteryStateType(batteryStatusType);

		// Raise event
		this.raiseStateChangedEvent(new BatteryState(this.getBatteryLevelPercent(), batteryStatusType));
	}

	@Override
	public BatteryState getState()
	{
		// Check for not supported
		if (!this.isSupported())
		{
			throw new FunctionNotSupportedException(this);
		}

		return new BatteryState(this.getBatteryLevelPercent(), this.getBatteryStateType());
	}

	/**
	 * The battery state is read-only, so this always throws, even on supported devices.
	 */
	@Override
	public void setState(BatteryState state)
	{
		// Battery state can not be set
		throw new FunctionNotSupportedException(this);
	}
}
