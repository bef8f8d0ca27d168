/*
 * Extends the shared preference screen with marketing entries. It inflates the marketing
 * preferences from XML, finds the pro-version, share, rate and promotion-code entries by their
 * resource keys, and keeps them for subclasses through protected getters. Entries that do not
 * apply are then removed from the "other" category: the pro-version entry when no pro version
 * exists or this app already is the pro version, and the rate entry when MarketingSettings has
 * rating turned off. Removed entries stay referenced in their fields.
 */
package com.gn.android.marketing.controller.preference;

import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.gn.android.common.controller.preference.ExtendedPreferenceActivity;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

public class MarketingExtendedPreferenceActivity extends ExtendedPreferenceActivity {
	private Preference proVersionPreference;
	private Preference sharePreference;
	private Preference ratePreference;
	private Preference enterPromotionCodePreference;

	protected Preference getProVersionPreference() {
		return proVersionPreference;
	}

	/**
	 * Unlike the other three setters, this one stores its argument without a null check.
	 */
	private void setProVersionPreference(Preference proVersionPreference) {
		this.proVersionPreference = proVersionPreference;
	}

	protected Preference getSharePreference() {
		return sharePreference;
	}

	private void setSharePreference(Preference sharePreference) {
		if (sharePreference == null)
			throw new ArgumentNullException();
		
		this.sharePreference = sharePreference;
	}

	protected Preference getRatePreference() {
		return ratePreference;
	}

	private void setRatePreference(Preference ratePreference) {
		if (ratePreference == null)
			throw new ArgumentNullException();
		
		this.ratePreference = ratePreference;
	}

	protected Preference getEnterPromotionCodePreference() {
		return enterPromotionCodePreference;
	}

	private void setEnterPromotionCodePreference(Preference enterPromotionCodePreference) {
		if (enterPromotionCodePreference == null)
			throw new ArgumentNullException();
		
		this.enterPromotionCodePreference = enterPromotionCodePreference;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void initPreferences() {
		super.initPreferences();
		
		// Must run after super.initPreferences() and before the key lookups below, which expect
		// the entries from this resource to be on the screen.
		this.addPreferencesFromResource(R.xml.preferences_marketing_settings);
		
		{
			Preference tmp=this.getPreference(R.string.preference_pro_version_key);
			setProVersionPreference(tmp);

			Settings settings=new Settings(this.getApplicationContext());
			boolean proVersionExists=settings.getProVersionExists().read();
			boolean isProVersion=settings.getIsProVersion().read();
			
			// Removed when there is no pro version to advertise or the running app is the pro
			// version; the category found by its key is cast, so the XML must declare it as a
			// PreferenceCategory.
			if(!proVersionExists || isProVersion){
				PreferenceCategory category=(PreferenceCategory)this.findPreference(getText(R.string.preference_other_category_key));
				category.removePreference(tmp);
			}
		}
		
		{
			Preference tmp=this.getPreference(R.string.preference_share_key);
			setSharePreference(tmp);
		}
		
		{
			Preference tmp=this.getPreference(R.string.preferences_rate_key);
			setRatePreference(tmp);
		}
		
		// Promotion code
		{
			Preference tmp=this.getPreference(R.string.preference_enter_promotion_code_key);
			setEnterPromotionCodePreference(tmp);
		}

		// Runs last, after ratePreference is stored, so that field keeps its reference even if the
		// entry is then removed from the screen.
		initRatePreference();
	}
	
	@SuppressWarnings("deprecation")
	private void initRatePreference(){
		MarketingSettings ms=new MarketingSettings(this.getApplicationContext());
		boolean isRatingEnabled=ms.getIsRatingEnabled().read();
		
		// Only a disabled rating setting changes the screen; with rating enabled the rate entry
		// stays in place.
		if(!isRatingEnabled){
			PreferenceCategory otherCategory=(PreferenceCategory)getPreference(R.string.preference_other_category_key);
			{
				Preference ratePreference=otherCategory.findPreference((String)getText(R.string.preferences_rate_key));
				// The lookup is by key within the "other" category only, so the rate entry must
				// sit directly in that category, or screen creation fails with this exception.
				if(ratePreference == null)
					throw new RuntimeException ("The compass settings activity could not been created, because the rate preference could not been retrieved.");
				
				otherCategory.removePreference(ratePreference);
			}
		}
	}
}
