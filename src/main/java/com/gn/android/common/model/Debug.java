/*
 * Holds fixed switches for on-screen debugging aids; the private constructor prevents instances,
 * and callers ask isDensityLabelVisible(), which returns the constant, here false.
 */
package com.gn.android.common.model;

/**
 * <p>
 * The switches of the debugging aids, which are shown on the screens.
 * </p>
 */
public final class Debug {
	
	/**
	 * Whether the label showing the density class of the screen is visible on every activity.
	 */
	private static final boolean DENSITY_LABEL_VISIBLE = false;
	
	/**
	 * No instances; the class offers only static members.
	 */
	private Debug() {
		// do nothing
	}
	
	/**
	 * <p>
	 * Indicates, whether the label showing the density class of the screen is visible on every activity.
	 * </p>
	 * 
	 * @return		Returns <code>true</code>, when the density label is visible.
	 */
	public static boolean isDensityLabelVisible() {
		return DENSITY_LABEL_VISIBLE;
	}
}
