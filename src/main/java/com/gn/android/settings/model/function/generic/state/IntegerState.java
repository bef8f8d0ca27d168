package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have an integer as type.
 * 
 * 
 */
public class IntegerState extends NumberState<Integer> {

	/**
	 * Constructor of {@link IntegerState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public IntegerState(final int state) {
		super(Integer.valueOf(state));
	}

	/**
	 * Constructor of {@link IntegerState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public IntegerState(final int state, final boolean intermediate) {
		super(Integer.valueOf(state), intermediate);
	}

	/**
	 * A null argument is rejected with ArgumentNullException before any unboxing.
	 */
	@Override
	public int compareTo(final State<Integer> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Orders by int value only. Equal values with different intermediate flags compare as 0
		// although equals returns false.
		if (super.getState().intValue() < another.getState().intValue()) {
			compare = -1;
		} else if (super.getState().intValue() > another.getState().intValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
