/*
 * Main screen of the settings app: a grid of switches supplied by SettingsSwitchAdapter with an ad
 * banner, titled with the application's label. On SDK levels below 11 the window title is removed
 * and the grid gets no top margin; on newer levels the grid is pushed down by 45 dp. Switches are
 * registered on resume, unregistered on pause, and the grid's finish is called on destroy.
 */
package com.gn.android.settings.controller.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.LinearLayout;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.common.controller.ad.AdBannerView;
import com.gn.android.common.controller.ad.container.SequentialAdBannerView;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.settings.controller.widget.grid.SettingsSwitchAdapter;
import com.gn.android.settings.controller.widget.grid.SwitchGridView;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class SettingsActivity extends BaseActivity
{
    private SwitchGridView switchesView;


    private SwitchGridView getSwitchesView()
    {
        return switchesView;
    }
    public void setSwitchesView(SwitchGridView switchesView)
    {
        if(switchesView == null)
            throw new ArgumentNullException();
        this.switchesView = switchesView;
    }


    private void initViews()
    {
        SwitchGridView switchesView = (SwitchGridView) findViewById(R.id.settings_activity_gridview_switches);
        // The adapter receives the activity itself rather than the application context.
        SettingsSwitchAdapter settinsSwitchAdapter = new SettingsSwitchAdapter(this);
        switchesView.setAdapter(settinsSwitchAdapter);
        this.setSwitchesView(switchesView);

        // The banner is given a black background and handed to initAdView.
        AdBannerView adMobView = new SequentialAdBannerView(this);
        adMobView.setBackgroundColor(Color.BLACK);
        initAdView(adMobView);
    }

    /**
     * Must run after initViews, because it reads the grid field that initViews sets.
     */
    private void initTopMargin()
    {
        DipConverter dipConverter = new DipConverter(getApplicationContext());
        // The cast requires the grid's parent in activity_settings to be a LinearLayout; any other
        // parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getSwitchesView().getLayoutParams();
        if(layoutParams == null)
            throw new RuntimeException("The SettingsActivity could not been created, because the layout params of the SwitchGridView could not been retrieved.");

        int topMargin;
        // The two branches match onBeforeCreateDelegate: below SDK 11 the title is removed and no
        // margin is used, otherwise the grid is offset by 45 dp converted to pixels.
        if(AndroidVersionManager.getVersionSdkNumber() < 11)
        {
            topMargin = (int) dipConverter.dpToPixel(0);
        }
        else
            topMargin = (int) dipConverter.dpToPixel(45);

        layoutParams.setMargins(0, topMargin, 0, 0);
        this.getSwitchesView().setLayoutParams(layoutParams);
    }


    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState)
    {
        // requestWindowFeature only works before setContentView, which is why it is called from
        // this early hook.
        if(AndroidVersionManager.getVersionSdkNumber() < 11)
            requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override
    @SuppressLint("InlinedApi")
    protected void onCreateDelegate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_settings);

        // The title comes from the label in the application manifest.
        String applicationLabel = getApplicationInfo().loadLabel(getPackageManager()).toString();
        setTitle(applicationLabel);

        initViews();
        initTopMargin();
    }
    @Override
    protected void onDestroyDelegate()
    {
        getSwitchesView().finish();
    }
    @Override
    protected void onStartDelegate()
    {

    }
    @Override
    protected void onResumeDelegate()
    {
        this.getSettingsSwitchAdapter().registerSwitches();
    }
    @Override
    protected void onPauseDelegate()
    {
        this.getSettingsSwitchAdapter().unregisterSwitches();
    }
    @Override
    protected void onStopDelegate()
    {

    }
    @Override
    public boolean onCreateOptionsMenuDelegate(Menu menu)
    {
        return true;
    }
    @Override
    public boolean onOptionsItemSelectedDelegate(MenuItem item)
    {
        return true;
    }

    public SettingsSwitchAdapter getSettingsSwitchAdapter()
    {
        final SwitchGridView gridView = this.getSwitchesView();
        return (SettingsSwitchAdapter) gridView.getAdapter();
    }


    /**
     * Returns true for every touch that reaches the activity, so these events are consumed here.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        return true;
    }
}
