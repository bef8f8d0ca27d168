package com.gn.android.common.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * <p>
 * It shows the Changelog webpage contained in the assets.
 * </p>
 */
public class ChangelogActivity extends BaseActivity {
	
	/**
	 * This key is used to obtain from the Intent the flag
	 * used for determining, whether to show the ok button or not.
	 * 
	 * @see Intent#getExtras()
	 */
	public static final String SHOW_OK_BUTTON_KEY = "SHOW_OK_BUTTON_KEY";
	
	/**
	 * The same button as the one wired in initListener, looked up again by ID.
	 */
	private Button okButton;
	
	public Button getOkButton() {
		return this.okButton;
	}
	public void setOkButton(final Button value) {
		if(value == null) {
			throw new ArgumentNullException();
		}
		this.okButton = value;
	}
	
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// Replaces the activity_base layout set by BaseActivity.
		this.setContentView(R.layout.activity_changelog);
		this.initListener();
    	this.initWebView();
    	
    	this.setTitle("Changelog");
    	
    	//Init the ok button
    	Button okButton = (Button) this.findViewById(R.id.changelog_activity_button_ok);
    	this.setOkButton(okButton);
    	//Show or hide the ok button
    	Bundle extras = this.getIntent().getExtras();
		// With no extras or no key, getBoolean yields false and the button is hidden.
		if(extras != null && extras.getBoolean(ChangelogActivity.SHOW_OK_BUTTON_KEY)) {
			okButton.setVisibility(View.VISIBLE);
		} else {
			okButton.setVisibility(View.GONE);
		}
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
	 * Returning true without calling super skips BaseActivity's common menu, including its share
	 * and rate handling.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return true;
	}
	
	/**
	 * <p>
	 * Inits the WebView with the file <code>webpages/changelog.html</code>.
	 * </p>
	 */
	private void initWebView() {
    	final String CHANGELOG_URI			= "file:///android_asset/webpages/changelog.html";
		WebView webViewChangelog = (WebView) this.findViewById(R.id.changelog_activity_webview);
		webViewChangelog.setBackgroundColor(Color.BLACK);
		webViewChangelog.loadUrl(CHANGELOG_URI);
	}
	
	/**
	 * <p>
	 * Inits the listener of the activity.
	 * </p>
	 */
	private void initListener()  {
		Button buttonOk = (Button) this.findViewById(R.id.changelog_activity_button_ok);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChangelogActivity.this.setResult(RESULT_OK);
				
				//Close the activity
				ChangelogActivity.this.finish();
			}
		});
	}
}
