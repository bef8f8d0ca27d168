/*
 * Shows the pro version screen by inflating its layout and setting a fixed title in
 * onCreateDelegate. Every other lifecycle hook is empty, and both menu delegates return false
 * without touching the menu or the selected item.
 */
package com.gn.android.common.controller.marketing;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.R;
import com.gn.android.common.controller.BaseActivity;

public class ProVersionActivity extends BaseActivity {
	
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}

	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// initialize content view
		setContentView(R.layout.activity_pro_version);
		
		// initialize title
		setTitle("Examplesoft Compass - Compass Pro");
	}

	@Override
	protected void onDestroyDelegate() {}

	@Override
	protected void onStartDelegate() {}

	@Override
	protected void onResumeDelegate() {}

	@Override
	protected void onPauseDelegate() {}

	@Override
	protected void onStopDelegate() {}	

	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu) {
		return false;
	}	

	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item) {
		return false;
	}
	
}
