// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient): there is no services process
// to bind to, so connect() connects at once and reports it to the connection callbacks.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

	public interface ConnectionCallbacks {

		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {

		void onConnectionFailed(ConnectionResult result);
	}

	private final Context context;

	private final List<ConnectionCallbacks> connectionCallbacks;

	private boolean connected;

	private GoogleApiClient(Context context, List<ConnectionCallbacks> connectionCallbacks) {
		this.context = context;
		this.connectionCallbacks = connectionCallbacks;
	}

	public Context getContext() {
		return this.context;
	}

	public void connect() {
		if (!this.connected) {
			this.connected = true;
			// These callbacks run at once on the calling thread with a null hint, whereas the real
			// client connects asynchronously and calls back later.
			for (ConnectionCallbacks callbacks : this.connectionCallbacks) {
				callbacks.onConnected(null);
			}
		}
	}

	public void disconnect() {
		this.connected = false;
	}

	public boolean isConnected() {
		return this.connected;
	}

	public boolean isConnecting() {
		// connect() completes at once, so a client is never left half way.
		return false;
	}

	public static final class Builder {

		private final Context context;

		private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<ConnectionCallbacks>();

		public Builder(Context context) {
			this.context = context;
		}

		public Builder(Context context, ConnectionCallbacks connectionCallbacks,
				OnConnectionFailedListener connectionFailedListener) {
			this(context);
			addConnectionCallbacks(connectionCallbacks);
			addOnConnectionFailedListener(connectionFailedListener);
		}

		/**
		 * The API is ignored here, while the real Builder requires at least one added API before
		 * build().
		 */
		public Builder addApi(Api api) {
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
			this.connectionCallbacks.add(connectionCallbacks);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener connectionFailedListener) {
			// Connecting cannot fail here, so the listener is never called.
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(this.context, new ArrayList<ConnectionCallbacks>(this.connectionCallbacks));
		}
	}
}
