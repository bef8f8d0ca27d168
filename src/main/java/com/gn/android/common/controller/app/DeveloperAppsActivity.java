/*
 * Shows the developer apps screen by inflating its layout and setting a fixed title inside the
 * BaseActivity delegate hooks. The other lifecycle hooks do nothing, and the options menu delegate
 * drops the developer apps entry from the menu this screen shows.
 */
package com.gn.android.common.controller.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.R;
import com.gn.android.common.controller.BaseActivity;

@SuppressLint("Registered")
public class DeveloperAppsActivity extends BaseActivity {

	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}

	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// initialize content view
		setContentView(R.layout.activity_developer_apps);
		
		// initialize title
		setTitle("Examplesoft Apps");
	}

	@Override
	protected void onDestroyDelegate() {
		// no lifecycle behavior
	}

	@Override
	protected void onStartDelegate() {
		// no lifecycle behavior
	}

	@Override
	protected void onResumeDelegate() {
		// no lifecycle behavior
	}

	@Override
	protected void onPauseDelegate() {
		// no lifecycle behavior
	}

	@Override
	protected void onStopDelegate() {
		// no lifecycle behavior
	}

	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu) {
		// Removes only the developer apps entry from the menu that is passed in; every other item
		// is kept.
		menu.removeItem(R.id.menu_common_developer_apps);
	
		return true;
	}

	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item) {
		// Returns true for any item without acting on it.
		return true;
	}
	
}
