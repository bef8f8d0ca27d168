package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

/**
 * The boolean state implements states with just two state values.
 * 
 */
public class BooleanState extends State<Boolean> {

    /**
     * Initializes a new instance of the {@link BooleanState} class.
     * @param active the state value.
     */
    public BooleanState(boolean active){
        super(active);
    }

    /**
     * Gets a value indicating whether the state is active.
     * @return True if the state is active, otherwise false.
     */
    private boolean isActive() {
        // Cannot be null, because the only constructor takes a primitive boolean.
        return getState().booleanValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // set the active and inactive indicators correctly.
        String activeValue;
        // Prints the value as on or off rather than true or false.
        if (isActive()) {
            activeValue = "on";
        } else {
            activeValue = "off";
        }

        return activeValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Boolean> another) {
        
        //  another must not be null.
        if(another == null){
            // Null is rejected instead of being ordered; the value inside another is assumed to be
            // non-null.
            throw new ArgumentNullException();
        }
        
        // the state which is not active is lesser as the active one.
        if(!getState().booleanValue() && another.getState().booleanValue()){
            // Orders false before true, the same ordering as Boolean.compareTo; the results are
            // only -1, 0 or 1.
            return -1;
        }
        
        // the state which is active is greater as the inactive one.
        if(getState().booleanValue() && !another.getState().booleanValue()){
            return 1;
        }
        
        // the active states are equal.
        if(getState().booleanValue() && another.getState().booleanValue()){
            return 0;
        }
        
        // the inactive states are equal.
        if(!getState().booleanValue() && !another.getState().booleanValue()){
            return 0;
        }
        
        throw new RuntimeException("An unknown condition occured during comparing the active states.");
    }

}
