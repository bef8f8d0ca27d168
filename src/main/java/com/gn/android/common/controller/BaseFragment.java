/*
 * Support-library fragment that forwards every life-cycle callback to an abstract delegate, so
 * subclasses implement the delegates instead of overriding the callbacks. Each wrapper calls the
 * super method first and the delegate after it, so the delegate runs once the fragment's own step
 * has finished. onCreateView is the exception: it returns the delegate's view with no super call.
 * The fragment also holds a title that is set from outside.
 */
package com.gn.android.common.controller;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>
 * A base fragment, which has a title and hands each step of its life cycle on to a delegate, like
 * <code>BaseActivity</code> does.
 * </p>
 */
public abstract class BaseFragment extends Fragment {
	
	/**
	 * null until setTitle is called, and getTitle then returns null.
	 */
	private String title;
	
	/**
	 * <p>
	 * Gets the title of the fragment, for example shown in the tab of a pager.
	 * </p>
	 * 
	 * @return		Returns the title.
	 */
	public CharSequence getTitle() {
		return this.title;
	}
	
	public void setTitle(final String value) {
		this.title = value;
	}
	
	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		this.onAttachDelegate(activity);
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.onCreateDelegate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The returned view is what the fragment shows; a delegate returning null leaves the
		// fragment without a view.
		return this.onCreateViewDelegate(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.onActivityCreatedDelegate(savedInstanceState);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		this.onStartDelegate();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		this.onResumeDelegate();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		this.onPauseDelegate();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		this.onStopDelegate();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The delegate runs after the base method, so subclass cleanup of view references happens
		// while the fragment itself stays alive.
		this.onDestroyViewDelegate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.onDestroyDelegate();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		this.onDetachDelegate();
	}
	
	public abstract void onAttachDelegate(Activity activity);
	
	public abstract void onCreateDelegate(Bundle savedInstanceState);
	
	public abstract View onCreateViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	
	public abstract void onActivityCreatedDelegate(Bundle savedInstanceState);
	
	public abstract void onStartDelegate();
	
	public abstract void onResumeDelegate();
	
	public abstract void onPauseDelegate();
	
	public abstract void onStopDelegate();
	
	public abstract void onDestroyViewDelegate();
	
	public abstract void onDestroyDelegate();
	
	public abstract void onDetachDelegate();
}
