package com.gn.android.settings.model.function.state;

import com.gn.android.settings.model.TimeDurationFormatter;

/**
 * The time state implements states, which indicates the time.
 * 
 */
public class TimeState extends LongState {
    
    /**
     * Initializes a new instance of the {@link TimeState} class.
     * @param milliseconds the state value in milliseconds.
     */
    public TimeState(long milliseconds) {
        // The value is taken in milliseconds; ordering and equality come from LongState and State.
        super(milliseconds);
    }

    /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {

       // A new TimeDurationFormatter formats the milliseconds on each call.
       return new TimeDurationFormatter().format(getState().longValue());
   }

}
