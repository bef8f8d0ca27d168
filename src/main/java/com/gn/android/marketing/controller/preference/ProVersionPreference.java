/*
 * A settings entry that, when tapped, opens the Google Play page of the pro version, with key,
 * title and summary fixed from string resources.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;

public class ProVersionPreference extends ExtendedPreference {

	public ProVersionPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init();
	}

	public ProVersionPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	public ProVersionPreference(Context context) {
		super(context);
		
		init();
	}


	/**
	 * Shared by all three constructors, so XML-inflated and code-built entries get the same key,
	 * title and summary; the key must match the one MarketingExtendedPreferenceActivity looks up.
	 */
	private void init() { 
		this.setKey((String)this.getContext().getText(R.string.preference_pro_version_key));
		
		this.setTitle(getContext().getText(R.string.preference_pro_version_title));

		this.setSummary(getContext().getText(R.string.preference_pro_version_summary));
	}
	
	/**
	 * Returning true reports the click as handled; the opener is built on the application context,
	 * and the true argument is passed through to openProVersionGooglePlayPage.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AppWebsiteOpener opener=new AppWebsiteOpener(this.getContext().getApplicationContext());
		opener.openProVersionGooglePlayPage(true);
		
		return true;
	}

	/**
	 * Left empty so the summary stays the fixed resource text set in init.
	 */
	@Override
	protected void refreshSummary() {
		// Nothing has to be done here
	}
}
