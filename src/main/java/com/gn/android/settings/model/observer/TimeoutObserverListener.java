package com.gn.android.settings.model.observer;

/**
 * onTimeout is called on the observer's timer thread, not on the thread that called start.
 */
public interface TimeoutObserverListener
{
    /**
     * To be invoked when the timeout has been reached. Important: You must not directly remove listeners from the sender of this event, because such a modification is not allowed in Java while
     * enumerating a list!!
     */
    public void onTimeout();
}
