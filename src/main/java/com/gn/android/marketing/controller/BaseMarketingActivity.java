package com.gn.android.marketing.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

import com.gn.android.advertisement.BaseAdActivity;
import com.gn.android.common.controller.dialog.ContactDialog;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.marketing.controller.app.DeveloperAppsActivity;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.marketing.lib.R;
import com.gn.android.marketing.model.marketing.RecommendationManager;

/**
 * A base activity providing the basic marketing functionality mainly consisting of adding common entries like contact, information, sharing and rating to the options menu.
 */
public abstract class BaseMarketingActivity extends BaseAdActivity
{
	// Private fields
	private boolean shareActionBarButtonEnabled;
	private boolean rateActionBarButtonEnabled;
	
	/**
	 * Indicates if the share action should be shown as action button.
	 */
	protected boolean isShareActionBarButtonEnabled()
	{
		return this.shareActionBarButtonEnabled;
	}
	
	/**
	 * Sets whether the share action should be shown as action button or not.
	 */
	protected void setShareActionBarButtonEnabled(boolean shareActionBarButtonEnabled)
	{
		this.shareActionBarButtonEnabled = shareActionBarButtonEnabled;
	}
	
	/**
	 * Indicates if the rating action should be shown as action button.
	 */
	protected boolean isRateActionBarButtonEnabled()
	{
		return this.rateActionBarButtonEnabled;
	}
	
	/**
	 * Sets whether the rating action should be shown as action button or not.
	 */
	protected void setRateActionBarButtonEnabled(boolean rateActionBarButtonEnabled)
	{
		this.rateActionBarButtonEnabled = rateActionBarButtonEnabled;
	}
		
	/**
	 * Creates a new instance.
	 */
	public BaseMarketingActivity()
	{
		// Create the super instance
		super();
	}
	
	/**
	 * Both action buttons start enabled. A subclass switches them off after calling this super
	 * method.
	 */
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState)
	{
		// Call the super method
		super.onCreateDelegate(savedInstanceState);	
		
		// Perform initialization work which only needs to be done once
		this.setShareActionBarButtonEnabled(true);
		this.setRateActionBarButtonEnabled(true);
	}	

	/**
	 * NewApi is suppressed because getActionProvider and ShareActionProvider need API level 14,
	 * which the runtime check below guards.
	 */
	@SuppressLint("NewApi")
	@Override
	protected boolean onCreateOptionsMenuDelegate(Menu menu)
	{
		// Call the super method
		boolean result = super.onCreateOptionsMenuDelegate(menu);

		// Fill the menu container with menu items, if the menu container was passed
		MenuInflater menuInflater = this.getMenuInflater();
		menuInflater.inflate(R.menu.menu_marketing_common, menu);

		// If the menu was created and assigned successfully		
		if(menu != null)
		{
			// The share action provider is only used on API level 14 and above
			if(this.isShareActionBarButtonEnabled() && AndroidVersionManager.getVersionSdkNumber() >= 14)
			{			
				// Create the share intent
				String shareTitle = (String)this.getText(R.string.common_app_name);
				// Both resources must be plain strings. For styled text getText returns a
				// CharSequence that is not a String, and the cast throws.
				String shareText = (String)this.getText(R.string.common_app_company_name);
				RecommendationManager recommendationManager = new RecommendationManager(this, shareTitle, shareText);
				Intent shareIntent = recommendationManager.createShareIntent();
				
				// Attach intent to the share action provider
				MenuItem shareMenuItem = menu.findItem(R.id.menu_common_share);
				// menu_marketing_common must contain the share item; without it or its action
				// provider, menu creation throws.
				if(shareMenuItem == null){ throw new RuntimeException("The menu could not been created, because the share menu item could not been retrieved."); }
				ShareActionProvider shareActionProvider = (ShareActionProvider)shareMenuItem.getActionProvider();
				if(shareActionProvider == null){ throw new RuntimeException("The menu could not been created, because the share provider could not been retrieved."); }
				shareActionProvider.setShareIntent(shareIntent);
			}
			// If the share menu item shall be removed
			else
			{
				// The share item is removed when sharing is disabled or the API level is below 14.
				menu.removeItem(R.id.menu_common_share);
			}
			
			// If the rate button could be retrieved successfully			
			MenuItem rateEntry = menu.findItem(R.id.menu_common_rate);
			// A missing rate item throws as well, so the menu resource must define it.
			if(rateEntry != null)
			{
				// If the rating has been disabled via the settings
				MarketingSettings settings = new MarketingSettings(this.getApplicationContext());				
				// The rate item stays only when both the flag and the stored rating setting are
				// true.
				if(!(this.isRateActionBarButtonEnabled() && settings.getIsRatingEnabled().read()))
				{
					menu.removeItem(rateEntry.getItemId());		
				}
			}
			// If the rate entry couldn't be retrieved
			else
			{
				throw new RuntimeException("The menu could not been created, because the rate menu item could not been retrieved.");
			}
			
			// Return that the preparation was successful
			result = true;
		}		
		
		// Return the result
		return result;
    }    

	/**
	 * Unhandled items keep the result of the super method, and each branch below that handles its
	 * item returns true.
	 */
	@Override	
    protected boolean onOptionsItemSelectedDelegate(MenuItem item)
    {
    	// Call the super method
		boolean result = super.onOptionsItemSelectedDelegate(item);
		
		// If contact was clicked
		if(item.getItemId() == R.id.menu_common_contact_and_support)
		{
			// Create and show the contact dialog
			ContactDialog contactDialog = new ContactDialog(this);
			contactDialog.show();	
			
			// Return that the item was handled
			result = true;
		}
		// If information was clicked
		else if(item.getItemId() == R.id.menu_common_information)
		{
			// Create and start an information activity
			Intent informationIntent = new Intent(this, MarketingInformationActivity.class);
			this.startActivity(informationIntent);
			
			// Return that the item was handled
			result = true;			
		}
		// If the developer apps entry was selected		
		else if(item.getItemId() == R.id.menu_common_developer_apps)
		{
			// Create and start the developer apps activity
			Intent marketingIntent = new Intent(this, DeveloperAppsActivity.class);
			this.startActivity(marketingIntent);
			
			// Return that the item was handled
			result = true;			
		}
		// If the share button was clicked
		else if(item.getItemId() == R.id.menu_common_share)
		{
			// Below API level 14 there is no share action provider, so share via a chooser
			if(AndroidVersionManager.getVersionSdkNumber() < 14)
			{
				// Initialize the recommendation manager 
				RecommendationManager recommendationManager = new RecommendationManager(this.getApplicationContext());
				
				// Create the share intent and start the activity
				Intent shareIntent = recommendationManager.createShareIntentWithChooser();
				// From API level 14 on the share action provider handles the click, and this
				// branch leaves the super result unchanged.
				this.startActivity(shareIntent);
				
				// Return that the item was handled
				result = true;					
			}
		}
		// If the rate button was clicked		
		else if(item.getItemId() == R.id.menu_common_rate)
		{
			// Create and try to open an app website opener			
			AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this);			
			appWebsiteOpener.tryOpen(true);
			
			// Return that the item was handled
			result = true;
		}

		// Return the result
		return result;
    }
}
