package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

public class ShortState extends NumberState<Short> {

    /**
     * Initializes a new instance of the {@link ShortState} class.
     * @param state the state value.
     */
    public ShortState(short state) {
        super(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Short> another) {

        //  another must not be null.
        if(another == null){
            // Null is rejected rather than ordered.
            throw new ArgumentNullException();
        }
        
        // Returns only -1, 0 or 1; for example, (short) 300 against (short) -5 gives 1.
        if(getState().shortValue() < another.getState().shortValue()){
            return -1;
        } else if(getState().shortValue() > another.getState().shortValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
