/*
 * A settings entry that opens the developer's Google+ page, with its address parsed from a string
 * resource.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenUriPreference;
import com.gn.android.marketing.lib.R;

public class GooglePlusUriPreference extends OpenUriPreference {

	public GooglePlusUriPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	public GooglePlusUriPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public GooglePlusUriPreference(Context context) {
		// Static helpers supply the URI, title and summary because the superclass constructor runs
		// before any instance method may be used.
		super(getUri(context),getTitle(context),getSummary(context),context);

		init(context);
	}
	

	/**
	 * Runs at the end of each constructor, so the key, URI, title and summary always come from
	 * resources, even when XML attributes set other values.
	 */
	private void init(Context context) {
		setKey((String)context.getText(R.string.preference_website_google_plus_key));
		
		setUri(getUri(context));
		
		this.setTitle(getTitle(context));
		
		this.setSummary(getSummary(context));
	}

	private static Uri getUri(Context context){
		return Uri.parse((String)context.getText(R.string.preference_developers_google_plus_url));
	}
	
	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_google_plus_title);
	}

	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_google_plus_summary);
	}
}
