/*
 * A settings entry that opens the developer's Facebook page, parsing its address from a string
 * resource.
 */
package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenUriPreference;
import com.gn.android.marketing.lib.R;

public class FacebookUriPreference extends OpenUriPreference {

	public FacebookUriPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	public FacebookUriPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public FacebookUriPreference(Context context) {
		// The URI, title and summary come from static helpers because they must be handed to the
		// superclass constructor before init can run.
		super(getUri(context),getTitle(context),getSummary(context),context);

		init(context);
	}
	

	/**
	 * Called last by every constructor, so the resource key, URI, title and summary override any
	 * XML attributes; the fixed key lets an activity find this entry.
	 */
	private void init(Context context) {
		setKey((String)context.getText(R.string.preference_website_facebook_key));
		
		setUri(getUri(context));

		setTitle(getTitle(context));
		
		setSummary(getSummary(context));
	}

	private static Uri getUri(Context context){
		return Uri.parse((String)context.getText(R.string.preference_developers_facebook_url));
	}
	
	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_facebook_title);
	}

	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_facebook_summary);
	}
}
