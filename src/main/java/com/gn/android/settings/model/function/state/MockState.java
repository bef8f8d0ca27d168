package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * In some cases, function do not have any state, but the functions are still furhter executed. This
 * mock state is used to implement the functions which only have the ability to be executed.
 * 
 */
public class MockState extends State<String> {

    /**
     * Initializes a new instance of the {@link MockState} class.
     */
    public MockState() {
        // Every MockState holds the same fixed text, so any two instances are equal and compare as
        // 0.
        super("no state");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<String> another) {
        //  another must not be null.
        if(another == null){
            throw new ArgumentNullException();
        }
        
        // Other String states are ordered lexicographically against that fixed text.
        return getState().compareTo(another.getState());
    }

}
