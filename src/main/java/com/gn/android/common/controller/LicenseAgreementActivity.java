/*
 * Shows the bundled license page in a WebView and closes with a result code that tells the caller
 * whether the user accepted or declined. onCreateDelegate sets the layout, loads the asset page
 * and wires both buttons to onClick. On accept, onClick also stores the usage statistics checkbox
 * state in the settings before finishing. The menu overrides return true without inflating
 * anything, so the common menu items are never added here.
 */
package com.gn.android.common.controller;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * <p>
 * Show the license agreement, which can be accepted or declined.
 * </p>
 * 
 * <p>
 * On accepting the license, the view tree will not be visible anymore.
 * </p>
 */
public class LicenseAgreementActivity extends BaseActivity implements View.OnClickListener {

	private static final String ASSET_DIR_URI_PATH				= "file:///android_asset";
	private static final String ASSET_FILE_LICENSE 				= LicenseAgreementActivity.ASSET_DIR_URI_PATH + "/webpages/legal-texts/license.html";
	
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// View on screen creation
		setContentView(R.layout.activity_license_agreement);
		
		//Show always black behind the webpage
		WebView webViewAgreement = (WebView) this.findViewById(R.id.license_agreement_webview_license);
		// The black background is set before the page is loaded, so black shows behind the page.
		webViewAgreement.setBackgroundColor(Color.BLACK);
		this.showLicense(Uri.parse(LicenseAgreementActivity.ASSET_FILE_LICENSE));
		
		this.initListeners();
		
		this.setTitle("License");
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
	
	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu) {
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item) {
		return false;
	}
	
	/**
	 * Returning true without calling the base method skips the common menu inflation, so the
	 * options menu has no items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return true;
	}
	
	private void initListeners() {
		//Accept license button
		Button acceptLicenseButton = (Button) this.findViewById(R.id.license_agreement_button_accept_license);
		acceptLicenseButton.setOnClickListener(this);
		
		//Decline license button
		Button mockLiteReaderLicenseButton = (Button) this.findViewById(R.id.license_agreement_button_decline_license);
		// Both buttons share this activity as their listener, and onClick tells them apart by view
		// ID.
		mockLiteReaderLicenseButton.setOnClickListener(this);
	}
	
	private void showLicense(final Uri uri) {
		if(uri == null) {
			throw new ArgumentNullException();
		}
		
		String uriString = uri.toString();
		
		//Show the license inside the WebView
		WebView webViewAgreement = (WebView) this.findViewById(R.id.license_agreement_webview_license);
		webViewAgreement.loadUrl(uriString);
	}
	
	@Override
	public void onClick(final View v) {
		if(v.getId() == R.id.license_agreement_button_accept_license) {
			//Save user statistics tracking enabled enabled property
			CheckBox checkBoxUserStatisticsTracking = (CheckBox) this.findViewById(R.id.license_agreement_checkbox_user_statistics_tracking_enabled);
			// The checkbox state is written only on accept, so declining leaves the stored setting
			// unchanged.
			this.getSettings().getIsUsageStatisticsTrackingEnabled().write(checkBoxUserStatisticsTracking.isChecked());
			
			//Set the result
			this.setResult(LicenseAgreementResultCode.ACCEPTED.getId());
			//Finish
			this.finish();
		}
		else if(v.getId() == R.id.license_agreement_button_decline_license) {
			// The caller reads these IDs as result codes. A click from any other view is ignored
			// and the activity stays open.
			this.setResult(LicenseAgreementResultCode.DECLINED.getId());
			//Finish
			this.finish();
		}
	}
}
