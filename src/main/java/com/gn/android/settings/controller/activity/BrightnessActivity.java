/*
 * Shows a screen for adjusting display brightness, made of a seek bar from 0 to 255, a percentage
 * label and a grid of brightness switches supplied by BrightnessAdapter. Each seek-bar move made
 * by the user writes the brightness through ScreenBrightnessManager and then calls refresh.
 * refresh rereads the stored settings, updates the bar, the label and this window's brightness,
 * and refreshes every switch. Switch clicks also trigger refresh, and the adapter's switches are
 * registered on resume and unregistered on pause.
 */
package com.gn.android.settings.controller.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.common.model.screen.ScreenBrightnessManager;
import com.gn.android.settings.controller.switches.brightness.single.BrightnessAdapter;
import com.gn.android.settings.controller.widget.grid.SwitchGridView;
import com.gn.android.settings.controller.widget.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import java.text.NumberFormat;

import software.gn.android.settings.lib.R;

public class BrightnessActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SwitchGridViewListener
{
    private SeekBar valueSeekBar;
    private TextView valueTextView;
    private SwitchGridView switchGridView;


    private SeekBar getValueSeekBar()
    {
        return valueSeekBar;
    }
    private void setValueSeekBar(SeekBar valueSeekBar)
    {
        if(valueSeekBar == null)
            throw new ArgumentNullException();
        this.valueSeekBar = valueSeekBar;
    }
    private TextView getValueTextView()
    {
        return valueTextView;
    }
    private void setValueTextView(TextView valuetextView)
    {
        if(valuetextView == null)
            throw new ArgumentNullException();
        this.valueTextView = valuetextView;
    }
    public SwitchGridView getSwitchGridView()
    {
        return switchGridView;
    }
    public void setSwitchGridView(SwitchGridView switchGridView)
    {
        if(switchGridView == null)
            throw new ArgumentNullException();
        this.switchGridView = switchGridView;
    }


    private void initViews()
    {
        TextView textView = (TextView) findViewById(R.id.brightness_activity_textview_value);
        setValueTextView(textView);

        SeekBar seekBar = (SeekBar) findViewById(R.id.brightness_activity_seekbar_value);
        setValueSeekBar(seekBar);
        // 255 matches the divisor used in refresh, so progress 0..255 maps onto 0..100 percent.
        getValueSeekBar().setMax(255);


        BrightnessAdapter adapter = new BrightnessAdapter(getApplicationContext());
        SwitchGridView switchView = (SwitchGridView) findViewById(R.id.brightness_activity_gridview_switches);
        switchView.setAdapter(adapter);
        switchView.addListener(this);
        setSwitchGridView(switchView);
    }
    private void initListener()
    {
        getValueSeekBar().setOnSeekBarChangeListener(this);
    }

    /**
     * A request for 0 is raised to 1, so the lowest value ever written is 1. refresh then shows
     * the value that was actually stored.
     */
    public void setBrightness(int brightness)
    {
        int b = brightness;
        if(b == 0)
            b = 1;

        ScreenBrightnessManager screenBrightnessManager = new ScreenBrightnessManager(getContentResolver());
        screenBrightnessManager.setBrightness(b);

        refresh();
    }

    public void refresh()
    {
        refreshButtonState();

        ScreenBrightnessManager screenBrightnessManager = new ScreenBrightnessManager(getContentResolver());

        boolean autoBrightnessEnabled = screenBrightnessManager.isAutoBrightnessEnabled();
        int brightnessValue = screenBrightnessManager.getBrightness();

        // setProgress also fires onProgressChanged, but with fromUser false, so it does not write
        // the brightness again.
        getValueSeekBar().setProgress(brightnessValue);

        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(0);

        // Float division is required; with integers every value below 255 would give 0. For
        // example, 128 / 255 ≈ 0.502, which formats as "50%" because no fraction digits are
        // allowed.
        final String percentageValue = nf.format((float) brightnessValue / 255);
        getValueTextView().setText(percentageValue);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // A negative screenBrightness lets the window follow the system setting. Otherwise the
        // same fraction is applied as an override (64 gives about 0.25), so a change shows
        // immediately in this window.
        if(autoBrightnessEnabled)
            params.screenBrightness = -1;
        else
            params.screenBrightness = (float) brightnessValue / 255;

        window.setAttributes(params);

        // Depends on initViews having installed a BrightnessAdapter on the grid.
        BrightnessAdapter adapter = this.getBrightnessSwitchesAdapter();
        for(SwitchView s : adapter.getSwitches())
        {
            s.refresh();
        }
    }

    public void refreshButtonState()
    {
        ScreenBrightnessManager screenBrightnessManager = new ScreenBrightnessManager(getContentResolver());
        boolean autoBrightnessEnabled = screenBrightnessManager.isAutoBrightnessEnabled();

        // The bar is disabled while automatic brightness is on, so a manual value cannot be
        // dragged in.
        if(autoBrightnessEnabled)
            getValueSeekBar().setEnabled(false);
        else
            getValueSeekBar().setEnabled(true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Only changes made by the user are written, which keeps refresh's own setProgress from
        // looping back into setBrightness.
        if(fromUser)
            setBrightness(seekBar.getProgress());
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState)
    {

    }
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_brightness);
        setTitle("Brightness");

        // Full width but only as tall as the content, so the activity appears as a panel rather
        // than a full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Order matters: refresh and initListener use the seek bar and label fields, which stay
        // null until initViews has set them.
        initViews();
        initListener();
        refresh();
    }
    @Override
    protected void onDestroyDelegate()
    {

    }
    @Override
    protected void onStartDelegate()
    {

    }
    @Override
    protected void onResumeDelegate()
    {
        // Paired with the unregister in onPauseDelegate, so the switches are registered only while
        // the activity is in the foreground.
        this.getBrightnessSwitchesAdapter().registerSwitches();
    }
    @Override
    protected void onPauseDelegate()
    {
        this.getBrightnessSwitchesAdapter().unregisterSwitches();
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

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onSwitchClicked(SwitchView view)
    {
        this.refresh();
    }

    /**
     * The cast assumes the adapter set in initViews; the grid field is null before initViews runs.
     */
    private BrightnessAdapter getBrightnessSwitchesAdapter()
    {
        final SwitchGridView gridView = this.getSwitchGridView();
        return (BrightnessAdapter) gridView.getAdapter();
    }
}
