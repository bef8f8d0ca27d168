/*
 * Exposes the ring stream volume as a fraction of its maximum and forwards volume changes to
 * listeners. getState and onVolumeChanged both go through calcVolumePercentage, which divides the
 * raw level by the stream maximum. execute and setState open VolumeActivity instead of changing
 * the volume here. Registering a listener also subscribes this object to the VolumeManager, and
 * unregistering unsubscribes it.
 */
package com.gn.android.settings.controller.switches.volume;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.sound.volume.VolumeListener;
import com.gn.android.common.model.sound.volume.VolumeManager;
import com.gn.android.common.model.sound.volume.VolumeStreamType;
import com.gn.android.settings.controller.activity.VolumeActivity;
import com.gn.android.settings.controller.switches.FunctionNotSupportedException;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.FunctionListener;
import com.gn.common.exception.ArgumentNullException;

public class VolumeFunction extends Function<VolumeState> implements VolumeListener {
	
	private final Context context;
	private final VolumeManager volumeManager;
	
	public VolumeFunction(Context context) {
		if (context == null) throw new ArgumentNullException();
		
		this.context = context;
		// Only the ring stream is read and watched.
		volumeManager = new VolumeManager(VolumeStreamType.RING, context);
	}
	
	private Context getContext() {
		return context;
	}
	
	private VolumeManager getVolumeManager() {
		return volumeManager;
	}
	
	public void openVolumeActivity() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		Intent intent = new Intent(getContext(), VolumeActivity.class);
		getContext().startActivity(intent);
	}
	
	@Override
	public boolean isSupported() {
		return true;
	}
	
	@Override
	public void execute() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		openVolumeActivity();
	}
	
	@Override
	public VolumeState getState() {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		VolumeManager manager = getVolumeManager();
		
		int volume = manager.getVolume();
		VolumeState volumeState = calcVolumePercentage(volume);
		
		return volumeState;
	}
	
	/**
	 * The double parameter makes the division floating point, so 5 of a maximum of 7 gives about
	 * 0.714, and a maximum of 0 yields NaN or infinity rather than an exception.
	 */
	private VolumeState calcVolumePercentage(double volume) {
		VolumeManager manager = getVolumeManager();
		
		int maxVolume = manager.getMaxVolume();
		double volumePercentage = volume / maxVolume;
		VolumeState volumeState = new VolumeState(volumePercentage);
		return volumeState;
	}
	
	@Override
	public void setState(VolumeState state) {
		if (!isSupported()) throw new FunctionNotSupportedException(this);
		
		// The requested state is not applied; the user sets the volume in VolumeActivity instead.
		openVolumeActivity();
	}
	
	@Override
	public void registerListener(FunctionListener listener) {
		super.registerListener(listener);
		// The check keeps this object from being added to the manager again when registerListener
		// is called more than once.
		if (!getVolumeManager().isListenerRegistered(this))
			getVolumeManager().addListener(this);
	}
	
	@Override
	public void unregisterListener() {
		super.unregisterListener();
		getVolumeManager().removeListener(this);
	}
	
	@Override
	public void onVolumeChanged(VolumeStreamType type, int volume) {
		raiseStateChangedEvent(calcVolumePercentage(volume));
	}
}
