package com.gn.android.sidebar.broadcast;

import android.content.Intent;
import android.view.ViewGroup;

import com.gn.android.common.controller.window.GravityType;
import com.gn.android.common.controller.window.PositionType;
import com.gn.android.sidebar.SideBarView;
import com.gn.common.exception.ArgumentNullException;

/**
 * A sidebar info can carry necessary informations of a sidebar.
 * 
 * 
 */
public class SideBarInfo
{
	/**
	 * These key strings are the format shared by sender and receiver. Renaming one makes receivers
	 * that still read the old key fall back to null or 0.
	 */
	public static final String INTENT_KEY_APP_PACKAGE_NAME = "appPackageName";
	public static final String INTENT_KEY_APP_VERSION = "appVersion";
	public static final String INTENT_KEY_IS_PRO_VERSION = "isProVersion";
	public static final String INTENT_KEY_NAME = "name";
	public static final String INTENT_KEY_POSITION_TYPE = "positionType";
	public static final String INTENT_KEY_GRAVITY_TYPE = "gravityType";
	public static final String INTENT_KEY_WIDTH = "width";
	public static final String INTENT_KEY_HEIGHT = "height";
	public static final String INTENT_KEY_OUTER_HANDLE_GRAVITY_TYPE = "outerHandleGravityType";
	public static final String INTENT_KEY_OUTER_HANDLE_POSITION_OFFSET = "outerHandlePositionOffset";
	public static final String INTENT_KEY_OUTER_HANDLE_WIDTH = "outerHandleWidth";
	public static final String INTENT_KEY_OUTER_HANDLE_HEIGHT = "outerHandleHeight";
	public static final String INTENT_KEY_OUTER_HANDLE_COLOR = "outerHandleColor";
	/**
	 * The package name of the app that sends the info.
	 */
	private final String appPackageName;
	/**
	 * The version of the app that sends the info.
	 */
	private final int appVersion;
	/**
	 * Defines if the app that sends the info is the pro version.
	 */
	private final boolean isProVersion;
	/**
	 * The name of the sidebar.
	 */
	private final String name;
	/**
	 * The position type of the sidebar.
	 */
	private final PositionType positionType;
	/**
	 * The gravity of the sidebar.
	 */
	private final GravityType gravityType;
	/**
	 * The width of the sidebar.
	 */
	private final int width;
	/**
	 * The height of the sidebar.
	 */
	private final int height;
	/**
	 * The gravity of the outer handle.
	 */
	private final GravityType outerHandleGravityType;
	/**
	 * The position offset of the outer handle.
	 */
	private final int outerHandlePositionOffset;
	/**
	 * The width of the outer handle.
	 */
	private final int outerHandleWidth;
	/**
	 * The height of the outer handle.
	 */
	private final int outerHandleHeight;
	/**
	 * The color of the outer handle.
	 */
	private final int outerHandleColor;

	/**
	 * Initializes the class.
	 * 
	 * @param appPackageName
	 * 					The package name of the app that sends the info.
	 * @param appVersion
	 * 					The version of the app that sends the info.
	 * @param isProVersion
	 * 					True if the app that sends the info is the pro version, otherwise false.
	 * @param name
	 * 				The name of the sidebar.
	 * @param positionType
	 *			The position type of the sidebar.
	 * @param gravityType
	 * 			The gravity of the sidebar.
	 * @param width
	 * 			The width of the sidebar.
	 * @param height
	 * 			The height of the sidebar.
	 * @param outerHandleGravityType
	 * 			The gravity of the outer handle.
	 * @param outerHandlePositionOffset
	 * 			The position offset of the outer handle.
	 * @param outerHandleWidth
	 * 			The width of the outer handle.
	 * @param outerHandleHeight
	 * 			The height of the outer handle.
	 * @param outerHandleColor
	 * 			The color of the outer handle.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed app package name, name, position type, gravity of the sidebar or gravity of the outer handle is null.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the passed app package name or name doesn't contain any character.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the passed width or height is invalid.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the passed outer handle position offset, outer handle width or outer handle height is invalid.
	 */
	public SideBarInfo(String appPackageName, int appVersion, boolean isProVersion, String name,
			PositionType positionType, GravityType gravityType, int width, int height,
			GravityType outerHandleGravityType, int outerHandlePositionOffset, int outerHandleWidth, int outerHandleHeight,
			int outerHandleColor)
	{
		// The checks run in this order, so when several arguments are bad, the first failing check
		// decides which exception is thrown.
		if(appPackageName == null)
			throw new ArgumentNullException();
		// The name is trimmed before the check, so a name of only spaces, such as "  ", is
		// rejected like an empty one.
		if(appPackageName.trim().isEmpty())
			throw new IllegalArgumentException("The class could not been created, because the passed app package name doesn't contain any character.");
		if(name == null)
			throw new ArgumentNullException();
		if(name.trim().isEmpty())
			throw new IllegalArgumentException("The class could not been created, because the passed name doesn't contain any character.");
		if(positionType == null)
			throw new ArgumentNullException();
		if(gravityType == null)
			throw new ArgumentNullException();
		// A negative size passes only if it is one of the layout constants: MATCH_PARENT (-1) or
		// WRAP_CONTENT (-2). For example -1 is accepted and -3 throws; 0 is accepted.
		if(width < 0 && width != ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.WRAP_CONTENT)
			throw new IllegalArgumentException("The class could not been created, because the passed width \"" + width + "\" is invalid.");
		if(height < 0 && height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT)
			throw new IllegalArgumentException("The class could not been created, because the passed height \"" + height + "\" is invalid.");
		if(outerHandleGravityType == null)
			throw new ArgumentNullException();
		// Offset and handle sizes have no special values: 0 is allowed and any negative number
		// throws.
		if(outerHandlePositionOffset < 0)
			throw new IllegalArgumentException("The class could not been created, because the passed outer handle position offset \"" + outerHandlePositionOffset + "\" is invalid.");
		if(outerHandleWidth < 0)
			throw new IllegalArgumentException("The class could not been created, because the passed outer handle width is negative.");
		if(outerHandleHeight < 0)
			throw new IllegalArgumentException("The class could not been created, because the passed outer handle height is negative.");

		// All fields are final, so an instance cannot change after construction and may be passed
		// to several senders.
		this.appPackageName = appPackageName;
		this.appVersion = appVersion;
		this.isProVersion = isProVersion;
		this.name = name;
		this.positionType = positionType;
		this.gravityType = gravityType;
		this.width = width;
		this.height = height;
		this.outerHandleGravityType = outerHandleGravityType;
		this.outerHandlePositionOffset = outerHandlePositionOffset;
		this.outerHandleWidth = outerHandleWidth;
		this.outerHandleHeight = outerHandleHeight;
		this.outerHandleColor = outerHandleColor;
	}

	/**
	 * Initializes the class.
	 * 
	 * @param appPackageName
	 * 					The package name of the app that sends the info.
	 * @param appVersion
	 * 					The version of the app that sends the info.
	 * @param isProVersion
	 * 					True if the app that sends the info is the pro version, otherwise false.
	 * @param sideBarView
	 * 				The sidebar view on which the info should be based on.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed app package name, sidebar view name, position type, gravity of the sidebar view or gravity of the outer handle is null.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the passed app package name or name doesn't contain any character.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the sidebar view's width or height is invalid.
	 * @throws IllegalArgumentException
	 * 				Is thrown if the sidebar view's outer handle position offset, outer handle width or outer handle height is invalid.
	 */
	public SideBarInfo(String appPackageName, int appVersion, boolean isProVersion, SideBarView sideBarView)
	{
		// A null sideBarView fails with NullPointerException here, before any validation runs. The
		// sidebar size comes from the target size, and the handle size from the layout size of the
		// outer handle view.
		this(appPackageName, appVersion, isProVersion, sideBarView.getName(), sideBarView.getPositionType(),
				sideBarView.getGravityType(), sideBarView.getTargetWidth(), sideBarView.getTargetHeight(),
				sideBarView.getOuterHandleView().getGravityType(),
				sideBarView.getOuterHandleView().getPositionOffset(), sideBarView.getOuterHandleView().getLayoutWidth(),
				sideBarView.getOuterHandleView().getLayoutHeight(), sideBarView.getOuterHandleView().getColor());
	}

	/**
	 * Initializes the class.
	 * 
	 * @param intent
	 * 			The intent from which the info should be created.
	 * 
	 * @throws ArgumentNullException
	 * 				Is thrown if the passed intent is null.
	 */
	public SideBarInfo(Intent intent)
	{
		if(intent == null)
			throw new ArgumentNullException();

		// Unlike the main constructor, nothing here is validated. A missing string extra yields
		// null, and findByName is then called with null.
		this.appPackageName = intent.getStringExtra(INTENT_KEY_APP_PACKAGE_NAME);
		this.appVersion = intent.getIntExtra(INTENT_KEY_APP_VERSION, 0);
		this.isProVersion = intent.getBooleanExtra(INTENT_KEY_IS_PRO_VERSION, false);
		this.name = intent.getStringExtra(INTENT_KEY_NAME);
		this.positionType = PositionType.findByName(intent.getStringExtra(INTENT_KEY_POSITION_TYPE));
		this.gravityType = GravityType.findByName(intent.getStringExtra(INTENT_KEY_GRAVITY_TYPE));
		// A missing size extra reads as 0, which the main constructor also accepts. A receiver
		// cannot tell "absent" from "zero" for width, height, offset or handle size.
		this.width = intent.getIntExtra(INTENT_KEY_WIDTH, 0);
		this.height = intent.getIntExtra(INTENT_KEY_HEIGHT, 0);
		this.outerHandleGravityType = GravityType.findByName(intent.getStringExtra(INTENT_KEY_OUTER_HANDLE_GRAVITY_TYPE));
		this.outerHandlePositionOffset = intent.getIntExtra(INTENT_KEY_OUTER_HANDLE_POSITION_OFFSET, 0);
		this.outerHandleWidth = intent.getIntExtra(INTENT_KEY_OUTER_HANDLE_WIDTH, 0);
		this.outerHandleHeight = intent.getIntExtra(INTENT_KEY_OUTER_HANDLE_HEIGHT, 0);
		// A missing color reads as 0, which as an ARGB int is fully transparent.
		this.outerHandleColor = intent.getIntExtra(INTENT_KEY_OUTER_HANDLE_COLOR, 0);
	}

	/**
	 * Gets the package name of the app that sends the info.
	 *
	 * @return
	 * 		The package name of the app that sends the info.
	 */
	public String getAppPackageName()
	{
		return this.appPackageName;
	}

	/**
	 * Gets the version of the app that sends the info.
	 *
	 * @return
	 * 		The version of the app that sends the info.
	 */
	public int getAppVersion()
	{
		return this.appVersion;
	}

	/**
	 * Defines if the app that sends the info is the pro version.
	 *
	 * @return
	 * 		True if the app that sends the info is the pro version, otherwise false.
	 */
	public boolean isProVersion()
	{
		return this.isProVersion;
	}

	/**
	 * Gets the name of the sidebar.
	 * 
	 * @return
	 * 		The name of the sidebar.
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Gets the position type of the sidebar.
	 * 
	 * @return
	 * 		The position type of the sidebar.
	 */
	public PositionType getPositionType()
	{
		return this.positionType;
	}

	/**
	 * Gets the gravity of the sidebar.
	 * 
	 * @return
	 * 		The gravity of the sidebar.
	 */
	public GravityType getGravityType()
	{
		return this.gravityType;
	}

	/**
	 * Gets the width of the sidebar.
	 *
	 * @return
	 * 		The width of the sidebar.
	 */
	public int getWidth()
	{
		return this.width;
	}

	/**
	 * Gets the height of the sidebar.
	 *
	 * @return
	 * 		The height of the sidebar.
	 */
	public int getHeight()
	{
		return this.height;
	}

	/**
	 * Gets the gravity of the outer handle.
	 *
	 * @return
	 * 		The gravity of the outer handle.
	 */
	public GravityType getOuterHandleGravityType()
	{
		return this.outerHandleGravityType;
	}

	/**
	 * Gets the position offset of the outer handle.
	 *
	 * @return
	 * 		The position offset of the outer handle.
	 */
	public int getOuterHandlePositionOffset()
	{
		return this.outerHandlePositionOffset;
	}

	/**
	 * Gets the width of the outer handle.
	 *
	 * @return
	 * 		The width of the outer handle.
	 */
	public int getOuterHandleWidth()
	{
		return this.outerHandleWidth;
	}

	/**
	 * Gets the height of the outer handle.
	 *
	 * @return
	 * 		The height of the outer handle.
	 */
	public int getOuterHandleHeight()
	{
		return this.outerHandleHeight;
	}

	/**
	 * Gets the color of the outer handle.
	 *
	 * @return
	 * 		The color of the outer handle.
	 */
	public int getOuterHandleColor()
	{
		return this.outerHandleColor;
	}
}
