package com.gn.android.settings.model.function.state.observer;

import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.state.State;

/**
 * 
 * The state change listener is an interface for notification of the event for a state change of an
 * observed function. The timeout event happens, when the state change was not received in the time
 * window between the start of the observer and the end of the timeout window.
 * 
 */
public interface StateListener {

    /**
     * Fires, when the observed object state has changed.
     * 
     * @param previousState
     *            the state of the observed object before the it is changed.
     * @param currentState
     *            the current state of the observed object.
     * @param sender
     *            the observed object.
     */
    public void onStateChanged(State<?> previousState, State<?> currentState, Function<?> sender);
    
    /**
     * Fires, when the observed object state has not changed during the time interval of the observer.
     * 
     * @param previousState
     *            the state of the observed object before the it is changed.
     * @param currentState
     *            the current state of the observed object.
     * @param sender
     *            the observed object.
     */
    public void onStateChangeTimeout(State<?> previousState, State<?> currentState, Function<?> sender);
}
