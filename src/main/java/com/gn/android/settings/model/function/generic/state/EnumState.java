package com.gn.android.settings.model.function.generic.state;

/**
 * A {@link State} of a {@link Function} that have an enumeration as type.
 * 
 * <p>
 * This class is used as base class for simple enumeration states.
 * </p>
 * 
 * @param <T>
 *            the type of the enumeration.
 * 
 */
public abstract class EnumState<T extends Enum<?>> extends State<T> {

	/**
	 * Constructor of {@link EnumState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public EnumState(final T state) {
		// Enum states built this way are never intermediate. No ordering is defined here, so each
		// subclass supplies its own compareTo.
		super(state, false);
	}

	/**
	 * Constructor of {@link EnumState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public EnumState(final T state, final boolean intermediate) {
		super(state, intermediate);
	}
}
