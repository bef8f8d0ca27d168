// Stand-in for Google Play services ads (com.google.android.gms.ads.AdSize): the banner size.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	/**
	 * No width or height is kept here, unlike the real AdSize, where BANNER is 320 by 50.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
