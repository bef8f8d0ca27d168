package com.gn.android.settings.model.function.state;

/**
 * The enum state implements states as enumerations.
 * 
 * @param <T>
 *            the enumeration type of the state.
 */
public abstract class EnumState<T extends Enum<?>> extends State<T> {

    /**
     * Initializes a new instance of the {@link EnumState} class.
     * 
     * @param state
     *            the state value.
     */
    public EnumState(T state) {
        // There is no compareTo here, so every concrete enum state must supply its own ordering.
        super(state);
    }

}
