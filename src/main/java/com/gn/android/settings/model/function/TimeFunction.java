package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.TimeState;

/**
 * The time function implements the part of the {@link Function} class which supports time
 * dependant settings. Time dependant setting are all function, which base on the time setting
 * itself.
 * 
 *
 * @param <T> the time state type of the function.
 */
public abstract class TimeFunction<T extends TimeState> extends Function<T> {

    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as time functions. The {@link #getTimeMillis()} function models a time family as it
     * is represented from the time function class, because the time function variations model the
     * variating algorithm.
     */
    public abstract long getTimeMillis();

    
    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as time functions. The {@link #setTimeMillis(long)} function models a setter family as it
     * is represented from the time function class, because the time function variations model the
     * variating algorithm.
     */
    public abstract void setTimeMillis(long time);
}
