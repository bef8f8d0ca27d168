package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

public class DoubleState extends NumberState<Double> {

    /**
     * Initializes a new instance of the {@link DoubleState} class.
     * @param state the state value.
     */
    public DoubleState(double state) {
        super(state);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Double> another) {

        //  another must not be null.
        if(another == null){
            throw new ArgumentNullException();
        }
        
        // Returns only -1, 0 or 1; for example, 0.25 against 0.5 gives -1. A PercentageState
        // compares by value like any DoubleState.
        if(getState().doubleValue() < another.getState().doubleValue()){
            return -1;
        } else if(getState().doubleValue() > another.getState().doubleValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
