package com.gn.android.settings.model.function.generic.state;

/**
 * A {@link State} of a {@link Function} that specifies, that the function is
 * not supported.
 * 
 * 
 */
public class UnsupportedState extends State<Object> {

	/**
	 * Constructor of {@link UnsupportedState}.
	 */
	public UnsupportedState() {
		// Each instance holds its own Object, so two instances are never equal.
		super(new Object(), false);
	}

	@Override
	public int compareTo(final State<Object> another) {
		// Always 0, even for null.
		int compare = 0;
		return compare;
	}

}
