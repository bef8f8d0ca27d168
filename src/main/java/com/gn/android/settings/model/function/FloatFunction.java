package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.FloatState;
import com.gn.common.exception.ArgumentNullException;

/**
 * The float function implements the part of the {@link Function} class which supports float
 * states. Float states are a simple way to define independent of a particular algorithm the part of
 * the class which varies in the instances which derived from this class. This architecture supports
 * the implementation of future float using functions without rewriting of any implementation of
 * existing parts of the float function class.
 * 
 */
public abstract class FloatFunction extends Function<FloatState> {

    /*
     * (non-Javadoc)
     * 
     * @see com.gn.android.settings.model.function.Function#getState()
     */
    @Override
    public FloatState getState() {

        // Wraps the subclass value in a new FloatState on every call; nothing is cached between
        // calls.
        float state = getFloatState();

        return new FloatState(state);
    }

    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as float functions. The {@link #getFloatState()} function models a gatherer family as it is
     * represented from the float function class, because the float function variations model the
     * variating algorithm.
     */
    public abstract float getFloatState();

    
    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as float functions. The {@link #setFloatState(float)} function models a setter family as it
     * is represented from the float function class, because the float function variations model the
     * variating algorithm.
     */
    public abstract void setFloatState(float state);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(FloatState state) {

        // state must not be null.
        if (state == null) {
            // Null is rejected before support is checked, so an unsupported function still reports
            // the null argument first.
            throw new ArgumentNullException();
        }

        // function must be supported.
        if (!isSupported()) {
            // Unsupported functions never reach setFloatState.
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        // FloatState is only built from a primitive float, so the boxed value is never null and
        // floatValue cannot throw.
        float stateValue = state.getState().floatValue();
        setFloatState(stateValue);
    }

}
