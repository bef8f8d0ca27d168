package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A mock {@link State} that is used, if no other {@link State} is available for
 * a {@link Function}.
 * 
 * 
 */
public class MockState extends State<String> {

	/**
	 * Constructor of {@link MockState}.
	 */
	public MockState() {
		// Every instance holds the same text and flag, so two MockStates are equal and compare as
		// 0.
		super("no state", false);
	}

	@Override
	public int compareTo(final State<String> another) {
		if (another == null) {
			throw new ArgumentNullException();
		}

		// Lexicographic String order against any State<String>.
		int compare = this.getState().compareTo(another.getState());

		return compare;
	}

}
