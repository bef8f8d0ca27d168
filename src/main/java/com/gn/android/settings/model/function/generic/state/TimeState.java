package com.gn.android.settings.model.function.generic.state;

/**
 * A {@link State} of a {@link Function} that have a milliseconds value as type.
 * 
 * 
 */
public class TimeState extends LongState {

	/**
	 * Constructor of {@link TimeState}.
	 * 
	 * @param state
	 *            the state.
	 */
	public TimeState(final long state) {
		super(state);
	}

	/**
	 * Constructor of {@link TimeState}.
	 * 
	 * @param state
	 *            the state.
	 * @param intermediate
	 *            specifies whether the state is a intermediate state.
	 */
	public TimeState(final long state, final boolean intermediate) {
		super(state, intermediate);
	}

	@Override
	public String toString() {
		// Shows the millisecond value as a duration, so 30000 gives "30 seconds". Ordering and
		// equality come from LongState.
		String formattedTime = new TimeDurationFormatter().format(this.getState().longValue());
		return formattedTime;
	}
}
