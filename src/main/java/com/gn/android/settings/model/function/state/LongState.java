package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

public class LongState extends NumberState<Long> {

    /**
     * Initializes a new instance of the {@link LongState} class.
     * @param state the state value.
     */
    public LongState(long state) {
        super(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Long> another) {

        //  another must not be null.
        if(another == null){
            throw new ArgumentNullException();
        }
        
        // Compares rather than subtracts, because a long difference cast to int could lose its
        // sign; Long.MIN_VALUE against 1 gives -1.
        if(getState().longValue() < another.getState().longValue()){
            return -1;
        } else if(getState().longValue() > another.getState().longValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
