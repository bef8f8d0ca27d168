package com.gn.android.marketing.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.OpenUriPreference;
import com.gn.android.marketing.lib.R;

/**
 * Opens the developers' Pinterest page. Each constructor ends in init, so key, URI, title and
 * summary match however the instance was created.
 */
public class PinterestUriPreference extends OpenUriPreference {

	public PinterestUriPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init(context);
	}

	public PinterestUriPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init(context);
	}

	public PinterestUriPreference(Context context) {
		// Static helpers are used because instance methods cannot be called before super returns.
		// init sets these values once more.
		super(getUri(context),getTitle(context),getSummary(context),context);
		
		init(context);
	}
	

	private void init(Context context) {
		// The casts assume unstyled string resources; a styled one would throw.
		setKey((String)context.getText(R.string.preference_website_pinterest_key));
		
		setUri(getUri(context));

		setTitle(getTitle(context));
		
		setSummary(getSummary(context));
	}

	private static Uri getUri(Context context){
		return Uri.parse((String)context.getText(R.string.preference_developers_pinterest_url));
	}
	
	private static String getTitle(Context context){
		return (String)context.getText(R.string.preference_developers_pinterest_title);
	}

	private static String getSummary(Context context){
		return (String)context.getText(R.string.preference_developers_pinterest_summary);
	}
}
