package com.gn.android.settings.model.function.generic.state;

/**
 * A {@link State} of a {@link Function} that have a number as type.
 * 
 * <p>
 * This class is used as base class for simple number states.
 * </p>
 * 
 * @param <T>
 *            the type of the number.
 * 
 */
public abstract class NumberState<T extends Number> extends State<T> {

	/**
	 * Constructor of {@link NumberState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public NumberState(final T state) {
		// Number states default to non-intermediate. Ordering is left to each concrete subclass,
		// which compares the unboxed primitive.
		super(state, false);
	}

	/**
	 * Constructor of {@link NumberState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public NumberState(final T state, final boolean intermediate) {
		super(state, intermediate);
	}
}
