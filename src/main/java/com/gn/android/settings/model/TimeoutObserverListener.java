/*
 * Receives the callback when a timeout observer's delay runs out.
 */
package com.gn.android.settings.model;

public interface TimeoutObserverListener {
	public abstract void onTimeout();
}
