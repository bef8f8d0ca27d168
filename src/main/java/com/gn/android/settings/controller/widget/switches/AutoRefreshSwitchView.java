/*
 * Keeps a switch view in step with its function by polling. Each view posts itself a refresh after
 * a random delay under two seconds, and every refresh posts the next one. When the polled state
 * differs from the last state seen, onStateChanged stops a TimeoutObserver. onFunctionExecute
 * starts that observer when waitForStateChange is set, so if no change is seen before the timeout,
 * onTimeout logs an error and shows a toast. finish removes the pending refresh, which ends the
 * loop.
 */
package com.gn.android.settings.controller.widget.switches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import com.gn.android.common.model.Log;
import com.gn.android.settings.model.TimeoutObserver;
import com.gn.android.settings.model.TimeoutObserverListener;
import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.state.MockState;
import com.gn.android.settings.model.function.state.State;
import com.gn.android.settings.model.image.StateDrawables;
import com.gn.common.exception.ArgumentNullException;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoRefreshSwitchView extends SwitchView implements TimeoutObserverListener {

  private static final boolean ANIMATE_REFRESH = false;
  /**
   * Passed as the timeout to each view's TimeoutObserver.
   */
  public static final int STATE_CHANGE_TIMEOUT = 8000;
  /**
   * Exclusive upper bound, in milliseconds, of the random delay handed to postDelayed.
   */
  private static final int MAX_REFREH_DELAY = 2000;

  private final int timeout;
  private final TimeoutObserver timeoutObserver;
  private boolean waitForStateChange;
  /**
   * Last state seen by refresh; init sets it to a MockState, and the first polled state is
   * compared against that.
   */
  private State<?> lastState;
  /**
   * While this holds true, refresh skips all its work; init creates it as false.
   */
  private AtomicBoolean touchIsDown;
  /**
   * The runnable most recently posted by scheduleRefresh, kept so that onFinish can remove it.
   */
  private Runnable refreshRunnable;

  public AutoRefreshSwitchView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps,
                               Context context) {
    super(name, switchFunction, stateBitmaps, context);
    this.timeout = STATE_CHANGE_TIMEOUT;
    // The observer and its listener are set up before init, so the refreshes that init schedules
    // find a non-null observer.
    this.timeoutObserver = new TimeoutObserver(this.timeout);
    this.timeoutObserver.addListener(this);
    this.init();
  }

  public AutoRefreshSwitchView(Context context, AttributeSet attrs,
                               int defStyle) {
    super(context, attrs, defStyle);
    this.timeout = STATE_CHANGE_TIMEOUT;
    this.timeoutObserver = new TimeoutObserver(this.timeout);
    this.timeoutObserver.addListener(this);
    this.init();
  }

  public AutoRefreshSwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.timeout = STATE_CHANGE_TIMEOUT;
    this.timeoutObserver = new TimeoutObserver(this.timeout);
    this.timeoutObserver.addListener(this);
    this.init();
  }

  public AutoRefreshSwitchView(Context context) {
    super(context);
    this.timeout = STATE_CHANGE_TIMEOUT;
    this.timeoutObserver = new TimeoutObserver(this.timeout);
    this.timeoutObserver.addListener(this);
    this.init();
  }

  private TimeoutObserver getTimeoutObserver() {
    return this.timeoutObserver;
  }

  public int getTimeout() {
    return this.timeout;
  }

  private AtomicBoolean getTouchIsDown() {
    return this.touchIsDown;
  }

  private void setTouchIsDown(AtomicBoolean touchIsDown) {
    if (touchIsDown == null) {
      throw new IllegalArgumentException();
    }
    this.touchIsDown = touchIsDown;
  }

  private State<?> getLastState() {
    return this.lastState;
  }

  private void setLastState(State<?> lastState) {
    if (lastState == null) {
      throw new ArgumentNullException();
    }
    this.lastState = lastState;
  }

  public boolean isWaitForStateChange() {
    return this.waitForStateChange;
  }

  public void setWaitForStateChange(boolean waitForStateChange) {
    this.waitForStateChange = waitForStateChange;
  }

  /**
   * Runs after the super constructor, which already called refresh while these fields were still
   * null; it sets them and starts polling.
   */
  private void init() {
    this.setTouchIsDown(new AtomicBoolean(false));
    this.setLastState(new MockState());
    this.setWaitForStateChange(false);
    this.scheduleRefresh();
  }

  /**
   * Each run refreshes and then calls scheduleRefresh again, so one runnable is pending at a time
   * and refreshRunnable names it.
   */
  private void scheduleRefresh() {
    final Runnable runnable = new Runnable() {
      @Override
      public void run() {
        AutoRefreshSwitchView.this.refresh();
        AutoRefreshSwitchView.this.scheduleRefresh();
      }
    };
    int delay = this.calcDelay();
    this.refreshRunnable = runnable;
    this.postDelayed(runnable, delay);
  }

  /**
   * nextInt(2000) yields 0 to 1999, so the result stays in that range; for example, a draw of 1500
   * comes back as 1500.
   */
  private int calcDelay() {
    int delay = new Random().nextInt(MAX_REFREH_DELAY);
    if (delay < 0) {
      delay = -delay;
    }
    return delay % MAX_REFREH_DELAY;
  }

  @Override
  public void refresh() {
    // The fields are still null while the super constructor calls this method.
    if (this.getTouchIsDown() == null || !this.getTouchIsDown().get()) {
      super.refresh();

      // State tracking is skipped for unsupported functions, so lastState is left unchanged.
      if (this.getSwitchFunction().isSupported()) {
        State<?> oldState = this.getLastState();
        State<?> newState = this.getSwitchFunction().getState();
        // During the super constructor the observer is still null, so this test stops before
        // equals would be called with a null lastState.
        if (this.getTimeoutObserver() != null && !newState.equals(oldState)) {
          this.setLastState(newState);
          this.onStateChanged(oldState, newState);
        }
      }
    }
  }

  /**
   * Any detected state change stops the observer that onFunctionExecute may have started.
   */
  protected void onStateChanged(State<?> oldState, Object newState) {
    this.getTimeoutObserver().stop();
  }

  @Override
  protected void onFunctionExecute() {
    // The observer starts before super runs the function, so the refresh inside
    // super.onFunctionExecute may already see the new state and stop it again.
    if (this.isWaitForStateChange()) {
      this.getTimeoutObserver().start();
    }
    super.onFunctionExecute();
  }

  /**
   * Removes the pending refresh, so a finished view stops polling its function.
   */
  @Override
  protected void onFinish() {
    this.removeCallbacks(this.refreshRunnable);
    super.onFinish();
  }

  @Override
  public void onTimeout() {
    // Posted to the view's queue, so the stop, the log and the toast run on the UI thread whatever
    // thread calls onTimeout.
    this.post(new Runnable() {
      @Override
      public void run() {
        AutoRefreshSwitchView.this.getTimeoutObserver().stop();
        String message = "Timeout while changing the state of \""
                + AutoRefreshSwitchView.this.getName().toLowerCase(Locale.ENGLISH) + "\"";
        Log.error(AutoRefreshSwitchView.class.getName(), message, null, AutoRefreshSwitchView.this.getContext().getApplicationContext());
        Toast.makeText(AutoRefreshSwitchView.this.getContext(), message, Toast.LENGTH_SHORT).show();
      }
    });
  }

}
