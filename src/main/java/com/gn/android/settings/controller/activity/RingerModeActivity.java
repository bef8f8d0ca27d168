/*
 * Shows ringer-mode switches from RingerModeAdapter in a grid and closes itself as soon as one of
 * them is clicked. Switches are registered with the adapter on resume and unregistered on pause,
 * and the grid's finish is called when the activity is destroyed.
 */
package com.gn.android.settings.controller.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.settings.controller.switches.ringermode.single.RingerModeAdapter;
import com.gn.android.settings.controller.widget.grid.SwitchGridView;
import com.gn.android.settings.controller.widget.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.widget.switches.SwitchView;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class RingerModeActivity extends BaseActivity implements SwitchGridViewListener
{
    private WindowManager windowManager;
    private SwitchGridView switchesView;


    public SwitchGridView getSwitchesView()
    {
        return switchesView;
    }
    public void setSwitchesView(SwitchGridView switchesView)
    {
        if(switchesView == null)
            throw new ArgumentNullException();
        this.switchesView = switchesView;
    }
    /**
     * Returns the instance stored in onCreateDelegate rather than the inherited one, so it is null
     * until that method has run.
     */
    @Override
    public WindowManager getWindowManager()
    {
        return windowManager;
    }
    public void setWindowManager(WindowManager windowManager)
    {
        if(windowManager == null)
            throw new ArgumentNullException();
        this.windowManager = windowManager;
    }


    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState)
    {

    }
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState)
    {
        // Creation aborts with an exception if the window service is missing, so the stored field
        // is never set to null.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if(windowManager == null)
            throw new RuntimeException("The ringer mode activity could not been created, because the window service could not been retrieved.");
        this.setWindowManager(windowManager);

        setContentView(R.layout.activity_ringer_mode);
        setTitle("Ringer Mode");

        // The adapter gets the application context, not the activity.
        SwitchGridView switchesView = (SwitchGridView) findViewById(R.id.ringer_mode_activity_gridview_switches);
        RingerModeAdapter ringerModeAdapter = new RingerModeAdapter(getApplicationContext());
        switchesView.setAdapter(ringerModeAdapter);
        switchesView.addListener(this);
        this.setSwitchesView(switchesView);
    }
    @Override
    protected void onDestroyDelegate()
    {
        // Relies on onCreateDelegate having set the grid; otherwise getSwitchesView returns null.
        getSwitchesView().finish();
    }
    @Override
    protected void onStartDelegate()
    {

    }
    @Override
    protected void onResumeDelegate()
    {
        this.getRingerModeSwitchesAdapter().registerSwitches();
    }
    @Override
    protected void onPauseDelegate()
    {
        this.getRingerModeSwitchesAdapter().unregisterSwitches();
    }
    @Override
    protected void onStopDelegate()
    {

    }
    @Override
    public boolean onCreateOptionsMenuDelegate(Menu menu)
    {
        return false;
    }
    @Override
    public boolean onOptionsItemSelectedDelegate(MenuItem item)
    {
        return false;
    }

    @Override
    public void onSwitchClicked(SwitchView view)
    {
        // Any switch click ends the activity, so picking a mode is a single tap.
        finish();
    }

    /**
     * The cast relies on onCreateDelegate having installed a RingerModeAdapter.
     */
    public RingerModeAdapter getRingerModeSwitchesAdapter()
    {
        final SwitchGridView gridView = this.getSwitchesView();
        return (RingerModeAdapter) gridView.getAdapter();
    }
}
