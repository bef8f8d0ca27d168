package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.BooleanState;
import com.gn.common.exception.ArgumentNullException;

/**
 * A switch function is a function which switches some setting on or off.
 */
public abstract class BooleanFunction extends Function<BooleanState> {

    // State

    @Override
    public BooleanState getState() {
        // A fresh snapshot on each call; later changes do not update the returned state.
        return new BooleanState(getBooleanState());
    }

    @Override
    public void setState(BooleanState state) {
        if (state == null) {
            throw new ArgumentNullException();
        }
        // Writes are refused on unsupported devices; a null state is rejected first.
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        // A state wrapping null fails here on unboxing.
        final boolean enable = state.getState().booleanValue();
        setBooleanState(enable);
    }

    // Execution

    /**
     * If the function is on it will be switched off. If it is off, it will be switched on.
     */
    @Override
    public void execute() {
        // Toggles without checking isSupported, unlike setState.
        if (getBooleanState()) {
            // its on: switch it off
            setBooleanState(false);
        } else {
            // its off: switch it on
            setBooleanState(true);
        }
    }

    // Special abstract methods

    public abstract boolean getBooleanState();

    public abstract void setBooleanState(boolean enable);

}
