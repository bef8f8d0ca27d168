/*
 * Base for functions whose state is a single int. getState wraps getIntegerState in a new
 * IntegerState, and setState unwraps the value into setIntegerState. Subclasses add execute and
 * isSupported.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.IntegerState;
import com.gn.common.exception.ArgumentNullException;

public abstract class IntegerFunction extends Function<IntegerState> {

    // State

    @Override
    public IntegerState getState() {
        return new IntegerState(getIntegerState());
    }

    @Override
    public void setState(IntegerState state) {
        // A null state fails first. An unsupported function then throws RuntimeException before
        // setIntegerState runs.
        if (state == null) {
            throw new ArgumentNullException();
        }
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        final int stateValue = state.getState().intValue();
        setIntegerState(stateValue);
    }

    // Special abstract methods

    public abstract int getIntegerState();

    public abstract void setIntegerState(int stateValue);

}
