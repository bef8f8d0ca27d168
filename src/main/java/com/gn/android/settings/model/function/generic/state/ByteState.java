package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that have a byte as type.
 * 
 * 
 */
public class ByteState extends NumberState<Byte> {

	/**
	 * Constructor of {@link ByteState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public ByteState(final byte state) {
		super(Byte.valueOf(state));
	}

	/**
	 * Constructor of {@link ByteState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public ByteState(final byte state, final boolean intermediate) {
		super(Byte.valueOf(state), intermediate);
	}

	/**
	 * Orders by numeric value alone. Two states that differ only in the intermediate flag compare
	 * as 0 but are not equal.
	 */
	@Override
	public int compareTo(final State<Byte> another) {
		// A null argument is rejected before any unboxing.
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		if (super.getState().byteValue() < another.getState().byteValue()) {
			compare = -1;
		} else if (super.getState().byteValue() > another.getState().byteValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
