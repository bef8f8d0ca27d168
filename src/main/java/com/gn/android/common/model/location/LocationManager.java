/*
 * Base type for location sources: subclasses keep LocationListener callbacks, start and stop
 * requesting, and report whether the source is enabled and supported. The constructor only rejects
 * a null context and keeps nothing, so a subclass that needs the context must store it itself.
 */
package com.gn.android.common.model.location;

import android.content.Context;
import android.location.LocationListener;

import com.gn.common.exception.ArgumentNullException;

/**
 * A source of locations that passes them on to its listeners while requesting.
 */
public abstract class LocationManager {

    public LocationManager(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
    }

    public abstract void addListener(LocationListener locationListener);

    public abstract void removeListener(LocationListener locationListener);

    public abstract void startLocationRequesting();

    public abstract void stopLocationRequesting();

    public abstract boolean isEnabled();

    public abstract boolean isSupported();
}
