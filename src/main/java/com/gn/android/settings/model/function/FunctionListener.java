package com.gn.android.settings.model.function;

import com.gn.android.settings.model.function.state.State;

/**
 * The function listener is a simple java class interface, which must be implemented by all parties,
 * which utilize functions which raise state changes. State changes of the functions applies to
 * states which are obvious for the external world. The consequence is a mobilephone dependent
 * function state, which is one time changes, while the mobilephone is not available and at the
 * second time, when the mobilephone is available. To handle the event correctly, the event will
 * only been fired, as long as somebody is in charge to handle the event. This keeps the design in
 * mind as simple as possible.
 * 
 */
public interface FunctionListener {

    /**
     * It has to be defined, which state a function changed event provides to the listener. This
     * causes changed state of the function, which are then handled by the recipient.
     * @param state the current state of the function.
     */
    public void onFunctionStateChanged(State<?> state);
}
