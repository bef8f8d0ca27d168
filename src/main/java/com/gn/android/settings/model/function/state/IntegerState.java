package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

public class IntegerState extends NumberState<Integer> {

    /**
     * Initializes a new instance of the {@link IntegerState} class.
     * @param state the state value.
     */
    public IntegerState(int state) {
        super(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Integer> another) {

        //  another must not be null.
        if(another == null){
            throw new ArgumentNullException();
        }
        
        // Compares rather than subtracts, so extreme values cannot overflow: MIN_VALUE against
        // MAX_VALUE gives -1, where a difference would wrap.
        if(getState().intValue() < another.getState().intValue()){
            return -1;
        } else if(getState().intValue() > another.getState().intValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
