package com.gn.android.settings.model.function.state;

/**
 * The state encapsulates the value of a function state. Because these states are a noun, they
 * should be immutable.
 * 
 * 
 * @param <StateType>
 *            the type of the encapsulated state value. StateType should ideally be an immutable
 *            value object.
 */
public abstract class State<StateType> implements Comparable<State<StateType>> {

    /**
     * The state encapsulates the value of a function state.
     */
    private final StateType state;

    /**
     * Gets the state value which is encapsulated.
     * @return the state value which is encapsulated.
     */
    public StateType getState() {
        return state;
    }

    /**
     * Initializes a new instance of the {@link State} class.
     * @param state the state value.
     */
    public State(StateType state) {
        // The value is stored as given; null is accepted here.
        this.state = state;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // An exact class match is required, so a DoubleState and a PercentageState that both hold
        // 0.5 are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        State<?> state = (State<?>)o;

        return ((this.getState() != null ? this.getState().equals(state.getState()) : state.getState() == null));
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This is consistent with equals: equal values give equal hashes, and a null value hashes
        // to 0.
        return getState() != null ? getState().hashCode() : 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Unlike equals and hashCode, this requires a non-null value.
        return getState().toString();
    }
}
