package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.DoubleState;
import com.gn.common.exception.ArgumentNullException;

/**
 * The double function implements the part of the {@link Function} class which supports double
 * states. Double states are a simple way to define independent of a particular algorithm the part of
 * the class which varies in the instances which derived from this class. This architecture supports
 * the implementation of future double using functions without rewriting of any implementation of
 * existing parts of the double function class.
 * 
 */
public abstract class DoubleFunction extends Function<DoubleState> {

    /*
     * (non-Javadoc)
     * 
     * @see com.gn.android.settings.model.function.Function#getState()
     */
    @Override
    public DoubleState getState() {

        // A new DoubleState is created on every call; two calls with the same value are equal by
        // State.equals but not identical.
        double state = getDoubleState();

        return new DoubleState(state);
    }

    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as double functions. The {@link #getDoubleState()} function models a getter family as it is
     * represented from the double function class, because the double function variations model the
     * variating algorithm.
     */
    public abstract double getDoubleState();

    
    /**
     * This is a variation point. The command pattern is implemented with the algorithm represented
     * as double functions. The {@link #setDoubleState(double)} function models a setter family as
     * it is represented from the double function class, because the double function variations model
     * the variating algorithm.
     */
    public abstract void setDoubleState(double state);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(DoubleState state) {

        // state must not be null.
        if (state == null) {
            // Null is rejected before support is checked, so the ArgumentNullException wins over
            // the unsupported error.
            throw new ArgumentNullException();
        }

        // function must be supported.
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        // A PercentageState is accepted here too and is unwrapped to a plain double, so its 0 to 1
        // range is not rechecked by the setter.
        double stateValue = state.getState().doubleValue();
        setDoubleState(stateValue);
    }

}
