/*
 * A settings entry that opens the developer's Twitter page, parsing its address from a string
 * resource.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenUriPreference;
import com.gn.android.marketing.lib.R;

public class TwitterUriPreference extends OpenUriPreference {

	public TwitterUriPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	public TwitterUriPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public TwitterUriPreference(Context context) {
		// Static helpers produce the URI, title and summary, since the superclass constructor
		// needs them before instance methods can run.
		super(getUri(context),getTitle(context),getSummary(context),context);
		
		init(context);
	}
	

	/**
	 * Called last by each constructor, so the resource key, URI, title and summary replace any
	 * values from XML; the String casts need plain-text resources.
	 */
	private void init(Context context) {
		setKey((String)context.getText(R.string.preference_website_twitter_key));
		
		setUri(getUri(context));
		
		setTitle(getTitle(context));
		
		setSummary(getSummary(context));
	}

	private static Uri getUri(Context context){
		return Uri.parse((String)context.getText(R.string.preference_developers_twitter_url));
	}
	
	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_twitter_title);
	}
	
	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_twitter_summary);
	}
}
