package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * The float state implements states which values are float numbers.
 * 
 */
public class FloatState extends NumberState<Float> {

    /**
     * Initializes a new instance of the {@link FloatState} class.
     * @param state the state value.
     */
    public FloatState(float state) {
        super(state);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Float> another) {

        //  another must not be null.
        if(another == null){
            // Null is rejected rather than ordered.
            throw new ArgumentNullException();
        }
        
        // Compares the primitive floats and returns only -1, 0 or 1; for example, 1.5f against
        // 1.5f gives 0.
        if(getState().floatValue() < another.getState().floatValue()){
            return -1;
        } else if(getState().floatValue() > another.getState().floatValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
