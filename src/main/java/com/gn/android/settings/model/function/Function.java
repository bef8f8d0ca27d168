package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.State;
import com.gn.common.exception.ArgumentNullException;

/**
 * The function implements an action in the business model of the smart home settings, which relates
 * to the usage of the mobile phone and to the settings of some of its features. A function must be
 * overwritten to implement the actual function. This is realized utilizing the template method
 * pattern. The purpose is to extensibility of the smart home settings without additional rewriting
 * of the core business logic, which operates on the models of the smart home settings. For each
 * type, which exerts some influence on the mobile phone, a subclass of the function has to provide
 * the logic to influence the mobile phone in the right way. The core business logic does not need
 * to handle explicitly each type of a function but calls the execute method. This is realized by
 * the template method pattern, which provides each subclass of function with the same interface to
 * be utilized with a minmal coupling.
 * 
 */
public abstract class Function<StateType extends State<?>> {

    /**
     * The listener holds all parties, which must be notified when a state change of the function
     * occures. A java class implementing the {@link FunctionListener} interface can handle the
     * state change dependent on its design purpose.
     */
    private FunctionListener listener;

    /**
     * Gets the listener which must be notified when a state change of the function occures.
     * @return the listener which must be notified when a state change of the function occures.
     */
    public FunctionListener getListener() {
        // May return null; callers must check before notifying.
        return listener;
    }

    /**
     * Sets the listener which must be notified when a state change of the function occures.
     * @param listener the listener which must be notified when a state change of the function
     *            occures.
     */
    private void setListener(FunctionListener listener) {
        // Private, so the only ways to change the listener are registerListener and
        // unregisterListener.
        this.listener = listener;
    }

    /**
     * Initializes a new instance of the {@link Function} class. This is till now the default
     * constructor, which is only a valid construction base for derived classes.
     */
    public Function() {
        // Only one listener is held at a time. A new function starts with none, so events raised
        // before registration are dropped.
        setListener(null);
    }

    /**
     * A state is the function dependent specified state value.
     * @return A state object which models the state object of a specific function instance.
     */
    public abstract StateType getState();

    /**
     * A state is the function dependent specified state value.
     * @param state the value to set the state to.
     */
    public abstract void setState(StateType state);

    /**
     * Determines whether the function is supported and thus could been executed or not.
     * @return Returns true, if the function is supported, otherwise false is returned.
     */
    public abstract boolean isSupported();

    /**
     * It is not yet clear, whether a function has to provide events when it runs under successful
     * or unsuccessfull constraints. Functions only could be executed. All state changes, which are
     * then produced, could be handled by the recipient.
     */
    public abstract void execute();

    /**
     * The event state changed is raised, when the state of the function changed. State changes are
     * such changes, which are obvious for the external world. The consequence is a mobilephone
     * dependent function state, which is one time changes, while the mobilephone is not available
     * and at the second time, when the mobilephone is available. To handle the event correctly, the
     * event will only been fired, as long as somebody is in charge to handle the event. This keeps
     * the design in mind as simple as possible.
     * @param state the current state of the function.
     */
    public void onAfterStateChanged(State<?> state) {
        // This path passes the state on without a null check, unlike raiseStateChangedEvent, so
        // the listener may receive null.
        if (getListener() != null) {
            getListener().onFunctionStateChanged(state);
        }
    }

    /**
     * Registers for the events raised by the function. Event will only been fired, as long as
     * somebody is in charge to handle the event. This keeps the design in mind as simple as
     * possible.
     * @param listener the listener to register.
     */
    public void registerListener(FunctionListener listener) {
        // Replaces any earlier listener instead of adding to it; the previous one silently stops
        // receiving events.
        setListener(listener);
    }

    /**
     * Unregisters from the events raised by the function. Event will only been fired, as long as
     * somebody is in charge to handle the event. This keeps the design in mind as simple as
     * possible.
     */
    public void unregisterListener() {
        // Clears whatever listener is registered; it takes no argument, so it cannot target a
        // particular one.
        setListener(null);
    }

    /**
     * Raises the notification for the function changed event. The event will only been fired, as
     * long as somebody is in charge to handle the event. This keeps the design in mind as simple as
     * possible.
     * @param state the state passed to the state listener.
     */
    public void raiseStateChangedEvent(State<?> state) {

        // state must not be null.
        if (state == null) {
            // Null is rejected even when no listener is registered, so a bad call fails regardless
            // of registration.
            throw new ArgumentNullException();
        }

        // With no listener the event is discarded; nothing is queued for a listener registered
        // later.
        if (getListener() != null) {
            getListener().onFunctionStateChanged(state);
        }
    }

}
