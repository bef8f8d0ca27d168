package com.gn.android.sidebar.broadcast;

import android.content.Context;
import android.content.Intent;

import com.gn.common.exception.ArgumentNullException;

/**
 * The SideBarBroadcastSender provides methods for sending broadcasts for triggering sidebar actions.
 * 
 * 
 */
public class SideBarBroadcastSender
{
	/**
	 * The permission for receiving sidebar broadcasts.
	 */
	public static final String PERMISSION = "com.gn.android.sidebar.RECEIVE_SIDEBAR_BROADCAST";
	/**
	 * The action of the sidebar info broadcast.
	 */
	public static final String ACTION = "com.gn.android.sidebar.SIDEBAR_INFO";
	/**
	 * The context that is used for sending the broadcast.
	 */
	private final Context context;
	/**
	 * The sidebar info that should be sent.
	 */
	private final SideBarInfo sideBarInfo;
	
	/**
	 * Initializes the class.
	 * 
	 * @param context
	 * 			The context that is used for sending the broadcast.
	 * @param sideBarInfo
	 * 			The sidebar info that should be sent.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed context or sidebar info info is null.
	 */
	public SideBarBroadcastSender(Context context, SideBarInfo sideBarInfo)
	{
		if(context == null)
			throw new ArgumentNullException();
		if(sideBarInfo == null)
			throw new ArgumentNullException();

		this.context = context;
		this.sideBarInfo = sideBarInfo;
	}
	
	/**
	 * Gets the context that is used for sending the broadcast.
	 * 
	 * @return
	 * 		The context that is used for sending the broadcast.
	 */
	public Context getContext()
	{
		return this.context;
	}

	/**
	 * Gets the sidebar info that should be sent.
	 * 
	 * @return
	 * 		The sidebar info that should be sent.
	 */
	public SideBarInfo getSideBarInfo()
	{
		return this.sideBarInfo;
	}

	/**
	 * Creates a matching broadcast intent.
	 * 
	 * @return
	 * 		A matching broadcast intent.
	 */
	public Intent createBroadcastIntent()
	{
		// Every key written here must match a key read by SideBarInfo(Intent). Position and
		// gravity types are sent as names and resolved again with findByName on the receiving
		// side.
		Intent intent = new Intent(ACTION);
		intent.putExtra(SideBarInfo.INTENT_KEY_APP_PACKAGE_NAME, this.getSideBarInfo().getAppPackageName());
		intent.putExtra(SideBarInfo.INTENT_KEY_APP_VERSION, this.getSideBarInfo().getAppVersion());
		intent.putExtra(SideBarInfo.INTENT_KEY_IS_PRO_VERSION, this.getSideBarInfo().isProVersion());
		intent.putExtra(SideBarInfo.INTENT_KEY_NAME, this.getSideBarInfo().getName());
		// Sending getName() rather than the object keeps the extra a plain string that any
		// receiving process can read.
		intent.putExtra(SideBarInfo.INTENT_KEY_POSITION_TYPE, this.getSideBarInfo().getPositionType().getName());
		intent.putExtra(SideBarInfo.INTENT_KEY_GRAVITY_TYPE, this.getSideBarInfo().getGravityType().getName());
		intent.putExtra(SideBarInfo.INTENT_KEY_WIDTH, this.getSideBarInfo().getWidth());
		intent.putExtra(SideBarInfo.INTENT_KEY_HEIGHT, this.getSideBarInfo().getHeight());
		intent.putExtra(SideBarInfo.INTENT_KEY_OUTER_HANDLE_GRAVITY_TYPE, this.getSideBarInfo().getOuterHandleGravityType().getName());
		intent.putExtra(SideBarInfo.INTENT_KEY_OUTER_HANDLE_POSITION_OFFSET, this.getSideBarInfo().getOuterHandlePositionOffset());
		intent.putExtra(SideBarInfo.INTENT_KEY_OUTER_HANDLE_WIDTH, this.getSideBarInfo().getOuterHandleWidth());
		intent.putExtra(SideBarInfo.INTENT_KEY_OUTER_HANDLE_HEIGHT, this.getSideBarInfo().getOuterHandleHeight());
		intent.putExtra(SideBarInfo.INTENT_KEY_OUTER_HANDLE_COLOR, this.getSideBarInfo().getOuterHandleColor());
		return intent;
	}
	
	/**
	 * Sends an intent matching the sidebar info by using the context.
	 */
	public void send()
	{
		Intent intent = this.createBroadcastIntent();
		// Only receivers holding PERMISSION get this broadcast. That includes receivers registered
		// in the sending app itself, since nothing here excludes the sender.
		this.getContext().sendBroadcast(intent, PERMISSION);
	}
}
