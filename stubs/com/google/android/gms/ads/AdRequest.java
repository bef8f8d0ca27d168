// Stand-in for Google Play services ads (com.google.android.gms.ads.AdRequest): the request an AdView loads, and its error codes.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final int ERROR_CODE_INTERNAL_ERROR = 0;

	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static final class Builder {

		public Builder addTestDevice(String deviceId) {
			// No ad is fetched, so every request is a test request.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
