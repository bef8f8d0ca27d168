/*
 * Calls each registered listener once, after a fixed delay in milliseconds from the last start
 * call. Each start cancels the running timer and schedules a fresh one, since a cancelled Timer
 * cannot schedule again. Listeners run on the timer's daemon thread in the order they were added.
 */
package com.gn.android.settings.model;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class TimeoutObserver {

	private final LinkedList<TimeoutObserverListener> listeners = new LinkedList<TimeoutObserverListener>();
	private final int timeout;
	private Timer timer;

	public TimeoutObserver(int timeout) {
		this.timeout = timeout;
		// An initial timer exists so that stop works before the first start.
		setTimer(new Timer("TimeoutObserver", true));
	}

	private LinkedList<TimeoutObserverListener> getListeners() {
		return listeners;
	}

	private Timer getTimer() {
		return timer;
	}

	private void setTimer(Timer value) {
		if (value == null)
			throw new ArgumentNullException();
		this.timer = value;
	}

	public int getTimeout() {
		return timeout;
	}

	public void addListener(TimeoutObserverListener listener) {
		if (listener == null)
			throw new ArgumentNullException();
		// Duplicates are kept, so a listener added twice is called twice; remove takes out one
		// occurrence.
		getListeners().add(listener);
	}

	public void removeListener(TimeoutObserverListener listener) {
		if (listener == null)
			throw new ArgumentNullException();
		getListeners().remove(listener);
	}

	public void start() {
		stop();
		Timer timer = new Timer("TimeoutObserver", true);
		TimerTask timerTask = new TimerTask() {

			@Override
			public void run() {
				onTimeout();
			}
		};
		// A negative timeout makes Timer.schedule throw IllegalArgumentException here.
		timer.schedule(timerTask, getTimeout());
		setTimer(timer);
	}

	public void stop() {
		getTimer().cancel();
	}

	private void onTimeout() {
		// Cancels the timer thread once the single task fires, so a later start is needed to time
		// out again.
		stop();

		for (TimeoutObserverListener listener : getListeners()) {
			listener.onTimeout();
		}
	}
}
