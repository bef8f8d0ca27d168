package com.gn.android.common.controller.preference;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The {@link SendAnonymousStatisticsPreference} represents a {@link CheckBoxPreference}
 * that allows the user to specify whether anonymous usage statistics are enabled or not.
 */
public class SendAnonymousStatisticsPreference extends CheckBoxPreference
{	
	/**
	 * Inflates a preference from an XML layout. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 * @param defaultStyle	The default style.
	 */
	public SendAnonymousStatisticsPreference(Context context, AttributeSet attributeSet, int defaultStyle)
	{	super(context, attributeSet, defaultStyle);
		
		// All three constructors end in init, so the key, title, summary and default are the same
		// however the preference is created, and XML values for them are overwritten. The key is
		// cast from the resource text and needs a plain, unstyled string.
		this.init();
	}
	
	
	/**
	 * Inflates a preference from an XML layout. 
	 * 
	 * @param context	The application or activity context.
	 * @param attributeSet	The attribute set.
	 */
	public SendAnonymousStatisticsPreference(Context context, AttributeSet attributeSet)
	{	super(context, attributeSet);
		
		this.init();
	}
	
	
	/**
	 * Creates a send anonymous statistics preference.
	 * 
	 * @param context	The application or activity context.
	 */
	public SendAnonymousStatisticsPreference(Context context)
	{	super(context);
		
		this.init();
	}
	
	
	/** Initializes the view. */
	private void init()
	{	this.setKey((String)getContext().getText(R.string.preference_is_usage_statistics_enabled_key));
		this.setTitle(getContext().getText(R.string.view_preferences_is_usage_statistics_enabled_title));
		this.setSummary(getContext().getText(R.string.view_preferences_is_usage_statistics_enabled_summary));
		// A check box takes a Boolean default, so the resource text is parsed.
		this.setDefaultValue(Boolean.valueOf(getContext().getString(R.string.preference_is_usage_statistics_enabled_default_value)));
	}
}
