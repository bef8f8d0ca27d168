/*
 * Stateless function whose execute does nothing and which always reports itself supported.
 */
package com.gn.android.settings.model.function;

public class MockFunction extends StatelessFunction {

    @Override
    public void execute() {

    }

    @Override
    public boolean isSupported() {
        return true;
    }

}
