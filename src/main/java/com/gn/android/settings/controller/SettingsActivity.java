/*
 * Main screen of the settings app: it lays out a paged grid of switch views under an ad banner,
 * starts the side bar service and runs the first-start flows. onCreateDelegate counts app starts,
 * builds the views, starts the service when enabled, shows the tutorial once, offers the promotion
 * dialog inside its window and asks for the licence until it is accepted. onActivityResult records
 * acceptance and starts the service again. The grid registers its switches while resumed and
 * unregisters them on pause and in freeResources, and a valid promotion code restarts the side bar
 * service.
 */
package com.gn.android.settings.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gn.android.advertisement.AdBannerView;
import com.gn.android.common.controller.LicenseAgreementActivity;
import com.gn.android.common.controller.LicenseAgreementResultCode;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.common.model.setting.entry.specific.AppStartCountSettingsEntry;
import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.marketing.controller.BaseMarketingActivity;
import com.gn.android.marketing.controller.promotion.AppOfTheDayPromotionDialog;
import com.gn.android.marketing.controller.promotion.PromotionCodeDialogListener;
import com.gn.android.marketing.model.marketing.promotion.AppOfTheDayPromotionManager;
import com.gn.android.marketing.model.marketing.promotion.PromotionManagerInterface;
import com.gn.android.settings.controller.advertisement.DefaultAdBannerView;
import com.gn.android.settings.controller.grid.MultiPageSwitchGridView;
import com.gn.android.settings.controller.grid.SettingsSwitchAdapter;
import com.gn.android.settings.controller.grid.SwitchAdapter;
import com.gn.android.settings.controller.setting.SettingsPreferencesActivity;
import com.gn.android.settings.controller.sidebar.service.SwitchSideBarService;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.controller.tutorial.SidebarTutorialActivity;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import java.util.List;

import software.gn.android.settings.lib.R;

public class SettingsActivity extends BaseMarketingActivity implements PromotionCodeDialogListener {
    /**
     * Request code that lets onActivityResult tell the licence agreement result apart from other
     * results.
     */
    private static final int LICENSE_AGREEMENT_REQUEST_CODE = 1;
    /**
     * Set once by initSwitchGridView during creation; null before that, which freeResources checks
     * for.
     */
    private MultiPageSwitchGridView switchGridView;
    private FrameLayout switchGridContainerView;

    private MultiPageSwitchGridView getSwitchGridView() {
        return switchGridView;
    }

    /**
     * Rejects null, so the resume and pause handlers, which use the field without a check, never
     * get a null set through here.
     */
    private void setSwitchGridView(final MultiPageSwitchGridView switchGridView) {
        if (switchGridView == null) {
            throw new ArgumentNullException();
        }
        this.switchGridView = switchGridView;
    }

    private FrameLayout getSwitchGridContainerView() {
        return switchGridContainerView;
    }

    private void setSwitchGridContainerView(final FrameLayout switchGridContainerView) {
        if (switchGridContainerView == null) {
            throw new ArgumentNullException();
        }
        this.switchGridContainerView = switchGridContainerView;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onBeforeCreateDelegate(final Bundle savedInstanceState) {
        super.onBeforeCreateDelegate(savedInstanceState);
        // Below API 11 the window title bar is removed; from API 14 the platform action bar gets
        // the pro or free logo from the stored pro flag. The NewApi lint suppression covers
        // getActionBar, which these runtime checks guard.
        if (AndroidVersionManager.getVersionSdkNumber() < 11) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (AndroidVersionManager.getVersionSdkNumber() >= 14) {
            final SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
            if (settings.getIsProVersion().read()) {
                getActionBar().setLogo(R.drawable.actionbar_logo_pro);
            }
            else {
                getActionBar().setLogo(R.drawable.actionbar_logo_free);
            }
        }
    }

    @Override
    protected void onCreateDelegate(final Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        // The title is the application's label from the package manager rather than a fixed
        // string.
        setTitle(getApplicationInfo().loadLabel(getPackageManager()));
        // Counts the app starts (not the re-creations) before the grid is built: the grid and the
        // menu offer the rating only from the fifth start on.
        if (savedInstanceState == null) {
            final AppStartCountSettingsEntry appStartCount = new AppStartCountSettingsEntry(getApplicationContext());
            appStartCount.write(appStartCount.read() + 1);
        }
        initViews();

        // A fresh settings object supplies the side bar and tutorial flags; the side bar service
        // is started on every creation, re-creations included, while the side bar is enabled.
        final SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
        if (settings.getSideBarEnabled().read()) {
            final Intent serviceIntent = new Intent(getApplicationContext(), SwitchSideBarService.class);
            startService(serviceIntent);
        }
        if (settings.getTutorialEnabled().read()) {
            final Intent tutorialIntent = new Intent(this, SidebarTutorialActivity.class);
            startActivity(tutorialIntent);
            // Clearing the flag right after launching the tutorial keeps it from opening again on
            // later starts or re-creations.
            settings.getTutorialEnabled().write(false);
        }

        final AppOfTheDayPromotionManager promotionManager = new AppOfTheDayPromotionManager(settings, getApplicationContext());
        // The dialog appears only while isTodayAppOfTheDay holds and the startup flag is still
        // set; passing this activity as the listener routes a valid code to
        // onValidPromotionCodeEntered.
        if (promotionManager.isTodayAppOfTheDay() && settings.getShowPromotionDialogAtStartup().read()) {
            final AppOfTheDayPromotionDialog promotionDialog = new AppOfTheDayPromotionDialog(this);
            promotionDialog.setPromotionListener(this);
            promotionDialog.show();
        }
        // The agreement is shown on every start until it is accepted; only its ACCEPTED result
        // writes the flag (onActivityResult), so declining keeps the side bar off.
        if (!settings.getIsLicenseAccepted().read()) {
            startActivityForResult(new Intent(this, LicenseAgreementActivity.class), LICENSE_AGREEMENT_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the ACCEPTED result id must match; any other request or result
        // leaves the stored flag untouched.
        if (requestCode == LICENSE_AGREEMENT_REQUEST_CODE && resultCode == LicenseAgreementResultCode.ACCEPTED.getId()) {
            final SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
            settings.getIsLicenseAccepted().write(true);
            // The service started in onCreateDelegate stopped itself without the licence.
            if (settings.getSideBarEnabled().read()) {
                startService(new Intent(getApplicationContext(), SwitchSideBarService.class));
            }
        }
    }

    private void initViews() {
        initAdViewState();
        initSwitchGridView();
    }

    /**
     * Ads are enabled only when the app is not pro and ads are switched on; for example, a pro
     * user with ads switched on still gets no banner.
     */
    private void initAdViewState() {
        final SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
        final boolean isProVersion = settings.getIsProVersion().read();
        final Boolean isAdsEnabled = settings.getIsAdsEnabled().read();
        setAdViewEnabled(!isProVersion && isAdsEnabled);
    }

    private void initSwitchGridView() {
        final FrameLayout switchGridContainerView = (FrameLayout) findViewById(R.id.activity_settings_switch_grid_container);
        setSwitchGridContainerView(switchGridContainerView);
        // The minimum switch width is 107 dp converted to pixels for this screen's density; the
        // minimum height comes from the grid class's own calculation.
        final int minSwitchWidth = (int) new DipConverter(getApplicationContext()).dpToPixel(107);
        final int minSwitchHeight = MultiPageSwitchGridView.calcSwitchMinHeight(getApplicationContext());
        final List<SwitchView> switches = SettingsSwitchAdapter.createSwitches(false, this);
        // The grid fills the container's width, wraps its height and takes weight 1 in its layout
        // params.
        final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.weight = 1;
        final SwitchAdapter switchesAdapter = new SwitchAdapter(switches);
        final MultiPageSwitchGridView switchGridView = new MultiPageSwitchGridView(this, minSwitchWidth, minSwitchHeight);
        switchGridView.setAdapter(switchesAdapter);
        switchGridView.setLayoutParams(layout);
        setSwitchGridView(switchGridView);
        // The field is set before the grid is attached, so later lifecycle calls find it.
        switchGridContainerView.addView(switchGridView);
    }

    @Override
    protected void onResumeDelegate() {
        super.onResumeDelegate();
        // Switches are registered only while the activity is in the foreground; onPauseDelegate
        // undoes this, so each resume is paired with one pause.
        getSwitchGridView().registerSwitches();
    }

    @Override
    protected void onPauseDelegate() {
        super.onPauseDelegate();
        getSwitchGridView().unregisterSwitches();
        // Passing 0 for both animations turns off the transition animation as the activity leaves
        // the screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected boolean onCreateOptionsMenuDelegate(Menu menu) {
        super.onCreateOptionsMenuDelegate(menu);
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_activity_settings, menu);
        return true;
    }

    @Override
    protected boolean onOptionsItemSelectedDelegate(MenuItem item) {
        super.onOptionsItemSelectedDelegate(item);
        // Only the settings item opens the preference screen, in a new task; every item, handled
        // or not, is reported as consumed by returning true.
        if (item.getItemId() == R.id.menu_activity_settings_settings) {
            final Intent intent = new Intent(this, SettingsPreferencesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return true;
    }

    @Override
    protected void freeResources() {
        super.freeResources();
        // The null checks cover a release that happens before the grid or the ad banner exist.
        if (getSwitchGridView() != null) {
            getSwitchGridView().unregisterSwitches();
        }
        if (getAdView() != null) {
            getAdView().destroy();
        }
    }

    @Override
    protected AdBannerView createAdBannerView() {
        // The base activity receives its banner from here and the banner's container from
        // createAdContainerView.
        return new DefaultAdBannerView(this);
    }

    @Override
    protected ViewGroup createAdContainerView() {
        return (ViewGroup)findViewById(R.id.activity_settings_ad_container);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // consume all touch events so the super class does not handle them
        return true;
    }

    @Override
    public void onValidPromotionCodeEntered(final PromotionManagerInterface promotionManager) {
        // After a valid code, a running side bar service is stopped and started again, so it is
        // created anew; with the side bar disabled nothing is started.
        final SettingsAppSettings settings = new SettingsAppSettings(getApplicationContext());
        final Boolean isSideBarEnabled = settings.getSideBarEnabled().read();
        if(isSideBarEnabled) {
            final Intent intent = new Intent(getApplicationContext(), SwitchSideBarService.class);
            stopService(intent);
            startService(intent);
        }
    }
}
