package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;

/**
 * Base of settings functions: a typed state, at most one listener, and a flag telling whether
 * executing opens another window.
 */
public abstract class Function<StateType extends State<?>> {

    /**
     * Only one listener is held; registering another replaces it.
     */
    private FunctionListener listener;
    private boolean opensWindow;

    /**
     * Starts with no listener and not opening a window.
     */
    public Function() {
        setListener(null);
        setOpensWindow(false);
    }

    // Listener

    public FunctionListener getListener() {
        return listener;
    }

    private void setListener(FunctionListener listener) {
        this.listener = listener;
    }

    // Opens window

    /**
     * If this function will open another application window. (This will be true, if the user interface will be switched into background and another activity (window) will be switched into the foreground).
     */
    public boolean isOpensWindow() {
        return opensWindow;
    }

    protected void setOpensWindow(boolean opensWindow) {
        this.opensWindow = opensWindow;
    }

    // Listeners

    /**
     * Registers a listener for the function.
     */
    public void registerListener(FunctionListener listener) {
        setListener(listener);
    }

    /**
     * Unregisters the listener of the function.
     */
    public void unregisterListener() {
        setListener(null);
    }

    // Raising events

    public void onAfterStateChanged(State<?> state) {
        // for the outer user interfaces: call the callback-function
        if (getListener() != null) {
            // Without a listener the notification is dropped, and a null state is passed on
            // unchecked.
            getListener().onFunctionStateChanged(state);
        }
    }

    /**
     * Raises the state changed event for the outer user interface.
     */
    public void raiseStateChangedEvent(State<?> state) {
        // Unlike onAfterStateChanged, a null state is rejected even when no listener is
        // registered.
        if (state == null) {
            throw new ArgumentNullException();
        }

        // raise event for the outer user interface
        if (getListener() != null) {
            getListener().onFunctionStateChanged(state);
        }
    }

    // State

    public abstract StateType getState();

    public abstract void setState(StateType state);

    // Execution

    /**
     * Execute this function. For switch-functions it will switch the setting on or off.
     */
    public abstract void execute();

    // Support

    /**
     * @return Returns <i>true</i> if the function and all depending settings on this function is supported on the device. <i>false</i> otherwise.
     */
    public abstract boolean isSupported();

}
