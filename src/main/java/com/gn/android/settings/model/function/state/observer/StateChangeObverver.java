package com.gn.android.settings.model.function.state.observer;

import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.state.State;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.measuring.DurationMeasure;

import java.util.LinkedList;

/**
 * The state change observer watches for a state change of an observed function and raises state
 * listener events corresponding the observed function state change events. The state change
 * observer periodically polls the state of the observed function.
 * 
 * Take care, that the tested function is completly implemented.
 * 
 */
public class StateChangeObverver {

    /**
     * The previous state stores the state of the observed function before the first polling action
     * is performed.
     */
    private final State<?> previousState;

    /**
     * Gets the state of the observed function before the first polling action is performed.
     * 
     * @return the state of the observed function before the first polling action is performed.
     */
    private State<?> getPreviousState() {
        return previousState;
    }

    /**
     * The function holds the function, which is observed for changes of its state.
     */
    private final Function<?> function;

    /**
     * Gets the function, which is observed for changes of its state.
     * 
     * @return the function, which is observed for changes of its state.
     */
    private Function<?> getFunction() {
        return function;
    }

    /**
     * The state listener holds the listeners for state change events of the observed function.
     */
    private final LinkedList<StateListener> stateListener;

    /**
     * Gets the list of state listeners for state change events of the observed function.
     * 
     * @return the list of state listeners for state change events of the observed function.
     */
    private LinkedList<StateListener> getStateListener() {
        return stateListener;
    }

    /**
     * The timeout is the time in milliseconds, which the observer waits for a change of the state
     * of the observed function. After the timeout elapsed, a corresponding state listener event is
     * raised.
     */
    private final int timeout;

    /**
     * Gets the timeout, which the observer waits for a change of the state of the observed
     * function. After the timeout elapsed, a corresponding state listener event is raised.
     * 
     * @return the timeout, which the observer waits for a change of the state of the observed
     *         function. After the timeout elapsed, a corresponding state listener event is raised.
     */
    private int getTimeout() {
        return timeout;
    }

    /**
     * The state change obverser polls the function state as long as the state is unchanged. The
     * test interval is the interval in milliseconds between two function state pollings.
     */
    private final int testInterval;

    /**
     * Gets the test interval, which is the interval in milliseconds between two polls for function
     * states.
     * 
     * @return the test interval, which is the interval in milliseconds between two polls for
     *         function states.
     */
    private int getTestInterval() {
        return testInterval;
    }

    /**
     * Initializes a new instance of the {@link StateChangeObverver} class.
     * 
     * @param function
     *            the function, which is observed for state changes.
     * @param previousState
     *            the previous state of the function.
     * @param timeout
     *            the timeout in milliseconds, which is the maximum time the state change is waited
     *            for.
     * @param testInterval
     *            the interval in milliseconds, which is the interval between two successive state
     *            checks.
     */
    public StateChangeObverver(Function<?> function, State<?> previousState, int timeout, int testInterval) {

        // arguments must not be null.
        if (function == null) {
            throw new ArgumentNullException();
        }

        // arguments must not be null.
        if (previousState == null) {
            throw new ArgumentNullException();
        }

        // the timeout must be greater or equal to zero.
        if (timeout < 0) {
            // Zero is allowed: the function is then read once and, if it is unchanged, the timeout
            // is reported at once.
            throw new IllegalArgumentException("The observer could not been created, because the passed timeout value is negative.");
        }

        // the test interval must be greater or equal to zero.
        if (testInterval < 0) {
            // Zero is allowed and makes the loop read back to back, with Thread.sleep(0) between
            // reads.
            throw new IllegalArgumentException("The observer could not been created, because the passed test interval value is negative.");
        }

        // previousState is fixed at construction, so every call to obeserve compares against the
        // same baseline, not against the last state it read.
        this.previousState = previousState;
        this.function = function;
        this.stateListener = new LinkedList<StateListener>();
        this.timeout = timeout;
        this.testInterval = testInterval;
    }

    /**
     * Adds a state listener for the observed function.
     * 
     * @param listener
     *            the listener to add.
     */
    public void addStateListener(StateListener listener) {

        // listener must not be null.
        if (listener == null) {
            throw new ArgumentNullException();
        }

        // Duplicates are kept, so a listener added twice is notified twice per event.
        getStateListener().add(listener);
    }

    /**
     * Removes a state listener for the observed function.
     * 
     * @param listener
     *            the listener to remove.
     */
    public void removeStateListener(StateListener listener) {

        // listener must not be null.
        if (listener == null) {
            throw new ArgumentNullException();
        }

        // Removes only the first occurrence of an equal listener; a listener that is not present
        // is ignored.
        getStateListener().remove(listener);
    }

    /**
     * Polls the observed function until it state has changed. When the state equals the previous
     * one after the timeout is elapsed, this is reported to the state change listeners registered
     * for the observed function.
     */
    public void obeserve() {

        // prepare the measurement of the timeout.
        DurationMeasure measurer = new DurationMeasure();
        // obeserve blocks the calling thread until a change is seen or the timeout elapses. The
        // measure starts before the first read, so the timeout includes it.
        measurer.start();

        State<?> previousState = getPreviousState();

        // Worked example: a timeout of 1000 and an interval of 200 read at about 0, 200, 400, 600,
        // 800 and 1000 ms. That is roughly six reads, plus the time getState itself takes.
        while (true) {

            // The comparison uses State.equals, which requires the exact same class; a state of
            // another State subclass with the same value counts as a change.
            State<?> currentState = getFunction().getState();

            // pick up "correct" state change events only.
            if (previousState.equals(currentState)) {

                // check the timeout for the observer.
                if (measurer.getDurationMillis() >= getTimeout()) {
                    // The timeout is only checked after an unchanged read, so the function is
                    // always read at least once, and a change seen on the last read still wins.
                    break;
                }

                // wait until next observation is performed.
                try {
                    Thread.sleep(getTestInterval());
                } catch (InterruptedException e) {
                    // An interrupt ends observation with a RuntimeException, and no listener is
                    // told of either a change or a timeout.
                    throw new RuntimeException(e.getMessage(), e);
                }
            } else {
                // Returns straight after notifying, so the timeout event is never raised for the
                // same observation.
                onStateChanged();
                return;
            }
        }

        // stop the inner timer for the timeout.
        measurer.stop();

        onStateChangeTimeout();
    }

    /**
     * Raises the state change timeout event.
     */
    private void onStateChangeTimeout() {
        // Listeners must not add or remove listeners on this observer from inside a callback,
        // because the for-each iterator over the LinkedList fails fast.
        for (StateListener listener : getStateListener()) {
            // getState is read again for each listener, so the current state passed on may differ
            // from one listener to the next.
            listener.onStateChangeTimeout(getPreviousState(), getFunction().getState(), getFunction());
        }
    }

    /**
     * Raises the state changed event.
     */
    private void onStateChanged() {
        // The same rule applies here: do not change the listener list from inside onStateChanged.
        for (StateListener listener : getStateListener()) {
            // The current state is read again here rather than reusing the one that showed the
            // change, so it may already differ from it.
            listener.onStateChanged(getPreviousState(), getFunction().getState(), getFunction());
        }
    }

}
