package com.gn.android.settings.controller.switches.specific.ringermode;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.controller.grid.SinglePageSwitchGridView;
import com.gn.android.settings.controller.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * Dialog-style activity at the bottom of the screen that lists the ringer modes as switches and
 * closes after any one is clicked.
 */
public class RingerModeActivity extends BaseMarketingActivity implements SwitchGridViewListener {
	
	private SinglePageSwitchGridView switchesView;	
	
	//Public properties
	public SinglePageSwitchGridView getSwitchesView() {
		return this.switchesView;
	}
	/**
	 * Rejects null, so getSwitchesView never returns null once onCreateDelegate has run.
	 */
	public void setSwitchesView(final SinglePageSwitchGridView switchesView) {
		if(switchesView == null)
			throw new ArgumentNullException();
		this.switchesView = switchesView;
	}
	
	@Override
	protected void onCreateDelegate(final Bundle savedInstanceState) {
		super.onCreateDelegate(savedInstanceState);
		
		//Set the activity layout at the bottom of the screen
		this.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		this.getWindow().setGravity(Gravity.BOTTOM);
		
		// The layout must be set before findViewById below, which returns null until then.
		this.setContentView(R.layout.activity_ringer_mode);		
		this.setTitle("Ringer Mode");
		
		//Set the switches adapter
		final SinglePageSwitchGridView switchesView = (SinglePageSwitchGridView)this.findViewById(R.id.activity_ringer_mode_gridview_switches);
        // The adapter gets the application context, not this activity, for the switch views it
        // builds.
        switchesView.setAdapter(new RingerModeAdapter(this.getApplicationContext()));
        switchesView.addListener(this);
        
        this.setSwitchesView(switchesView);
        
        //Set the initial state of the ad view
        this.initAdViewState();
	}
	
	@Override
	protected void onDestroyDelegate() {
		super.onDestroyDelegate();
		
		this.getSwitchesView().unregisterSwitches();
	}

	@Override
	protected void onResumeDelegate() {
		super.onResumeDelegate();
		
		//Register the broadcast listeners for this adapter
		this.getRingerModeSwitchesAdapter().registerSwitches();
	}
	
	@Override
	protected void onPauseDelegate() {
		super.onPauseDelegate();
		
		//Release resources like the broadcast listeners to improve performance
		this.getRingerModeSwitchesAdapter().unregisterSwitches();
		
		//This removes the ugly jump when the dialog is hidden
		this.overridePendingTransition(0, 0);
	}

	@Override
	public void onSwitchClicked(final SwitchView switchView) {
		// Any switch click ends the activity; no switch is singled out.
		this.finish();
	}

	/**
	 * The cast holds only because onCreateDelegate always installs a RingerModeAdapter, so call
	 * this only after onCreateDelegate.
	 */
	public RingerModeAdapter getRingerModeSwitchesAdapter(){
		return (RingerModeAdapter)this.getSwitchesView().getAdapter();
	}
	
	private void initAdViewState(){
		SettingsAppSettings settings = new SettingsAppSettings(this.getApplicationContext());
		
		// Ads show only when this is not the pro version and ads are enabled.
		boolean isPro = settings.getIsProVersion().read();
		Boolean isAdsEnabled = settings.getIsAdsEnabled().read();
		
		//Enable advertisement depending on whether or not the pro version is installed and whether ads are enabled.
		this.setAdViewEnabled(!isPro && isAdsEnabled);
	}
	
	@Override
	protected AdBannerView createAdBannerView() {
		return new DefaultAdBannerView(this);
	}
	
	/**
	 * Looks the container up in activity_ringer_mode, so this returns null if called before
	 * setContentView.
	 */
	@Override
	protected ViewGroup createAdContainerView() {
		return (ViewGroup)this.findViewById(R.id.activity_ringer_mode_ad_view_container);
	}
}
