/*
 * Stateless function that reports itself supported and whose execute does nothing.
 */
package com.gn.android.settings.model.function.generic;

public class MockFunction extends StatelessFunction {

    @Override
    public void execute() {
        // this function will do nothing
    }

    @Override
    public boolean isSupported() {
        return true;
    }

}
