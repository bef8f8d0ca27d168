package com.gn.android.marketing.controller;

import com.gn.android.common.controller.InformationActivity;
import com.gn.android.marketing.lib.R;

/**
 * An activity displaying information about the apps and the app supplier.
 */
public class MarketingInformationActivity extends InformationActivity
{
	/**
	 * Creates a new instance.
	 */
    public MarketingInformationActivity()
    {
    	super();
    }
    
	/**
	 * The XML preferences are added before the super call, so the base initialization runs with
	 * these entries already present.
	 */
	@Override
	protected void initPreferences()
	{
		// Load the preferences from an XML resource
		this.addPreferencesFromResource(R.xml.preferences_marketing_information);
		
		// Call the super class
		super.initPreferences();
	}
}
