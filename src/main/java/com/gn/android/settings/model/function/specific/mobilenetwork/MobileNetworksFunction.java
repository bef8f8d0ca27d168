/*
 * Exposes the mobile-network on/off switch as a Function backed by a MobileNetworkManager. Support
 * is decided once, in the constructor, and each state call checks it first. Reading the state asks
 * the manager whether mobile networks are enabled. Setting the state never changes that flag
 * directly: it opens the system mobile settings screen, first showing an airplane-mode warning
 * when airplane mode is on and an off-to-on change is requested. execute toggles through setState,
 * and registering a listener also subscribes this object to the manager, so its network callbacks
 * become state-changed events.
 */
package com.gn.android.settings.model.function.specific.mobilenetwork;

import android.content.Context;
import android.content.DialogInterface;
import android.net.NetworkInfo;

import com.gn.android.common.model.network.AirplaneModeManager;
import com.gn.android.common.model.network.mobil.MobileNetworkInterface;
import com.gn.android.common.model.network.mobil.MobileNetworkManager;
import com.gn.android.settings.controller.switches.specific.airplanemode.AirplaneModeWarningDialog;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.FunctionListener;
import com.gn.android.settings.model.function.generic.FunctionNotSupportedException;
import com.gn.common.exception.ArgumentNullException;

public class MobileNetworksFunction extends Function<MobileNetworksState> implements MobileNetworkInterface
{
	private final Context context;
	private final MobileNetworkManager mobileNetworkManager;
	private final AirplaneModeManager airplaneModeManager;
	
	/**
	 * Use a new task for the intent to open the mobile settings window.
	 */
	private final boolean useNewTaskIntent;
	
	/**
	 * Whether Android Mobile Networks is at all supported on this device.
	 */
	private final boolean supported; 
	
	public MobileNetworksFunction(boolean useNewTaskIntent, Context context)
	{
		if (context == null) throw new ArgumentNullException();
		this.context = context;
		this.mobileNetworkManager = new MobileNetworkManager(context);
		this.airplaneModeManager = new AirplaneModeManager(context);
		
		this.useNewTaskIntent = useNewTaskIntent;
		// Must run after the manager field is assigned, because the support check queries that
		// manager; the result is cached, so isSupported never queries it again.
		this.supported = isMobileNetworksSupported();
	}
	
	private MobileNetworkManager getMobileNetworkManager()
	{
		return mobileNetworkManager;
	}
	public AirplaneModeManager getAirplaneModeManager()
	{
		return airplaneModeManager;
	}
	public Context getContext()
	{
		return context;
	}
	public boolean isUseNewTaskIntent()
	{
		return useNewTaskIntent;
	}
	
	@Override
	public boolean isSupported()
	{
		return supported;
	}

	@Override
	public MobileNetworksState getState()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		// The intermediate flag is always false for states built by this class.
		return new MobileNetworksState(getMobileNetworkManager().isEnabled(), false);
	}

	@Override
	public void setState(MobileNetworksState state)
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		final AirplaneModeManager airplaneManager = getAirplaneModeManager();
		final MobileNetworkManager mobileManager = getMobileNetworkManager();
		MobileNetworksState trueState = new MobileNetworksState(true, false);
		// Example: airplane mode is on, networks are currently off and the request is on, so the
		// warning dialog is shown. A request for off, or airplane mode being off, goes straight to
		// the settings screen. The requested state only picks the branch and is not applied
		// itself.
		if (airplaneManager.isEnabled() && !getState().equals(trueState) && state.equals(trueState))
		{
			AirplaneModeWarningDialog dialog = new AirplaneModeWarningDialog(getContext());
			
			// Set the buttons.
			dialog.setOnIgnoreClickListener(new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Both dialog buttons lead to the same settings screen, and the user makes the
					// change there.
					mobileManager.openMobileSettings(isUseNewTaskIntent());
				}
			});
			dialog.setOnDisableClickListener(new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					mobileManager.openMobileSettings(isUseNewTaskIntent());
				}
			});
			
			dialog.show();
		}
		else
		{
			getMobileNetworkManager().openMobileSettings(isUseNewTaskIntent());
		}
		
		// Set in both branches, including when only the dialog has been shown so far.
		setOpensWindow(true);
	}
	
	@Override
	public void execute()
	{
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		// Request the opposite of the current state.
		if (getState().getState())
			setState(new MobileNetworksState(false, false));
		else
			setState(new MobileNetworksState(true, false));
	}
	
	/**
	 * Returns whether mobile Networks settings is supported.
	 * @return Whether mobile Networks settings is supported.
	 */
	private boolean isMobileNetworksSupported()
	{
		return getMobileNetworkManager().isSupported()
				&& getMobileNetworkManager().isSettingsActivitySupported();
	}

	@Override
	public void registerListener(FunctionListener listener)
	{
		super.registerListener(listener);
		// The guard keeps repeated registrations from adding this object to the manager more than
		// once.
		if (!getMobileNetworkManager().isListenerRegistered(this))
			getMobileNetworkManager().addListener(this);
	}

	@Override
	public void unregisterListener()
	{
		super.unregisterListener();
		// Ends the manager subscription that registerListener set up.
		getMobileNetworkManager().removeListener(this);
	}

	@Override
	public void onMobileNetworkStateChanged(NetworkInfo info)
	{
		// The passed NetworkInfo is ignored; the state is read again from the manager.
		raiseStateChangedEvent(new MobileNetworksState(getMobileNetworkManager().isEnabled(), false));
	}
}
