/*
 * A settings entry that opens DeveloperAppsActivity, with its key, title and summary taken from
 * string resources.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenActivityPreference;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.lib.R;

public class DeveloperAppsPreference extends OpenActivityPreference {
	public DeveloperAppsPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init();
	}

	public DeveloperAppsPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	public DeveloperAppsPreference(Context context) {
		// Title and summary are computed by static helpers because the superclass constructor
		// needs them before the object exists; init sets them again.
		super(DeveloperAppsActivity.class,getTitle(context),getSummary(context),context);
		
		init();
	}


	/**
	 * Every constructor ends here, so an entry inflated from XML still gets the resource key,
	 * target activity, title and summary, replacing any XML values; the String casts need
	 * plain-text resources.
	 */
	private void init() {
		setKey((String)this.getContext().getText(R.string.preference_developers_apps_key));
		
		setActivityClass(DeveloperAppsActivity.class);

		this.setTitle(getTitle(this.getContext()));
		
		this.setSummary(getSummary(this.getContext()));
	}

	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_apps_title);
	}
	
	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_apps_summary);
	}
}
