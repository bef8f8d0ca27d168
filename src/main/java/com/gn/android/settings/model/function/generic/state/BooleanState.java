package com.gn.android.settings.model.function.generic.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * A {@link State} of a {@link Function} that is a boolean value.
 * 
 * 
 */
public class BooleanState extends State<Boolean> {

	/**
	 * Constructor of {@link BooleanState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public BooleanState(final boolean state) {
		// The single-argument form always creates a non-intermediate state.
		super(state, false);
	}

	/**
	 * Constructor of {@link BooleanState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public BooleanState(final boolean state, final boolean intermediate) {
		super(state, intermediate);
	}

	/**
	 * Indicates the state is active or not.
	 * 
	 * @return <code>True</code> if the state is active; otherwise
	 *         <code>False</code>.
	 */
	private boolean isActive() {
		return super.getState().booleanValue();
	}

	@Override
	public String toString() {
		// Renders true as "on" and false as "off"; the intermediate flag is not shown.
		String state = BooleanState.this.isActive() ? "on" : "off";
		return state;
	}

	@Override
	public int compareTo(final State<Boolean> another) {
		// A null argument throws ArgumentNullException instead of failing on the unboxing below.
		if (another == null) {
			throw new ArgumentNullException();
		}

		int compare = 0;
		// Orders false before true. The intermediate flag takes no part, so a result of 0 does not
		// imply equals.
		if (!this.getState().booleanValue() && another.getState().booleanValue()) {
			compare = -1;
		} else if (this.getState().booleanValue() && !another.getState().booleanValue()) {
			compare = 1;
		} else {
			compare = 0;
		}

		return compare;
	}
}
