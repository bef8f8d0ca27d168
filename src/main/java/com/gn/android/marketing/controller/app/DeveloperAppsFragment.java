/*
 * A fragment whose title is set in its constructor and whose view is a new DeveloperAppsView built
 * on the host activity. Every other lifecycle delegate is empty.
 */
package com.gn.android.marketing.controller.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.BaseFragment;

public class DeveloperAppsFragment extends BaseFragment
{
	// region Constructor

	public DeveloperAppsFragment()
	{
		// Android re-creates fragments through the public no-argument constructor, so a title set
		// here is applied again on re-creation.
		setTitle("My Apps");
	}

	// endregion

	// region Overridden Methods

	@Override
	public void onActivityCreatedDelegate(Bundle savedInstanceState)
	{}

	@Override
	public void onAttachDelegate(Activity activity)
	{}

	@Override
	public void onCreateDelegate(Bundle savedInstanceState)
	{}

	@Override
	public View onCreateViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The supplied inflater and container are not used. getActivity serves as the context, so
		// this must run while the fragment is attached.
		return new DeveloperAppsView(getActivity());
	}

	@Override
	public void onDestroyDelegate()
	{}

	@Override
	public void onDestroyViewDelegate()
	{}

	@Override
	public void onDetachDelegate()
	{}

	@Override
	public void onPauseDelegate()
	{}

	@Override
	public void onResumeDelegate()
	{}

	@Override
	public void onStartDelegate()
	{}

	@Override
	public void onStopDelegate()
	{}

	// endregion
}
