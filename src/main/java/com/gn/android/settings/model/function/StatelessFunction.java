package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.MockState;

/**
 * The stateless function implements the part of the {@link Function} class whithout specifying the
 * state of the function. This is intended, because the implementation only is used to execute the
 * comand and the function does not have any state.
 * 
 */
public abstract class StatelessFunction extends Function<MockState> {

    /**
     * {@inheritDoc}
     */
    @Override
    public MockState getState() {
        // Returns a new but equal MockState each time, so an observer comparing states never sees
        // a change.
        return new MockState();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setState(MockState state) {

    }

}
