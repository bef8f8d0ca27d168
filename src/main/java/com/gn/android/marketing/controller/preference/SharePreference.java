/*
 * A settings entry that, when tapped, starts a share chooser built by RecommendationManager, with
 * key, title and summary fixed from string resources.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.marketing.lib.R;
import com.gn.android.marketing.model.marketing.RecommendationManager;

public class SharePreference extends ExtendedPreference {
	public SharePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init();
	}

	public SharePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	public SharePreference(Context context) {
		super(context);
		
		init();
	}
	

	/**
	 * Every constructor calls this, so the key always matches the one
	 * MarketingExtendedPreferenceActivity looks up.
	 */
	private void init() {
		this.setKey((String)this.getContext().getText(R.string.preference_share_key));
		
		this.setTitle(getContext().getText(R.string.preferences_share_title));

		this.setSummary(getContext().getText(R.string.preferences_share_summary));
	}

	/**
	 * The chooser intent is built on each click and started from the preference's own context, not
	 * the application context; returning true marks the click as handled.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		RecommendationManager rm=new RecommendationManager(getContext());
		Intent intent=rm.createShareIntentWithChooser();
		getContext().startActivity(intent);
		
		return true;
	}

	/**
	 * Kept empty so the summary always shows the resource text set in init.
	 */
	@Override
	protected void refreshSummary() {
		// Nothing has to be done here
	}
}
