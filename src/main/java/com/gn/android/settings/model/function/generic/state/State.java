package com.gn.android.settings.model.function.generic.state;

/**
 * The state of a {@link Function}. Every function have such kind of state. the
 * type is varying by the function kind.
 * 
 * <p>
 * The {@link #hashCode()}- and {@link #equals(Object)}-method are implemented.
 * </p>
 * 
 * 
 * @param <StateType>
 *            the type of the state.
 * 
 */
public abstract class State<StateType> implements Comparable<State<StateType>> {

	/**
	 * The state of the function.
	 */
	private final StateType state;

	/**
	 * Indicates the function state is intermediate or not.
	 */
	private final boolean intermediate;

	/**
	 * Constructor of {@link State}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public State(final StateType state, final boolean intermediate) {
		// The value may be null; equals and hashCode both handle a null value.
		this.state = state;
		this.intermediate = intermediate;
	}

	/**
	 * Gets the state.
	 * 
	 * @return the state.
	 */
	public StateType getState() {
		return this.state;
	}

	/**
	 * Gets the intermediate state of the {@link Function}.
	 * 
	 * @return <code>True</code> if is intermediate; otherwise
	 *         <code>False</code>.
	 */
	public boolean isIntermediate() {
		return this.intermediate;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// The same runtime class is required, so a PercentageState never equals a DoubleState,
		// even with the same Double value.
		if ((o == null) || (this.getClass() != o.getClass())) {
			return false;
		}

		State<?> otherState = (State<?>) o;

		// The intermediate flag is part of equality, so the same value in intermediate and final
		// form counts as two different states.
		if (this.intermediate != otherState.intermediate) {
			return false;
		}
		if (this.state != null ? !this.state.equals(otherState.state) : otherState.state != null) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = this.state != null ? this.state.hashCode() : 0;
		// Combines the value hash with the flag, so equal states always share a hash.
		result = (31 * result) + (this.intermediate ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return this.getState().toString();
	}
}
