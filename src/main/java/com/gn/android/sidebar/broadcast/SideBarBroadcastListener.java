package com.gn.android.sidebar.broadcast;

import android.content.Intent;

/**
 * The SideBarBroadcastListener defines a listener template for broadcasts.
 * 
 * 
 */
public interface SideBarBroadcastListener
{
	/**
	 * Is invoked if the broadcast receiver receives a broadcast.
	 * 
	 * @param broadcastReceiver
	 * 			The broadcast receiver.
	 * @param sourceSideBarInfo
	 * 			The source sidebar info contained in the broadcast.
	 * @param intent
	 * 			The received intent.
	 */
	public void onSideBarBroadcastReceived(SideBarBroadcastReceiver broadcastReceiver, SideBarInfo sourceSideBarInfo,
			Intent intent);
}
