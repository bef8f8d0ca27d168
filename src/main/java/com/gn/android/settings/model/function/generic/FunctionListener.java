package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.State;

/**
 * This listener will be used to get notifications from functions by raising an event for a changed state.
 */
public interface FunctionListener {

    /**
     * Called when the state of a function has changed.
     *
     * @param state
     *         The new state.
     */
    public void onFunctionStateChanged(State<?> state);

}
