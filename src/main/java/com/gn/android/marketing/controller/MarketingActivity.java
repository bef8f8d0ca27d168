package com.gn.android.marketing.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.SequentialAdBannerView;
import com.gn.android.advertisement.setting.AdvertisingSettings;
import com.gn.android.common.model.app.App;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.advertisement.DefaultMarketingAdBannerList;
import com.gn.android.marketing.controller.advertisement.DeveloperAppsAdBannerView;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

import java.util.Random;

/**
 * An activity displaying (in-house developed) developer apps.
 */
public class MarketingActivity extends BaseMarketingActivity
{
	/**
	 * Intent extra key. When it is absent it counts as true, so the activity starts on a random
	 * page unless the caller passes false.
	 */
	public static final String SCHEDULE_PAGE = "schedulePage";
	
	private MarketingPageAdapter pageAdapter;
	
	/**
	 * Creates a new instance of the object.
	 */
	public MarketingActivity()
	{
		super();
	}
	
	/**
	 * Gets the page adapter.
	 * @return Returns the page adapter.
	 */
    public MarketingPageAdapter getPageAdapter()
    {
    	return this.pageAdapter;
    }
    
    /**
     * Sets the page adapter.
     * @param pageAdapter The page adapter being set.
     */
    private void setPageAdapter(MarketingPageAdapter pageAdapter)
    {
    	if(pageAdapter == null){ throw new ArgumentNullException(); }
    	this.pageAdapter = pageAdapter;
    }
    
	@Override
    protected void onCreateDelegate(Bundle savedInstanceState)
    {
		// Call the super method
		super.onCreateDelegate(savedInstanceState);
		
		// Set the title
        this.setTitle(this.getApplicationInfo().loadLabel(this.getPackageManager()));
		
        // Set the content view
        this.setContentView(R.layout.activity_marketing);
        
        // Initialize the ad view state
        this.initAdViewState();

        // Initialize the page adapter and view pager
        MarketingPageAdapter pageAdapter = new MarketingPageAdapter(this.getApplicationContext(), this.getSupportFragmentManager());
        ViewPager pagerView = (ViewPager)this.findViewById(R.id.activity_marketing_pager);
        // The adapter is set before setCurrentItem, so the pager knows the page count when the
        // random page is selected.
        pagerView.setAdapter(pageAdapter);    
        this.setPageAdapter(pageAdapter);        
        
    	// Get the pager title strip view
    	PagerTabStrip titleStripView = (PagerTabStrip)this.findViewById(R.id.activity_marketing_pager_title_strip);

    	// Modification of the title strip
    	titleStripView.setDrawFullUnderline(false);    	
        
		// If requested, start on a random page
        boolean schedulePage = this.getIntent().getBooleanExtra(MarketingActivity.SCHEDULE_PAGE, true);
        if(schedulePage)
        {           	            		        	   
    	    // Select a random page
    		Random randomizer = new Random();
    		// Reduces the random number to a page index; with the two fragments of
    		// MarketingPageAdapter this is 0 or 1.
    		int currentPage = Math.abs(randomizer.nextInt()) % pageAdapter.getCount();
    		pagerView.setCurrentItem(currentPage);
        }                
        
  		// Initialize the app
  		App app = new App(this);
  		// Infos are loaded before getName is read, and the title set from the application info
  		// above is replaced here.
  		app.loadInfos();
  		
  		// Initialize the title
  		this.setTitle(app.getName());    
    }
	
	/**
	 * The ad view is resumed and paused together with the activity.
	 */
	@Override
	protected void onResumeDelegate()
	{
		// Call the super method
		super.onResumeDelegate();

		// Resume the adview
		this.getAdView().resume();
	}

	@Override
	protected void onPauseDelegate()
	{
		// Call the super method
		super.onPauseDelegate();

		// Pause the adview
		this.getAdView().pause();
	}
	
	/**
	 * The null check covers an ad view that was never created.
	 */
	@Override
	protected void freeResources()
	{
		// Call the super method
		super.freeResources();
		
		// If the ad view has been created successfully
		if(this.getAdView() != null)
		{
			this.getAdView().destroy(); 
		}
	}
	
	/**
	 * Ads are enabled only when this is not the pro version and the advertising setting is on.
	 */
	private void initAdViewState()
	{
		// Initialize the settings
		Settings commonSettings = new Settings(this.getApplicationContext());
		AdvertisingSettings advertisingSettings = new AdvertisingSettings(this.getApplicationContext());
		
		// Get the ad view state settings
		boolean isProVersion = commonSettings.getIsProVersion().read();
		Boolean isAdvertisingEnabled = advertisingSettings.getIsAdsEnabled().read();
		
		// Set the ad view enabled state
		this.setAdViewEnabled(!isProVersion && isAdvertisingEnabled);
	}

	/**
	 * The banner is built from the default marketing ad list, with a DeveloperAppsAdBannerView
	 * passed as the offline view.
	 */
	@Override
	protected AdBannerView createAdBannerView()
	{
		// Create the default ad list
		DefaultMarketingAdBannerList defaultAdList = new DefaultMarketingAdBannerList(this, true);
		
		// Create the offline ad view
		DeveloperAppsAdBannerView offlineAdView = new DeveloperAppsAdBannerView(this);
                             
		// Create the ad banner view
		SequentialAdBannerView adBannerView = new SequentialAdBannerView(this, defaultAdList, offlineAdView);
		adBannerView.setBackgroundColor(Color.BLACK);
		
		// Return the ad banner view
		return adBannerView;								
	}
	
	@Override
	protected ViewGroup createAdContainerView()
	{
		// Initialize the ad view container
		ViewGroup adContainerView = (ViewGroup)this.findViewById(R.id.activity_marketing_ad_view);
		// Container and banner both use black, so no other background shows around the banner.
		adContainerView.setBackgroundColor(Color.BLACK);		
		
		// Return the ad view container
		return adContainerView;		
	}
}
