package com.gn.android.sidebar;

import com.gn.android.common.model.screen.ScreenOrientationType;

public enum SideBarOrientation
{
	/**
	 * Defines the value of the sidebar orientation. 
	 */
	PORTRAIT,
	/**
	 * Defines the value of the sidebar orientation. 
	 */
	LANDSCAPE;

	/**
	 * Converts the given value to the matching value of this enumeration.
	 * 
	 * @param value
	 *            - the screen orientation type, which should be converted
	 * @return The sidebar orientation type, which matches the passed screen orientation type
	 */
	public static SideBarOrientation fromScreenOrientation(final ScreenOrientationType value)
	{
		final SideBarOrientation result;
		// SQUARE counts as PORTRAIT.
		if(value == ScreenOrientationType.PORTRAIT || value == ScreenOrientationType.PORTRAIT_REVERSE || value == ScreenOrientationType.SQUARE)
			result = PORTRAIT;
		else if(value == ScreenOrientationType.LANDSCAPE || value == ScreenOrientationType.LANDSCAPE_REVERSE)
			result = LANDSCAPE;
		else
			throw new IllegalArgumentException("The sidebar orientation could not been determined, because the passed screen orientation \"" + value.toString() + "\" is invalid.");
		
		return result;
	}
}
