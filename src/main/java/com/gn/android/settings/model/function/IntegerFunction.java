package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.IntegerState;
import com.gn.common.exception.ArgumentNullException;

/**
 * The integer function implements the part of the {@link Function} class which supports int
 * states. Int states are a simple way to define independent of a particular algorithm the part of
 * the class which varies in the instances which derived from this class. This architecture supports
 * the implementation of future int using functions without rewriting of any implementation of
 * existing parts of the int function class.
 * 
 */
public abstract class IntegerFunction extends Function<IntegerState> {

    /*
     * (non-Javadoc)
     * 
     * @see com.gn.android.settings.model.function.Function#getState()
     */
    @Override
    public IntegerState getState() {

        // Each call wraps a fresh reading from getIntegerState; repeated calls may differ if the
        // underlying value changed.
        int state = getIntegerState();

        return new IntegerState(state);
    }

    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as int functions. The {@link #getIntegerState()} function models a gatherer family as it is
     * represented from the int function class, because the int function variations model the
     * variating algorithm.
     */
    public abstract int getIntegerState();

    
    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as int functions. The {@link #setIntegerState(int)} function models a setter family as it
     * is represented from the int function class, because the int function variations model the
     * variating algorithm.
     */
    public abstract void setIntegerState(int state);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(IntegerState state) {

        // state must not be null.
        if (state == null) {
            // Null is rejected before support is checked, so the null error takes precedence on an
            // unsupported function.
            throw new ArgumentNullException();
        }

        // function must be supported.
        if (!isSupported()) {
            // Unsupported functions never reach setIntegerState.
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        // IntegerState is only built from a primitive int, so the boxed value is never null and
        // intValue cannot throw.
        int stateValue = state.getState().intValue();
        setIntegerState(stateValue);
    }

}
