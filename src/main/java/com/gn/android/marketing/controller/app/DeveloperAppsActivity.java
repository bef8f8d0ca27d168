/*
 * An activity that shows the developer-apps layout under a fixed title. Every lifecycle delegate
 * except onCreateDelegate is empty. The options menu built by the base class loses its
 * developer-apps entry, so this screen offers no menu item that leads back to itself.
 */
package com.gn.android.marketing.controller.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.marketing.lib.R;

/**
 * Silences lint's warning that the activity is not registered in a manifest.
 */
@SuppressLint("Registered")
public class DeveloperAppsActivity extends BaseActivity
{
	// region Methods

	@Override
	protected void freeResources()
	{}

	@Override
	protected void onAfterCreateDelegate(Bundle savedInstanceState)
	{}

	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState)
	{}

	@Override
	protected void onCreateDelegate(Bundle savedInstanceState)
	{
		{
			setContentView(R.layout.activity_developer_apps);

			setTitle("Acme Apps");
		}
	}

	@Override
	protected void onDestroyDelegate()
	{}

	@Override
	protected void onPauseDelegate()
	{}

	@Override
	protected void onResumeDelegate()
	{}

	@Override
	protected void onStartDelegate()
	{}

	@Override
	protected void onStopDelegate()
	{}

	// endregion

	// region Overridden Methods

	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu)
	{
		// The base class fills the menu first. Removing an id that is absent leaves the menu
		// unchanged.
		super.onCreateOptionsMenuDelegate(menu);

		menu.removeItem(R.id.menu_common_developer_apps);

		return true;
	}

	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item)
	{
		// The base result is ignored, and true is always returned, marking every selection as
		// handled.
		super.onOptionsItemSelectedDelegate(item);

		return true;
	}

	// endregion
}
