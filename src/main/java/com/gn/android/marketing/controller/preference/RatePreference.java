/*
 * A settings entry that, when tapped, opens the app's store page through AppWebsiteOpener, with
 * key, title and summary taken from string resources.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;

public class RatePreference extends ExtendedPreference {
	public RatePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	public RatePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		 init();
	}

	public RatePreference(Context context) {
		super(context);
		
		init();
	}


	/**
	 * Run by all three constructors; the key must equal the one
	 * MarketingExtendedPreferenceActivity uses to find and possibly remove this entry.
	 */
	private void init() {
		this.setKey((String)this.getContext().getText(R.string.preferences_rate_key));
		
		this.setTitle(getContext().getText(R.string.preference_rate_title));

		this.setSummary(getContext().getText(R.string.preference_rate_summary));
	}
	
	/**
	 * The opener works on the application context and tryOpen receives true as given; returning
	 * true marks the click as handled.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AppWebsiteOpener opener=new AppWebsiteOpener(getContext().getApplicationContext());
		opener.tryOpen(true);
		
		return true;
	}

	/**
	 * Nothing to refresh: the summary stays the fixed resource text.
	 */
	@Override
	protected void refreshSummary() {
		// Nothing has to be done here
	}
}
