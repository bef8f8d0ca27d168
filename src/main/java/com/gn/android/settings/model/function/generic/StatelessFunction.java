/*
 * Base for functions without state: getState returns a new MockState on each call and setState
 * ignores its argument. Only execute and isSupported remain to implement.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.android.settings.model.function.generic.state.MockState;

public abstract class StatelessFunction extends Function<MockState> {

    @Override
    public MockState getState() {
        return new MockState();
    }

    @Override
    public void setState(MockState state) {
        // stateless functions: do nothing
    }

}
