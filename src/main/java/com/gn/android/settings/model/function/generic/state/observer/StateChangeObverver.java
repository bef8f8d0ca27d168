package com.gn.android.settings.model.function.generic.state.observer;

import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.state.State;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.measuring.DurationMeasure;

import java.util.LinkedList;

/**
 * This observer observes the state of a passed {@link Function} for a specific
 * time and notifies {@link StateListener}s if the state has changed.
 * 
 * @see Function
 * 
 * 
 */
public class StateChangeObverver {

	/**
	 * Specifies the previous state.
	 */
	private final State<?> previousState;

	/**
	 * The function, that has to be watched.
	 */
	private final Function<?> function;

	/**
	 * The attached listeners.
	 */
	private final LinkedList<StateListener> stateListener;

	/**
	 * The timeout in milliseconds of the observed function. If the function
	 * state not have changed in this time, the {@link StateChangeObverver} will
	 * be canceled.
	 */
	private final int timeout;

	/**
	 * The interval in which the function and its state should be tested.
	 */
	private final int testInterval;

	/**
	 * Constructor for {@link StateChangeObverver}.
	 * 
	 * @param function
	 *            the observed function.
	 * @param previousState
	 *            the previous state.
	 * @param timeout
	 *            the timeout (ms) for the state change-watch.
	 * @param testInterval
	 *            the interval for the funcion state testing.
	 */
	public StateChangeObverver(final Function<?> function, final State<?> previousState, final int timeout,
			final int testInterval) {
		if (function == null) {
			throw new ArgumentNullException();
		}

		if (previousState == null) {
			throw new ArgumentNullException();
		}

		// Zero is allowed for both values. A timeout of 0 still performs one poll, and an interval
		// of 0 polls without pausing.
		if (timeout < 0) {
			throw new IllegalArgumentException("The observer could not been created, "
					+ "because the passed timeout value is negative.");
		}

		if (testInterval < 0) {
			throw new IllegalArgumentException("The observer could not been created, "
					+ "because the passed test interval value is negative.");
		}

		this.previousState = previousState;
		this.function = function;
		this.stateListener = new LinkedList<StateListener>();
		this.timeout = timeout;
		this.testInterval = testInterval;
	}

	/**
	 * Returns the previous state of the {@link Function}.
	 * 
	 * @return the previous state.
	 */
	private State<?> getPreviousState() {
		return this.previousState;
	}

	/**
	 * Returns the {@link Function}.
	 * 
	 * @return the function.
	 */
	private Function<?> getFunction() {
		return this.function;
	}

	/**
	 * Returns the registered listener.
	 * 
	 * @return the registered listener.
	 */
	private LinkedList<StateListener> getStateListener() {
		return this.stateListener;
	}

	/**
	 * Returns the state change timeout in milliseconds.
	 * 
	 * @return the state change timeout.
	 */
	private int getTimeout() {
		return this.timeout;
	}

	/**
	 * Returns the test interval in milliseconds.
	 * 
	 * @return the test interval in milliseconds.
	 */
	private int getTestInterval() {
		return this.testInterval;
	}

	/**
	 * Adds a {@link StateListener}.
	 * 
	 * @param listener
	 *            the listener to add.
	 */
	public void addStateListener(final StateListener listener) {
		if (listener == null) {
			throw new ArgumentNullException();
		}

		// Duplicates are allowed. A listener added twice is notified twice, and removal drops one
		// occurrence.
		this.getStateListener().add(listener);
	}

	/**
	 * Removes a {@link StateListener}.
	 * 
	 * @param listener
	 *            the listener to remove.
	 */
	public void removeStateListener(final StateListener listener) {
		if (listener == null) {
			throw new ArgumentNullException();
		}

		this.getStateListener().remove(listener);
	}

	/**
	 * Observes the {@link Function} state.
	 */
	public void obeserve() {
		/*
		 * Start watch
		 */
		DurationMeasure measurer = new DurationMeasure();
		// Blocks the calling thread until a change or a timeout, and listeners run on that same
		// thread.
		measurer.start();

		/*
		 * Watch for state change (only for a specific time range - see timeout)
		 */
		State<?> previousState = this.getPreviousState();
		while (true) {
			State<?> currentState = this.getFunction().getState();
			// Uses State.equals, so a change of runtime class or of only the intermediate flag
			// counts as a change.
			if (previousState.equals(currentState)) {
				// Checked only after an unchanged poll, so the wait can overrun by up to one
				// interval. With timeout 1000 and interval 300, polls run at about 0, 300, 600,
				// 900 and 1200 before giving up.
				if (measurer.getDurationMillis() >= this.getTimeout()) {
					/*
					 * The state did not change in the defined timeout-period.
					 * 
					 * Break the loop to inform the listeners about this.
					 */
					break;
				} else {
					try {
						Thread.sleep(this.getTestInterval());
					} catch (InterruptedException e) {
						// An interrupt ends observation with a RuntimeException, and neither
						// callback runs.
						throw new RuntimeException(e.getMessage(), e);
					}
				}
			} else {
				/*
				 * State change detected.
				 */
				this.onStateChanged();
				// Returning here skips the timeout notification, so exactly one of the two
				// callbacks runs per call.
				return;
			}
		}

		measurer.stop();

		this.onStateChangeTimeout();
	}

	/**
	 * Invoked if there was a state change timeout.
	 */
	private void onStateChangeTimeout() {
		for (StateListener listener : this.getStateListener()) {
			// The current state is fetched again for each listener rather than reusing the polled
			// one. Listeners must not add or remove listeners here, or the LinkedList iterator
			// throws ConcurrentModificationException.
			listener.onStateChangeTimeout(this.getPreviousState(), this.getFunction().getState(), this.getFunction());
		}
	}

	/**
	 * Invoked if there was a state change. This will inform the attached
	 * listeners about the state change.
	 */
	private void onStateChanged() {
		for (StateListener listener : this.getStateListener()) {
			listener.onStateChanged(this.getPreviousState(), this.getFunction().getState(), this.getFunction());
		}
	}
}
