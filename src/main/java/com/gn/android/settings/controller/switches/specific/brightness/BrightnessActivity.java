/*
 * Shows a brightness panel with a 0-255 seek bar, a percentage label and a grid of preset switches
 * supplied by BrightnessAdapter. onCreateDelegate inflates the layout, docks the window to the
 * bottom, then runs initViews, initListener and refresh in that order, because the listener and
 * refresh read views that initViews stores. Dragging the bar writes the system brightness through
 * ScreenBrightnessManager, and clicking a grid switch calls refresh. Both paths re-read the system
 * values and update the bar, label, window override and switches. Switch registration follows the
 * resume and pause callbacks.
 */
package com.gn.android.settings.controller.switches.specific.brightness;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.controller.grid.SinglePageSwitchGridView;
import com.gn.android.settings.controller.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import java.text.NumberFormat;

import software.gn.android.settings.lib.R;

public class BrightnessActivity extends BaseMarketingActivity implements View.OnClickListener,
                                                                                               SeekBar.OnSeekBarChangeListener,
                                                                                               SwitchGridViewListener {

    public BrightnessActivity() {
        super();
    }

    private SeekBar valueSeekBar;

    private SeekBar getValueSeekBar() {
        return valueSeekBar;
    }

    /**
     * Rejecting null makes a missing view id fail inside initViews, since findViewById returns
     * null when the id is absent.
     */
    private void setValueSeekBar(SeekBar valueSeekBar) {
        if (valueSeekBar==null)
            throw new ArgumentNullException();
        this.valueSeekBar = valueSeekBar;
    }

    private TextView valueTextView;

    private TextView getValueTextView() {
        return valueTextView;
    }

    private void setValueTextView(TextView valueTextView) {
        if (valueTextView==null)
            throw new ArgumentNullException();
        this.valueTextView=valueTextView;
    }

    private SinglePageSwitchGridView switchGridView;

    public SinglePageSwitchGridView getSwitchGridView() {
        return switchGridView;
    }

    /**
     * Must be set before getBrightnessSwitchesAdapter is used, which happens in refresh,
     * onResumeDelegate and onPauseDelegate.
     */
    public void setSwitchGridView(SinglePageSwitchGridView switchGridView) {
        if(switchGridView==null)
            throw new ArgumentNullException();

        this.switchGridView = switchGridView;
    }

    private void initViews(){
        setValueTextView((TextView)findViewById(R.id.activity_brightness_textview_value));

        setValueSeekBar((SeekBar)findViewById(R.id.activity_brightness_seekbar_value));
        // 255 matches the divisor refresh uses for the percentage label and the window brightness.
        getValueSeekBar().setMax(255);

        BrightnessAdapter brightnessAdapter=new BrightnessAdapter(getApplicationContext());

        SinglePageSwitchGridView switchView=((SinglePageSwitchGridView)findViewById(R.id.activity_brightness_gridview_switches));
        switchView.setAdapter(brightnessAdapter);
        // Registers this activity so onSwitchClicked runs refresh after a preset is chosen.
        switchView.addListener(this);

        setSwitchGridView(switchView);

        // Ad visibility is settled while the views are being set up, before the first refresh.
        initAdViewState();
    }

    private void initListener() {
        getValueSeekBar().setOnSeekBarChangeListener(this);
    }

    /**
     * Example: progress 0 is written as 1, and progress 128 is written unchanged as 128.
     */
    public void setBrightness(int value){
        int brightnessInt=value;
        // A brightness of 0 is raised to the lowest visible level
        if(brightnessInt==0)
            brightnessInt=1;
        ScreenBrightnessManager brightness=new ScreenBrightnessManager(getContentResolver());
        brightness.setBrightness(brightnessInt);

        // refresh re-reads the stored value instead of reusing the argument, so the bar and label
        // show what the system reports.
        refresh();
    }

    public void refresh() {
        refreshButtonState();

        ScreenBrightnessManager manager=new ScreenBrightnessManager(getContentResolver());
        boolean autoBrightness=manager.isAutoBrightnessEnabled();
        int value=manager.getBrightness();

        // A programmatic setProgress reaches onProgressChanged with fromUser false, so it does not
        // loop back into setBrightness.
        getValueSeekBar().setProgress(value);

        // Example: value 128 gives 128/255 ≈ 0.502, shown as "50%" with no fraction digits; 255
        // gives "100%". The exact text follows the default locale's percent format.
        NumberFormat formatter=NumberFormat.getPercentInstance();
        formatter.setMaximumFractionDigits(0);
        String percentageValue=formatter.format(((float)value)/255.0F);
        getValueTextView().setText(percentageValue);

        // Apply the brightness to this window immediately
        Window window=getWindow();
        WindowManager.LayoutParams attributes=window.getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE releases the window override so the system level applies.
        if(autoBrightness)
            attributes.screenBrightness=WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        else
            attributes.screenBrightness=((float)value)/255.0F;
        window.setAttributes(attributes);

        // Also refresh other switches because maybe brightness has changed
        BrightnessAdapter adapter=getBrightnessSwitchesAdapter();
        // Each switch the adapter lists re-reads its own state.
        for(SwitchView s : adapter.createSwitchesList())
            s.refresh();
    }

    /**
     * The bar is disabled while automatic brightness is on, so it can only be dragged in manual
     * mode. This runs first in every refresh.
     */
    public void refreshButtonState() {
        ScreenBrightnessManager manager=new ScreenBrightnessManager(getContentResolver());
        boolean autoBrightness=manager.isAutoBrightnessEnabled();

        if(autoBrightness)
            getValueSeekBar().setEnabled(false);
        else
            getValueSeekBar().setEnabled(true);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags write the setting.
        if(fromUser)
            setBrightness(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /*
     * Android methods
     */

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        setContentView(R.layout.activity_brightness);

        // The window spans the full width, wraps its content height and sits at the bottom of the
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        setTitle("Brightness");

        initViews();
        initListener();
        // The first refresh fills the bar, label and window override from the current system
        // values.
        refresh();
    }

    @Override
    protected void onResumeDelegate() {
        super.onResumeDelegate();
        // Registration on resume is paired with unregistration on pause, so the two calls must
        // stay balanced.
        getBrightnessSwitchesAdapter().registerSwitches();
    }

    @Override
    protected void onPauseDelegate() {
        super.onPauseDelegate();
        getBrightnessSwitchesAdapter().unregisterSwitches();

        // Do not use a transition when closing the activity
        overridePendingTransition(0,0);
    }

    /*
     * Ad
     */

    @Override
    protected AdBannerView createAdBannerView() {
        return new DefaultAdBannerView(this);
    }

    @Override
    protected ViewGroup createAdContainerView() {
        // The ad banner is placed in this container from the brightness layout.
        return (ViewGroup)findViewById(R.id.activity_brightness_ad_view_container);
    }

    /*
     * SwitchGridViewListener
     */

    @Override
    public void onSwitchClicked(SwitchView view) {
        refresh();
    }

    /*
     * Private methods
     */

    private BrightnessAdapter getBrightnessSwitchesAdapter() {
        // The cast holds because initViews installs a BrightnessAdapter on this grid.
        return (BrightnessAdapter)getSwitchGridView().getAdapter();
    }

    /**
     * Ads are shown only when the app is not the pro version and ads are enabled in settings.
     */
    private void initAdViewState() {
        SettingsAppSettings settings=new SettingsAppSettings(getApplicationContext());
        boolean isProVersion=settings.getIsProVersion().read();
        Boolean isAdsEnabled=settings.getIsAdsEnabled().read();

        setAdViewEnabled((!isProVersion)&&isAdsEnabled);
    }

}
