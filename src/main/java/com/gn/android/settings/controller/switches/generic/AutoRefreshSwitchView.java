/*
 * Extends SwitchView with a periodic refresh: while the view is registered, a daemon Timer
 * re-reads the linked function's state at a fixed rate and redraws the view. Each instance draws
 * one random interval of 1000 to 1999 ms at init. register starts the timer and unregister cancels
 * it. refreshTimerStarted keeps at most one timer running per view.
 */
package com.gn.android.settings.controller.switches.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.gn.android.settings.controller.image.StateDrawables;
import com.gn.android.settings.model.function.generic.Function;
import com.gn.common.exception.ArgumentNullException;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AutoRefreshSwitchView extends SwitchView {

	// Constants.
	private static final boolean ANIMATE_REFRESH = false;
	/**
	 * The inclusive minimum refresh time delay in milliseconds.
	 */
	private static final int MIN_REFRESH_DELAY = 1000;
	/**
	 * The exclusive maximum refresh time delay in milliseconds.
	 */
	private static final int MAX_REFRESH_DELAY = 2000;


	// Members.
	private Timer refreshTimer;
	/**
	 * Period in milliseconds, read only when register creates a timer; a new value takes effect
	 * only after the next unregister and register.
	 */
	private int refreshInterval;
	private Animation refreshAnimation;
	private boolean refreshTimerStarted;


	// Getters and setters.
	private Timer getRefreshTimer() {
		return refreshTimer;
	}

	private void setRefreshTimer(Timer value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.refreshTimer = value;
	}

	private Animation getRefreshAnimation() {
		return refreshAnimation;
	}

	private void setRefreshAnimation(Animation value) {
		if (value == null) {
			throw new ArgumentNullException();
		}
		this.refreshAnimation = value;
	}

	private boolean isRefreshTimerStarted() {
		return refreshTimerStarted;
	}

	private void setRefreshTimerStarted(boolean value) {
		this.refreshTimerStarted = value;
	}

	private int getRefreshInterval() {
		return refreshInterval;
	}

	public void setRefreshInterval(int value) {
		this.refreshInterval = value;
	}


	// Methods.
	public AutoRefreshSwitchView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps, Context context) {
		super(name, switchFunction, stateBitmaps, context);
		init();
	}

	public AutoRefreshSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public AutoRefreshSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AutoRefreshSwitchView(Context context) {
		super(context);
		init();
	}

	/**
	 * Runs after the SwitchView constructor, whose own initialisation has already called refresh
	 * once.
	 */
	private void init() {
		Animation refreshAnimation = new AlphaAnimation(0.5f, 1.0f);
		refreshAnimation.setDuration(200);
		setRefreshAnimation(refreshAnimation);
		initRefreshInterval();
		setRefreshTimerStarted(false);
	}

	private TimerTask createTimerTask() {
		final Runnable refreshRunnable = new Runnable() {
			public void run() {
				refresh();
			}
		};
		// The timer runs on its own thread, so the refresh is posted to the UI thread.
		TimerTask autoRefreshTimerTask = new TimerTask() {
			@Override
			public void run() {
				AutoRefreshSwitchView.this.post(refreshRunnable);
			}
		};
		return autoRefreshTimerTask;
	}

	private int initRefreshInterval() {
		int refreshDelay = 0;
		Random randomizer = new Random();
		// Draws until the value lands in range. nextInt(2000) yields 0 to 1999, so a draw of 437
		// is rejected and a later 1520 is kept; the loop can only end with a value from 1000 to
		// 1999.
		while (refreshDelay < MIN_REFRESH_DELAY || refreshDelay > MAX_REFRESH_DELAY) {
			refreshDelay = Math.abs(randomizer.nextInt(MAX_REFRESH_DELAY)) % MAX_REFRESH_DELAY;
		}
		setRefreshInterval(refreshDelay);
		return refreshDelay;
	}

	@Override
	public void refresh() {
		super.refresh();
	}
	
	@Override
	public void register() {
		super.register();
		if (!isRefreshTimerStarted()) {
			TimerTask autoRefreshTimerTask = createTimerTask();
			// The true argument makes the timer thread a daemon, so it does not keep the process
			// alive.
			Timer autoRefreshTimer = new Timer(AutoRefreshSwitchView.class.getSimpleName() + ".RefreshTimer", true);
			// A zero delay makes the first refresh happen at once; later runs follow at every
			// refresh interval.
			autoRefreshTimer.scheduleAtFixedRate(autoRefreshTimerTask, 0, getRefreshInterval());
			// A cancelled Timer cannot schedule again, so each restart after unregister creates a
			// fresh one here.
			setRefreshTimer(autoRefreshTimer);
			setRefreshTimerStarted(true);
		}
	}

	@Override
	public void unregister() {
		super.unregister();
		if (isRefreshTimerStarted()) {
			// Cancel stops future runs, but a refresh already posted to the UI thread can still
			// execute.
			getRefreshTimer().cancel();
			setRefreshTimerStarted(false);
		}
	}

}
