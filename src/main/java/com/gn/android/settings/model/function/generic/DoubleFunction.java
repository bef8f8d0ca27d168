/*
 * Base for functions whose state is a single double. getState wraps getDoubleState in a new
 * DoubleState, and setState unwraps the value and passes it to setDoubleState. Subclasses supply
 * the two primitive accessors plus execute and isSupported.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.DoubleState;
import com.gn.common.exception.ArgumentNullException;

/**
 * For functions which has double values states.
 */
public abstract class DoubleFunction extends Function<DoubleState> {

    // State

    @Override
    public DoubleState getState() {
        return new DoubleState(getDoubleState());
    }

    @Override
    public void setState(DoubleState state) {
        // The null check comes first, then the support check. An unsupported function throws
        // RuntimeException and setDoubleState is never called.
        if (state == null) {
            throw new ArgumentNullException();
        }
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        final double stateValue = state.getState().doubleValue();
        setDoubleState(stateValue);
    }

    // Special abstract methods

    public abstract double getDoubleState();

    public abstract void setDoubleState(double stateValue);

}
