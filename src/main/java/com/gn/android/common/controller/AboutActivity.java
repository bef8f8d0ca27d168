/*
 * Screen that shows the app version, the company name and the support address. All work happens in
 * onCreateDelegate, which BaseActivity calls; the other delegate hooks are empty. The layout is
 * set first, because the three text views are looked up in it.
 */
package com.gn.android.common.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.gn.android.common.R;
import com.gn.android.common.model.app.App;

/**
 * <p>
 * Shows the version of the app, its developer and the support e-mail address.
 * </p>
 */
public class AboutActivity extends BaseActivity {
	
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		this.setContentView(R.layout.activity_about);
		this.setTitle("About");
		
		App app = new App(this);
		// loadInfos() must run before getVersionName(), so the version text is filled in.
		app.loadInfos();
		
		// findViewById returns null if the layout lacks the id, and setText would then throw.
		TextView versionTextView = (TextView) this.findViewById(R.id.about_activity_textview_version);
		versionTextView.setText("Version " + app.getVersionName());
		
		TextView developerNameTextView = (TextView) this.findViewById(R.id.about_activity_textview_developer_name);
		developerNameTextView.setText(this.getText(R.string.common_app_company_name));
		
		TextView supportEmailTextView = (TextView) this.findViewById(R.id.about_activity_textview_support_email);
		supportEmailTextView.setText(this.getText(R.string.support_email_address));
	}
	
	@Override
	protected void onStartDelegate() {}
	
	@Override
	protected void onResumeDelegate() {}
	
	@Override
	protected void onPauseDelegate() {}
	
	@Override
	protected void onStopDelegate() {}
	
	@Override
	protected void onDestroyDelegate() {}
}
