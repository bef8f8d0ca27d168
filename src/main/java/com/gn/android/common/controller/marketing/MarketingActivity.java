/*
 * Builds the marketing screen. It sets a title, inflates the layout, adds an ad banner when the
 * ads setting is on, and attaches a MarketingPageAdapter to the ViewPager, keeping the adapter for
 * getPageAdapter. A caller can launch it with the SCHEDULE_PAGE extra set to true to open a random
 * page instead of the first. On SDK 11 and above the title is cleared again at the end of
 * creation.
 */
package com.gn.android.common.controller.marketing;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.R;
import com.gn.android.common.controller.BaseActivity;
import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.container.RandomAdBannerView;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.common.exception.ArgumentNullException;

import java.util.Random;

public class MarketingActivity extends BaseActivity {	

	/**
	 * Intent extra key read as a boolean with default false; only a true value makes
	 * onCreateDelegate jump to a random page.
	 */
	public static final String SCHEDULE_PAGE = "schedulePage";
	
	/**
	 * Null until onCreateDelegate stores the adapter that backs the pager.
	 */
	private MarketingPageAdapter pageAdapter;	

	public MarketingPageAdapter getPageAdapter() {
		return pageAdapter;
	}	

	private void setPageAdapter(MarketingPageAdapter pageAdapter) {
		if (pageAdapter == null)
			throw new ArgumentNullException();

		this.pageAdapter = pageAdapter;
	}

	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}

	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
		// create title		
		ApplicationInfo appInfo = getApplicationInfo();
		setTitle(appInfo.name);				

		// initialize content view		
		setContentView(R.layout.activity_marketing);
		
		// init ad view
		initAdView();
		
		// init view pager
		MarketingPageAdapter pageAdapter = new MarketingPageAdapter(getApplicationContext(), getSupportFragmentManager());
		ViewPager pager = (ViewPager) findViewById(R.id.marketing_pager);
		pager.setAdapter(pageAdapter);
		// Stored only after the pager has the adapter; setPageAdapter rejects null.
		this.setPageAdapter(pageAdapter);

		// init pager title strip
		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pager_title_strip);
		pagerTabStrip.setDrawFullUnderline(false);

		// schedule page
		Intent intent = getIntent();
		boolean schedulePage = intent.getBooleanExtra(MarketingActivity.SCHEDULE_PAGE, false);
		if(schedulePage) {		
			Random randomizer = new Random();
			// Picks a page index below the adapter's count; for example, with 3 pages and nextInt
			// giving -7, abs gives 7 and 7 % 3 = 1, so the second page is shown.
			int page = Math.abs(randomizer.nextInt()) % pageAdapter.getCount();
			pager.setCurrentItem(page);
		}		
		
		// remove the title if the API has action bars
		if(AndroidVersionManager.getVersionSdkNumber() >= 11)
			setTitle("");
	}

	private void initAdView() {
		// When the ads setting reads false, no banner is created and the layout has no ad view.
		boolean isEnabled = getSettings().getIsAdsEnabled().read();
		
		if(isEnabled) {
			// create ad view
			AdBannerView adView = new RandomAdBannerView(this);
			adView.setBackgroundColor(Color.BLACK);
			
			// initialize ad view
			initAdView(adView);			
		}	
	}

	@Override
	protected void onDestroyDelegate() {}

	@Override
	protected void onStartDelegate() {}

	@Override
	protected void onResumeDelegate() {}

	@Override
	protected void onPauseDelegate() {}

	@Override
	protected void onStopDelegate() {}

	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu) {
		// Returns false without touching the menu.
		return false;
	}

	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item) {
		return false;
	}

}
