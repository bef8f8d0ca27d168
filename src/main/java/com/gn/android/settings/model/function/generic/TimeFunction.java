/*
 * Base for functions whose state is a TimeState subtype. Subclasses read and write the time in
 * milliseconds and also implement the state accessors.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.TimeState;

public abstract class TimeFunction<T extends TimeState> extends Function<T> {

    public abstract long getTimeMillis();

    public abstract void setTimeMillis(long timeMillis);

}
