/*
 * Mobile data switch logic built on a MobileNetworkManager. It reads the enabled flag as a
 * MobileNetworksState, and any state change opens the system mobile settings screen instead of
 * applying the change directly. It also listens to the manager and passes each network change on
 * to its own listeners as a fresh state. Every public state method checks support first.
 */
package com.gn.android.settings.controller.switches.mobilenetworks;

import android.content.Context;
import android.net.NetworkInfo;

import com.gn.android.common.model.network.mobil.MobileNetworkInterface;
import com.gn.android.common.model.network.mobil.MobileNetworkManager;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;

public class MobileNetworksFunction extends Function<MobileNetworksState> implements MobileNetworkInterface {

	private final Context context;
	private final MobileNetworkManager mobileNetworkManager;
	
	public MobileNetworksFunction(Context context) {
		this.mobileNetworkManager = new MobileNetworkManager(context);
		this.context = context;
	}
	
	/**
	 * Gets the {@link MobileNetworkManager} that handles all mobile network related things
	 * @return the {@link MobileNetworkManager} that handles all mobile network related settings
	 */
	private MobileNetworkManager getMobileNetworkManager(){
		return mobileNetworkManager;
	}
	
	/**
	 * Gets the context, where all views exist
	 * @return the context
	 */
	public Context getContext(){
		return context;
	}
	
	@Override
	public MobileNetworksState getState() {
		if(!isSupported())
			throw new FunctionNotSupportedException(this);
		
		// Wraps the manager's current enabled flag in a new state object on each call.
		return new MobileNetworksState(getMobileNetworkManager().isEnabled());
	}

	@Override
	public void setState(MobileNetworksState state){
		if(!isSupported())
			throw new FunctionNotSupportedException(this);
		
		// The requested state is not applied here. The user changes it on the opened settings
		// screen, and the change comes back through onMobileNetworkStateChanged.
		getMobileNetworkManager().openMobileSettings();
	}

	@Override
	public void execute() {
		if(!isSupported())
			throw new FunctionNotSupportedException(this);
		
		// Computes the opposite state, but both branches end in setState, which opens the same
		// settings screen. getState() and setState() each repeat the support check.
		if(getState().getState())
			setState(new MobileNetworksState(false));
		else
			setState(new MobileNetworksState(true));
	}

	@Override
	public boolean isSupported() {
		// Supported only when the device has mobile networking and the settings activity can be
		// opened.
		return getMobileNetworkManager().isSupported() && getMobileNetworkManager().isSettingsActivitySupported();
	}

	@Override
	public void registerListener(FunctionListener listener) {
		super.registerListener(listener);
		// This guard stops repeated registerListener calls from adding this object to the manager
		// more than once.
		if(!getMobileNetworkManager().isListenerRegistered(this))
			getMobileNetworkManager().addListener(this);
	}

	@Override
	public void unregisterListener() {
		super.unregisterListener();
		// Removes this object from the manager without checking whether it was added.
		getMobileNetworkManager().removeListener(this);
	}
	
	@Override
	public void onMobileNetworkStateChanged(NetworkInfo networkInfo) {
		// The passed NetworkInfo is ignored; the state is read again from the manager's enabled
		// flag.
		raiseStateChangedEvent(new MobileNetworksState(getMobileNetworkManager().isEnabled()));
	}

}
