package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have a long as type.
 * 
 * 
 */
public class LongState extends NumberState<Long> {

	/**
	 * Constructor of {@link LongState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public LongState(final long state) {
		super(Long.valueOf(state));
	}

	/**
	 * Constructor of {@link LongState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public LongState(final long state, final boolean intermediate) {
		super(Long.valueOf(state), intermediate);
	}

	/**
	 * A null argument is rejected with ArgumentNullException before any unboxing.
	 */
	@Override
	public int compareTo(final State<Long> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Orders by long value only. The intermediate flag is ignored, so a result of 0 does not
		// mean equals.
		if (super.getState().longValue() < another.getState().longValue()) {
			compare = -1;
		} else if (super.getState().longValue() > another.getState().longValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
