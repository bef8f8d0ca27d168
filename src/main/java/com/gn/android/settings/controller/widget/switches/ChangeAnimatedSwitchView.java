/*
 * Adds an icon animation to the polling switch view. When a function is executed with
 * waitForStateChange set, the icon starts the loaded animation. The animation is cancelled when
 * polling detects a state change or when the state-change timeout fires. Each hook also calls the
 * AutoRefreshSwitchView version, so the timeout observer starts and stops alongside the animation.
 */
package com.gn.android.settings.controller.widget.switches;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gn.android.settings.model.function.Function;
import com.gn.android.settings.model.function.state.State;
import com.gn.android.settings.model.image.StateDrawables;

import software.gn.android.settings.lib.R;

public class ChangeAnimatedSwitchView extends AutoRefreshSwitchView {

	/**
	 * Loaded only after the super constructor returns, so it is null while the superclass
	 * constructors and their init calls run; the null checks below guard that.
	 */
	private final Animation stateChangeAnimation;

	public ChangeAnimatedSwitchView(String name, Function<?> switchFunction, StateDrawables<?> stateBitmaps, Context context) {
		super(name, switchFunction, stateBitmaps, context);
		this.stateChangeAnimation = AnimationUtils.loadAnimation(this.getContext(), R.animator.activity_settings_changing_switch_state);
	}

	public ChangeAnimatedSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.stateChangeAnimation = AnimationUtils.loadAnimation(this.getContext(), R.animator.activity_settings_changing_switch_state);
	}

	public ChangeAnimatedSwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.stateChangeAnimation = AnimationUtils.loadAnimation(this.getContext(), R.animator.activity_settings_changing_switch_state);
	}

	public ChangeAnimatedSwitchView(Context context) {
		super(context);
		this.stateChangeAnimation = AnimationUtils.loadAnimation(this.getContext(), R.animator.activity_settings_changing_switch_state);
	}

	private Animation getStateChangeAnimation() {
		return this.stateChangeAnimation;
	}

	private void startAnimation() {
		this.getIconView().startAnimation(this.getStateChangeAnimation());
	}

	/**
	 * cancel and reset return the animation to its start, so the next startAnimation plays it from
	 * the beginning; clearAnimation detaches it from the icon.
	 */
	private void stopAnimation() {
		this.getStateChangeAnimation().cancel();
		this.getStateChangeAnimation().reset();
		this.getIconView().clearAnimation();
	}

	@Override
	protected void onStateChanged(State<?> oldState, Object newState) {
		super.onStateChanged(oldState, newState);
		if (this.getStateChangeAnimation() != null) {
			this.stopAnimation();
		}
	}

	@Override
	protected void onFunctionExecute() {
		// Started under the same condition that makes the superclass start its timeout observer.
		if (this.getStateChangeAnimation() != null && this.isWaitForStateChange()) {
			this.startAnimation();
		}
		super.onFunctionExecute();
	}

	@Override
	public void onTimeout() {
		super.onTimeout();
		// super.onTimeout has already posted its own runnable, so this stop runs after it, in
		// posting order.
		this.post(new Runnable() {
			@Override
			public void run() {
				ChangeAnimatedSwitchView.this.stopAnimation();
			}
		});
	}


}
