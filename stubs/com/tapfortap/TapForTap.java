// Stand-in for the TapForTap ad SDK (not served by any registry): no ads are fetched.
package com.tapfortap;

import android.content.Context;

public class TapForTap {
	private static String apiKey;

	public static void initialize(Context context, String apiKey) {
		TapForTap.apiKey = apiKey;
	}

	static String getApiKey() {
		return apiKey;
	}
}
