package com.gn.android.settings.model.function.state;

import java.text.NumberFormat;

/**
 * The percentage state implements a type of the double state, which supports percentages in the
 * value range between zero and one.
 * 
 */
public class PercentageState extends DoubleState {

    /**
     * Initializes a new instance of the {@link PercentageState} class.
     * 
     * @param state
     *            the state value.
     */
    public PercentageState(double state) {
        // The range check runs in a static helper because super must be the first statement of the
        // constructor.
        super(testState(state));
    }

    /**
     * Tests the state, because the value range of the percentage is limited.
     * 
     * @param state
     *            the value to test.
     * @return the value of the state if the test succeeded.
     */
    private static double testState(double state) {

        // The bounds are inclusive: 0.0 and 1.0 are both accepted.
        if (state < 0.0 || state > 1.0) {
            throw new IllegalArgumentException("The validation of the percentage state failed, because the state is invalid.");
        }

        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // get the number formater for formating of the percentage value.
        NumberFormat formatter = NumberFormat.getPercentInstance();
        // With no fraction digits, 0.256 prints as 26% in the default locale's percent format.
        formatter.setMaximumFractionDigits(0);

        return formatter.format(getState());
    }

}
