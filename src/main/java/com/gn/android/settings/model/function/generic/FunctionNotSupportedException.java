/*
 * Unchecked exception for a function the device cannot run. The constructor that takes a function
 * builds its message from that function's simple class name.
 */
package com.gn.android.settings.model.function.generic;

import com.gn.common.exception.ArgumentNullException;

public class FunctionNotSupportedException extends RuntimeException {

    private static final long serialVersionUID = -4505216906995864032L;

    public FunctionNotSupportedException(Function<?> function) {
        this(createMessage(function));
    }

    public FunctionNotSupportedException(String detailMessage) {
        super(detailMessage);
    }

    public FunctionNotSupportedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * A null function throws ArgumentNullException while the message is built. The message has a
     * line break after the name: for MockFunction it reads The switch function "MockFunction, then
     * a new line with " is not supported on this device."
     */
    private static String createMessage(Function<?> function) {
        if (function == null) {
            throw new ArgumentNullException();
        }

        return "The switch function \"" + function.getClass().getSimpleName() + "\n" + " is not supported on this device.";
    }

}
