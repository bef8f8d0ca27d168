package com.gn.android.settings.model.function.state;

/**
 * The number state implements states which values are numbers.
 * 
 */
public abstract class NumberState<T extends Number> extends State<T> {

    /**
     * Initializes a new instance of the {@link NumberState} class.
     * @param state the state value.
     */
    public NumberState(T state) {
        // Only narrows the value type to Number; ordering is left to subclasses.
        super(state);
    }

}
