package com.gn.android.sidebar.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * The SideBarBroadcastReceiver class is a broadcast receiver for sidebar actions.
 * 
 * 
 */
public class SideBarBroadcastReceiver extends BroadcastReceiver
{
	/**
	 * The context that is used for registering the broadcast receiver.
	 */
	private final Context context;
	/**
	 * The listener list that is raised if the broadcast receiver receives a broadcast.
	 */
	private final LinkedList<SideBarBroadcastListener> listeners;
	/**
	 * True if the broadcast receiver is registered, otherwise false.
	 */
	private boolean registered;
	
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 			The context that is used for registering the broadcast receiver.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed context is null.
	 */
	public SideBarBroadcastReceiver(Context context)
	{
		if(context == null)
			throw new ArgumentNullException();

		this.context = context;
		this.listeners = new LinkedList<SideBarBroadcastListener>();
		// A new receiver starts unregistered; broadcasts reach listeners only after register()
		// succeeds.
		this.setRegistered(false);
	}

	/**
	 * Gets the context that is used for registering the broadcast receiver.
	 * 
	 * @return
	 * 		The context that is used for registering the broadcast receiver.
	 */
	public Context getContext()
	{
		return this.context;
	}

	/**
	 * Gets the listener list that is raised if the broadcast receiver receives a broadcast.
	 * 
	 * @return
	 * 		The listener list that is raised if the broadcast receiver receives a broadcast.
	 */
	private LinkedList<SideBarBroadcastListener> getListeners()
	{
		return this.listeners;
	}

	/**
	 * Returns true if the broadcast receiver is registered, otherwise false.
	 * 
	 * @return
	 * 			True if the broadcast receiver is registered, otherwise false.
	 */
	public boolean isRegistered()
	{
		return this.registered;
	}
	
	/**
	 * Sets if the broadcast receiver is registered.
	 * 
	 * @param isRegistered
	 * 			True if the broadcast receiver is registered, otherwise false.
	 */
	private void setRegistered(boolean isRegistered)
	{
		this.registered = isRegistered;
	}

	/**
	 * Adds the passed listener.
	 * 
	 * @param listener
	 * 				The listener that should be added.
	 * 
	 * @throws ArgumentNullException
	 * 			Is thrown if the passed listener is null.
	 */
	public void addListener(SideBarBroadcastListener listener)
	{
		if(listener == null)
			throw new ArgumentNullException();

		this.getListeners().add(listener);
	}

	/**
	 * Removes the passed listener.
	 * 
	 * @param listener
	 * 				The listener that should be removed.
	 * 
	 * @throws ArgumentNullException
	 * 			Is thrown if the passed listener is null.
	 */
	public void removeListener(SideBarBroadcastListener listener)
	{
		if(listener == null)
			throw new ArgumentNullException();

		this.getListeners().remove(listener);
	}

	/**
	 * Raises the broadcast receiver received event.
	 * 
	 * @param sourceSideBarInfo
	 * 			The source sidebar info contained in the broadcast.
	 * @param intent
	 * 			The received intent.
	 */
	private void raiseBroadcastReceivedEvent(SideBarInfo sourceSideBarInfo, Intent intent)
	{
		// Listeners run in the order they were added. A listener added twice is called twice.
		// Adding or removing a listener from inside a callback changes the list during iteration,
		// and the LinkedList iterator then throws ConcurrentModificationException.
		for(SideBarBroadcastListener current : this.getListeners())
		{
			current.onSideBarBroadcastReceived(this, sourceSideBarInfo, intent);
		}
	}

	/**
	 * Registers the broadcast receiver.
	 *
	 * @throws RuntimeException
	 * 			Is thrown if the broadcast receiver could not be registered, because it's already registered.
	 */
	public void register()
	{
		// Registering twice throws, so each register() must be matched by unregister() before the
		// next one.
		if(this.isRegistered())
			throw new RuntimeException("The sidebar broadcast receiver could not been registered, because it's already registered.");
		
		IntentFilter intentFilter = new IntentFilter(SideBarBroadcastSender.ACTION);
		// The permission argument limits delivery to broadcasts from senders that hold PERMISSION.
		// The null handler means onReceive runs on the main thread of the registering context.
		this.getContext().registerReceiver(this, intentFilter, SideBarBroadcastSender.PERMISSION, null);
		this.setRegistered(true);
	}
	
	/**
	 * Unregisters the broadcast receiver if it is registered.
	 */
	public void unregister()
	{
		// Calling unregister() on a receiver that is not registered does nothing. This avoids the
		// exception Context.unregisterReceiver throws for an unknown receiver.
		if(this.isRegistered())
		{
			this.getContext().unregisterReceiver(this);
			this.setRegistered(false);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The intent constructor of SideBarInfo does not validate, so listeners can receive null
		// names or types when extras are missing.
		SideBarInfo sideBarInfo = new SideBarInfo(intent);
		this.raiseBroadcastReceivedEvent(sideBarInfo, intent);
	}
}
