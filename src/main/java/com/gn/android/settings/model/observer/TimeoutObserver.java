package com.gn.android.settings.model.observer;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One-shot timeout. Once getTimeout milliseconds have passed after start, it notifies the
 * listeners on a daemon timer thread.
 */
public class TimeoutObserver
{
    private final LinkedList<TimeoutObserverListener> listeners;
    private final int timeout;
    private Timer timer;

    /**
     * Creates a new timeout observer, that notifies all listeners, if the specified timeout is reached. The timeout will be started, as soon as the {@link #start} method will be invoked.
     *
     * @param timeout The timeout in milliseconds.
     */
    public TimeoutObserver(int timeout)
    {
        super();

        this.listeners = new LinkedList<TimeoutObserverListener>();
        this.timeout = timeout;
        // The initial timer lets stop run before start. As a daemon timer, it does not keep the
        // process alive.
        setTimer(new Timer("TimeoutObserver", true));
    }

    /**
     * Returns all registered timeout observer listeners.
     *
     * @return All registered timeout observer listeners.
     */
    private LinkedList<TimeoutObserverListener> getListeners()
    {
        return this.listeners;
    }

    /**
     * Returns the internally used timer.
     *
     * @return The internally used timer.
     */
    private Timer getTimer()
    {
        return this.timer;
    }

    /**
     * Sets the timer.
     *
     * @param timer The timer to set.
     */
    private void setTimer(Timer timer)
    {
        if (timer == null)
            throw new ArgumentNullException();

        this.timer = timer;
    }

    /**
     * Returns the timeout in milliseconds.
     *
     * @return The timeout in milliseconds.
     */
    public int getTimeout()
    {
        return this.timeout;
    }

    /**
     * Adds the passed listener to notify it is, if the timeout is reached.
     *
     * @param listener The listener to add.
     */
    public void addListener(TimeoutObserverListener listener)
    {
        if (listener == null)
            throw new ArgumentNullException();

        // Duplicates are allowed and notified once per addition. removeListener removes only one
        // occurrence.
        getListeners().add(listener);
    }

    /**
     * Removes the passed listener, so it no longer will be notified if the timeout is reached.
     *
     * @param listener The listener to remove.
     */
    public void removeListener(TimeoutObserverListener listener)
    {
        if (listener == null)
            throw new ArgumentNullException();

        getListeners().remove(listener);
    }

    /**
     * Starts observing a timeout. If observing has been started before and not been completed so far, it will be stopped and reseted.
     */
    public void start()
    {
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so start cancels
        // the old timer and builds a new one.
        stop();

        // Recreate the timer and start a new timer task.
        Timer timer = new Timer("TimeoutObserver", true);
        TimerTask timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                onTimeout();
            }
        };

        // Timer.schedule throws IllegalArgumentException for a negative delay. The constructor
        // does not check the timeout.
        timer.schedule(timerTask, getTimeout());
        setTimer(timer);
    }

    /**
     * Stops observing a timeout if {@link #start} has been invoked before and the timer is not finished so far. Otherwise, this method does nothing.
     */
    public void stop()
    {
        getTimer().cancel();
    }

    /**
     * To be invoked when the timeout is reached.
     */
    private void onTimeout()
    {
        // Cancelling the timer from its own task lets its thread end once this run returns. The
        // listeners below are called on that timer thread.
        stop();

        for (TimeoutObserverListener listener : getListeners())
            listener.onTimeout();
    }
}
