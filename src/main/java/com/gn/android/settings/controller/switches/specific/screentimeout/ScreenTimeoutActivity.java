/*
 * Activity that shows a bottom-anchored list of screen timeout choices and closes as soon as one
 * is tapped. onCreateDelegate lays out the window, finds the ScreenTimeoutListView, registers
 * itself as that view's outer click listener and stores it. It then decides from stored app
 * settings whether to show an ad banner. The list view applies the chosen timeout itself before it
 * forwards the click here, so this activity only has to finish.
 */
package com.gn.android.settings.controller.switches.specific.screentimeout;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class ScreenTimeoutActivity extends BaseMarketingActivity implements AdapterView.OnItemClickListener {
    private ScreenTimeoutListView listView;

    public ScreenTimeoutListView getListView() {
        return listView;
    }

    public void setListView(final ScreenTimeoutListView listView) {
        if (listView == null) {
            throw new ArgumentNullException();
        }

        this.listView = listView;
    }

    @Override
    protected void onCreateDelegate(final Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        // The window spans the full width but is only as tall as its content, and bottom gravity
        // pins it to the lower edge of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.activity_screen_timeout);
        setTitle("Screen Timeout");

        // The listener can only be set once setContentView has inflated the list. Without it, a
        // tap would change the timeout but leave the activity open.
        final ScreenTimeoutListView listView = (ScreenTimeoutListView) findViewById(R.id.activity_screen_timeout_listview);
        listView.setListener(this);
        setListView(listView);

        initAdViewState();
    }

    @Override
    protected void onPauseDelegate() {
        super.onPauseDelegate();

        // Passing 0 and 0 turns off the transition animation when the activity pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // ScreenTimeoutListView already applied the timeout before forwarding this click, so
        // closing is all that remains.
        finish();
    }

    private void initAdViewState() {
        final SettingsAppSettings appSettings = new SettingsAppSettings(getApplicationContext());
        final boolean isProVersion = appSettings.getIsProVersion().read();
        final Boolean isAdsEnabled = appSettings.getIsAdsEnabled().read();

        // Ads are shown only when the pro-version flag is false and the ads flag is true.
        setAdViewEnabled(!isProVersion && isAdsEnabled);
    }

    @Override
    protected AdBannerView createAdBannerView() {
        return new DefaultAdBannerView(this);
    }

    @Override
    protected ViewGroup createAdContainerView() {
        // The container must carry this id in the activity_screen_timeout layout, because
        // findViewById returns null for an id the layout lacks.
        return (ViewGroup) findViewById(R.id.activity_screen_timeout_ad_view_container);
    }
}
