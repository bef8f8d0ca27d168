package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have a short as type.
 * 
 * 
 */
public class ShortState extends NumberState<Short> {

	/**
	 * Constructor of {@link ShortState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public ShortState(final short state) {
		super(Short.valueOf(state));
	}

	/**
	 * Constructor of {@link ShortState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public ShortState(final short state, final boolean intermediate) {
		super(Short.valueOf(state), intermediate);
	}

	/**
	 * A null argument is rejected with ArgumentNullException before any unboxing.
	 */
	@Override
	public int compareTo(final State<Short> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Orders by short value only. Equal values with different intermediate flags compare as 0
		// but are not equal.
		if (super.getState().shortValue() < another.getState().shortValue()) {
			compare = -1;
		} else if (super.getState().shortValue() > another.getState().shortValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
