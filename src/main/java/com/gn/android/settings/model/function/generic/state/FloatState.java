package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have a float as type.
 * 
 * 
 */
public class FloatState extends NumberState<Float> {

	/**
	 * Constructor of {@link FloatState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public FloatState(final float state) {
		super(Float.valueOf(state));
	}

	/**
	 * Constructor of {@link FloatState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public FloatState(final float state, final boolean intermediate) {
		super(Float.valueOf(state), intermediate);
	}

	/**
	 * A null argument is rejected with ArgumentNullException before any unboxing.
	 */
	@Override
	public int compareTo(final State<Float> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Primitive comparison means a NaN on either side falls through to 0. The intermediate
		// flag is not compared.
		if (super.getState().floatValue() < another.getState().floatValue()) {
			compare = -1;
		} else if (super.getState().floatValue() > another.getState().floatValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
