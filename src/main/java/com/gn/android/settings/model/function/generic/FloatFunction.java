/*
 * Base for functions whose state is a single float. getState wraps getFloatState in a new
 * FloatState, and setState unwraps the value into setFloatState. Subclasses add execute and
 * isSupported.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.FloatState;
import com.gn.common.exception.ArgumentNullException;

public abstract class FloatFunction extends Function<FloatState> {

    // State

    @Override
    public FloatState getState() {
        return new FloatState(getFloatState());
    }

    @Override
    public void setState(FloatState state) {
        // A null state fails first. An unsupported function then throws RuntimeException before
        // setFloatState runs.
        if (state == null) {
            throw new ArgumentNullException();
        }
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        final float stateValue = state.getState().floatValue();
        setFloatState(stateValue);
    }

    // Special abstract methods

    public abstract float getFloatState();

    public abstract void setFloatState(float stateValue);

}
