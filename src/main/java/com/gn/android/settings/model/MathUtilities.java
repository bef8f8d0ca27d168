/*
 * Holds static math helpers; the private constructor blocks instantiation.
 */
package com.gn.android.settings.model;

public final class MathUtilities {
	private MathUtilities() {
		// prevent instantiation
	}

	public static double abs(double n) {
		// NaN and -0.0 fail the test and are returned unchanged.
		return n < 0 ? -n : n;
	}
}
