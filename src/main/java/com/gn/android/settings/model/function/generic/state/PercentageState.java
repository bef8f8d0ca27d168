package com.gn.android.settings.model.function.generic.state;

import java.text.NumberFormat;

/**
 * A {@link State} of a {@link Function} that have a double that represents a
 * percentage value as type.
 * 
 * If a {@link DoubleState}-{@link Object} is passed instead of a
 * {@link PercentageState}, then it can to got wrong presentation of the state
 * in some cases because the {@link DoubleState} does not do percentage
 * conversion.
 * 
 * 
 */
public class PercentageState extends DoubleState {

	/**
	 * Constructor of {@link PercentageState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public PercentageState(final double state) {
		// Validated before the superclass stores it. Equality needs the same class, so this never
		// equals a DoubleState holding the same value.
		super(testState(state));
	}

	/**
	 * Constructor of {@link PercentageState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public PercentageState(final double state, final boolean intermediate) {
		super(testState(state), intermediate);
	}

	/**
	 * Validates the state.
	 * 
	 * @param state
	 *            the state to validate.
	 * @return the state passed as argument.
	 */
	private static double testState(final double state) {
		// Accepts fractions from 0 to 1 inclusive, so 0.5 means 50%. A value such as 50 throws
		// IllegalArgumentException.
		if ((state < 0) || (state > 1)) {
			throw new IllegalArgumentException("The validation of the percentage state failed, "
					+ "because the state is invalid.");
		}

		return state;
	}

	@Override
	public String toString() {
		// Uses the default locale. With no fraction digits, 0.256 prints as "26%".
		NumberFormat formatter = NumberFormat.getPercentInstance();
		formatter.setMaximumFractionDigits(0);
		return formatter.format(super.getState());
	}
}
