/*
 * Switch view for mobile networks that also receives network change callbacks through
 * MobileNetworkInterface. Three constructors only forward to AutoRefreshSwitchView; the fourth
 * supplies the "Mobile Networks" label, a MobileNetworksFunction and MobileNetworksDrawables.
 */
package com.gn.android.settings.controller.switches.specific.mobilenetworks;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.AttributeSet;

import com.gn.android.common.model.network.mobil.MobileNetworkInterface;
import com.gn.android.settings.controller.switches.generic.AutoRefreshSwitchView;
import com.gn.android.settings.model.function.specific.mobilenetwork.MobileNetworksFunction;

/**
 * {@link SwitchView} implementation that represents the mobile network state.
 * 
 */
public class MobileNetworksSwitchView extends AutoRefreshSwitchView implements MobileNetworkInterface {

	/**
     * Must not be <code>null</code>.
     */
	public MobileNetworksSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MobileNetworksSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MobileNetworksSwitchView(Context context) {
		super(context);
	}
	
	public MobileNetworksSwitchView(boolean localNewTaskForIntent, Context context) {
		// getResources() is called on the context here, so it must not be null.
		super("Mobile Networks", new MobileNetworksFunction(localNewTaskForIntent, context), new MobileNetworksDrawables(context.getResources()), context);
	}

	@Override
	public void onMobileNetworkStateChanged(final NetworkInfo state) {
		refresh();
	}
	
}
