/*
 * A settings entry that opens MarketingInformationActivity, with its key, title and summary taken
 * from string resources.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenActivityPreference;
import com.gn.android.marketing.controller.MarketingInformationActivity;
import com.gn.android.marketing.lib.R;

public class InformationPreference extends OpenActivityPreference {

	public InformationPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context); 
	}

	public InformationPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context); 
	}

	public InformationPreference(Context context) {
		// Title and summary are built by static helpers because they must reach the superclass
		// constructor before this object is usable; init sets them again.
		super(MarketingInformationActivity.class,getTitle(context),getSummary(context),context);
		
		init(context); 
	}

	/**
	 * Called by every constructor, so entries inflated from XML also receive the fixed key and
	 * target activity, and their title and summary are replaced with the resource text.
	 */
	private void init(Context context) {
		setKey((String)context.getText(R.string.preference_information_key));
		
		setActivityClass(MarketingInformationActivity.class);

		this.setTitle(getTitle(context));
		
		this.setSummary(getSummary(context));
	}

	private static String getSummary(Context context){
		return (String)context.getText(R.string.preferences_information_summary);
	}

	private static String getTitle(Context context){
		return (String)context.getText(R.string.preferences_information_title);
	}
}
