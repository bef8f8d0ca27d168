package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have an double as type.
 * 
 * 
 */
public class DoubleState extends NumberState<Double> {

	/**
	 * Constructor of {@link DoubleState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public DoubleState(final double state) {
		super(Double.valueOf(state));
	}

	/**
	 * Constructor of {@link DoubleState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public DoubleState(final double state, final boolean intermediate) {
		super(Double.valueOf(state), intermediate);
	}

	/**
	 * A null argument is rejected with ArgumentNullException before any unboxing.
	 */
	@Override
	public int compareTo(final State<Double> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Primitive comparison means a NaN on either side falls through to 0, and 0.0 and -0.0
		// also compare as 0. The intermediate flag is ignored.
		if (super.getState().doubleValue() < another.getState().doubleValue()) {
			compare = -1;
		} else if (super.getState().doubleValue() > another.getState().doubleValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
