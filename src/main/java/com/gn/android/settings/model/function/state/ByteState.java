package com.gn.android.settings.model.function.state;

import com.gn.common.exception.ArgumentNullException;

public class ByteState extends NumberState<Byte> {

    /**
     * Initializes a new instance of the {@link ByteState} class.
     * @param state the state value.
     */
    public ByteState(byte state) {
        super(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(State<Byte> another) {

        //  another must not be null.
        if(another == null){
            // Null is rejected rather than ordered.
            throw new ArgumentNullException();
        }
        
        // Compares the primitives directly and returns only -1, 0 or 1; for example, -128 against
        // 127 gives -1.
        if(getState().byteValue() < another.getState().byteValue()){
            return -1;
        } else if(getState().byteValue() > another.getState().byteValue()){
            return 1;
        } else{
            return 0;
        }
            
    }

}
