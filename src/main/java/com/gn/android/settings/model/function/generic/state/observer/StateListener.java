package com.gn.android.settings.model.function.generic.state.observer;

import com.gn.android.settings.model.function.generic.Function;
import com.gn.android.settings.model.function.generic.state.State;

/**
 * A listener that reacts on state changes of for example a {@link Function}.
 * 
 * <p>
 * To observe a function for state change use the {@link StateChangeObverver}.
 * </p>
 * 
 * 
 */
public interface StateListener {

	/**
	 * Invoked when the state of a function has changed.
	 * 
	 * @param previousState
	 *            the previous {@link State} of the function.
	 * @param currentState
	 *            the current {@link State} of the function.
	 * @param function
	 *            the {@link Function}, where the state has changed.
	 */
	void onStateChanged(State<?> previousState, State<?> currentState, Function<?> function);

	/**
	 * Invoked when the state of a function have not changed in a specific time
	 * slice.
	 * 
	 * @param previousState
	 *            the previous {@link State} of the function.
	 * @param currentState
	 *            the current {@link State} of the function.
	 * @param function
	 *            the {@link Function}, where the state should been change (has
	 *            timed out).
	 */
	void onStateChangeTimeout(State<?> previousState, State<?> currentState, Function<?> function);
}
