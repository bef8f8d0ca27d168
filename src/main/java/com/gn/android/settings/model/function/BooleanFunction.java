package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.BooleanState;
import com.gn.common.exception.ArgumentNullException;

/**
 * The boolean function implements the part of the {@link Function} class which supports boolean
 * states. Boolean states are a simple way to define independent of a particular algorithm the part
 * of the class which varies in the instances which derived from this class. This architecture
 * supports the implementation of future boolean using functions without rewriting of any
 * implementation of existing parts of the boolean function class.
 * 
 */
public abstract class BooleanFunction extends Function<BooleanState> {

    /**
     * The command pattern is implemented with the algorithm represented as boolean functions. The
     * {@link BooleanFunction#getBooleanState()} function models a gatherer family as it is represented from
     * the function class, because the boolean function variation model the variating algorithm.
     */
    public abstract boolean getBooleanState();
    
    /**
     * {@inheritDoc}
     */
    public BooleanState getState() {

        // Each call asks the subclass afresh and wraps the result in a new BooleanState; nothing
        // is cached here.
        boolean state = getBooleanState();

        return new BooleanState(state);
    }

    
    /**
     * The command pattern is implemented with the algorithm represented as boolean functions. The
     * {@link #setBooleanState(boolean)} function models a setter family as it is represented from the
     * function class, because the boolean function variations model the variating algorithm.
     */
    public abstract void setBooleanState(boolean state);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(BooleanState state) {

        // state must not be null.
        if (state == null) {
            // The null check comes first, so a null state is rejected even on an unsupported
            // function.
            throw new ArgumentNullException();
        }

        // function must be supported.
        if (!isSupported()) {
            throw new RuntimeException("The state could not been set, because the function is not supported.");
        }

        // BooleanState is only built from a primitive, so its boxed value is never null and
        // unboxing cannot fail.
        boolean stateValue = state.getState().booleanValue();
        setBooleanState(stateValue);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {

        // Toggles by reading and then writing the opposite value. Unlike setState, this neither
        // checks isSupported nor raises a state changed event.
        if (getBooleanState()) {
            setBooleanState(false);
        } else {
            setBooleanState(true);
        }
    }

    
}
