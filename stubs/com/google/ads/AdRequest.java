// Stand-in for the legacy Google AdMob SDK (com.google.ads.AdRequest): only the id under which an emulator counts as a test device.
package com.google.ads;

public final class AdRequest {

	public static final String TEST_EMULATOR = "emulator";

	private AdRequest() {
	}
}
