/*
 * A settings entry that opens the developer's homepage, whose address comes from the shared string
 * resource common_app_developers_homepage.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenUriPreference;
import com.gn.android.marketing.lib.R;

public class HomepageUriPreference extends OpenUriPreference {

	public HomepageUriPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	public HomepageUriPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public HomepageUriPreference(Context context) {
		// The superclass constructor needs the URI, title and summary first, so they are built by
		// static helpers that only read the given context.
		super(getUri(context),getTitle(context),getSummary(context),context);
		
		init(context);
	}
	

	/**
	 * Each constructor finishes here, so values from XML attributes are replaced by the resource
	 * key, URI, title and summary; the String casts require plain-text resources.
	 */
	private void init(Context context) {
		setKey((String)context.getText(R.string.preference_websites_homepage_key));
		
		setUri(getUri(context));
		
		this.setTitle(getTitle(context));
		
		this.setSummary(getSummary(context));
	}

	private static Uri getUri(Context context){
		return Uri.parse((String)context.getText(R.string.common_app_developers_homepage));
	}
	
	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_homepage_title);
	}

	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_homepage_summary);
	}
}
