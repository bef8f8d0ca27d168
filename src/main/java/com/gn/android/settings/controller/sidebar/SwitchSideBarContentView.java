/*
 * Builds the sidebar's content panel from an inflated layout: a multi-page grid of settings
 * switches, an ad banner area and an action bar, all created once in init(). The owner drives its
 * lifecycle through two calls: register() starts ad loading and registers the switches, and
 * unregister() unregisters the switches and destroys the banner. refresh() updates switch states
 * in between. Ad clicks, action bar clicks and logo clicks all go through raiseOnClickEvent to the
 * content listeners. Switch clicks go straight to listeners added on the grid view.
 */
package com.gn.android.settings.controller.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gn.android.advertisement.AdBannerList;
import com.gn.android.advertisement.AdBannerView;
import com.gn.android.advertisement.AdBannerViewListener;
import com.gn.android.advertisement.MockAdBannerView;
import com.gn.android.advertisement.RandomAdBannerView;
import com.gn.android.common.controller.ViewUtilities;
import com.gn.android.common.model.screen.DipConverter;
import com.gn.android.controls.actionbar.CustomActionBarListener;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.controls.gridview.ExtendedGridViewAdapter;
import com.gn.android.marketing.controller.advertisement.DeveloperAppsAdBannerView;
import com.gn.android.marketing.controller.rate.RateAdBannerView;
import com.gn.android.settings.controller.actionbar.SideBarActionBar;
import com.gn.android.settings.controller.grid.MultiPageSwitchGridView;
import com.gn.android.settings.controller.grid.SettingsSwitchAdapter;
import com.gn.android.settings.controller.grid.SwitchAdapter;
import com.gn.android.settings.controller.grid.SwitchGridView;
import com.gn.android.settings.controller.grid.SwitchGridViewListener;
import com.gn.android.settings.controller.switches.generic.SwitchView;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;
import java.util.List;

import software.gn.android.settings.lib.R;

public class SwitchSideBarContentView extends FrameLayout implements AdBannerViewListener, CustomActionBarListener {


    private static final double OPTIMAL_CONTENT_HEIGHT = 344.6666666666667;

    /**
     * @param context The application context.
     */
    public SwitchSideBarContentView(Context context) {
        super(context);

        init();
    }

    /**
     * @param context The application context.
     * @param attrs   The attribute set.
     */
    public SwitchSideBarContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * @param context  The application context.
     * @param attrs    The attribute set.
     * @param defStyle The style resource id.
     */
    public SwitchSideBarContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Set once by initSwitchGridView. Every public switch method delegates to it, so none of them
     * may run before init() has finished, which each constructor ensures.
     */
    private SwitchGridView switchGridView;

    private SwitchGridView getSwitchGridView() {
        return switchGridView;
    }

    private void setSwitchGridView(SwitchGridView switchGridView) {
        if (switchGridView == null)
            throw new ArgumentNullException();

        this.switchGridView = switchGridView;
    }


    private FrameLayout adBannerContainerView;

    private FrameLayout getAdBannerContainerView() {
        return adBannerContainerView;
    }

    private void setAdBannerContainerView(FrameLayout adBannerContainerView) {
        if (adBannerContainerView == null)
            throw new ArgumentNullException();

        this.adBannerContainerView = adBannerContainerView;
    }

    /**
     * Either a MockAdBannerView when ads are off, or a RandomAdBannerView whose offline fallback
     * is itself a RandomAdBannerView. register() relies on that shape.
     */
    private AdBannerView adBannerView;

    private AdBannerView getAdBannerView() {
        return adBannerView;
    }

    private void setAdBannerView(AdBannerView adBannerView) {
        if (adBannerView == null)
            throw new ArgumentNullException();

        this.adBannerView = adBannerView;
    }


    /**
     * Content listeners in the order they were added. A LinkedList keeps duplicates, so a listener
     * added twice is notified twice per click.
     */
    private LinkedList<SwitchSideBarContentViewListener> listeners;

    private LinkedList<SwitchSideBarContentViewListener> getListeners() {
        return listeners;
    }

    private void setListeners(LinkedList<SwitchSideBarContentViewListener> listeners) {
        if (listeners == null)
            throw new ArgumentNullException();

        this.listeners = listeners;
    }


    private SideBarActionBar actionBar;

    private SideBarActionBar getActionBar() {
        return actionBar;
    }

    private void setActionBar(SideBarActionBar actionBar) {
        if (actionBar == null)
            throw new ArgumentNullException();

        this.actionBar = actionBar;
    }


    /**
     * @param switchAdapter The switch adapter to bind to the grid view.
     */
    public void setGridViewAdapter(ExtendedGridViewAdapter switchAdapter) {
        // Replaces the SwitchAdapter that initSwitchGridView bound to the grid.
        getSwitchGridView().setAdapter(switchAdapter);
    }


    private void init() {
        // The listener list is created first, so it exists before the ad banner and the action bar
        // are wired to report clicks back through this view.
        setListeners(new LinkedList<SwitchSideBarContentViewListener>());

        // Inflation must come before the other steps, because each of them looks up its container
        // or the action bar by id in the inflated layout.
        inflateView();

        initSwitchGridView();
        initAdView();
        initActionBar();
    }

    private void inflateView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (inflater == null)
            throw new RuntimeException("The sidebar content view could not been initialized, because the layout inflater could not been retrieved.");

        inflater.inflate(R.layout.view_switch_sidebar_content, this, true);
    }


    private void initSwitchGridView() {
        // layout params
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The content view itself is made to fill its parent in both directions.
        setLayoutParams(layoutParams);

        // sizes
        Context context = getContext();
        // The 99 dp value converted to pixels and the minimum switch height become the width and
        // height arguments of the MultiPageSwitchGridView constructor.
        int width = (int) new DipConverter(context.getApplicationContext()).dpToPixel(99);
        int height = MultiPageSwitchGridView.calcSwitchMinHeight(context);

        // adapter
        List<SwitchView> switches = SettingsSwitchAdapter.createSwitches(true, context);
        SwitchAdapter switchesAdapter = new SwitchAdapter(switches);

        // The grid is made two switch heights tall plus 33 dp. For example, a minimum switch
        // height of 150 px with 33 dp converting to 66 px gives 150 * 2 + 66 = 366 px, truncated
        // to int.
        int gridViewHeight = (int) (height * 2 + DipConverter.dpToPixel(context, 33));
        ViewGroup.LayoutParams gridViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gridViewHeight);

        MultiPageSwitchGridView switchGridView = new MultiPageSwitchGridView(context, width, height);
        switchGridView.setAdapter(switchesAdapter);
        switchGridView.setLayoutParams(gridViewLayoutParams);

        // The grid is added to the container from the inflated layout rather than to this view
        // directly.
        FrameLayout gridViewContainer = (FrameLayout) findViewById(R.id.view_sidebar_content_gridview_container);
        gridViewContainer.addView(switchGridView);

        setSwitchGridView(switchGridView);
    }


    private void initActionBar() {
        SideBarActionBar actionBar = (SideBarActionBar) findViewById(R.id.view_switch_sidebar_content_actionbar);

        // Listening to the action bar routes button and logo clicks into raiseOnClickEvent.
        actionBar.addListener(this);

        setActionBar(actionBar);
    }

    private void initAdView() {
        Context context = getContext();
        FrameLayout adBannerContainerView = (FrameLayout) findViewById(R.id.view_sidebar_content_ad_container);

        AdBannerView adBannerView;
        SettingsAppSettings settings = new SettingsAppSettings(context);
        // Pro users and users with ads disabled get a mock banner, and the container is set to
        // GONE so it takes no layout space. Everyone else gets a random banner.
        if (settings.getIsProVersion().read() || !settings.getIsAdsEnabled().read()) {
            adBannerView = new MockAdBannerView(context);
            adBannerContainerView.setVisibility(GONE);
        } else {
            // The offline list becomes the fallback banner handed to the online RandomAdBannerView
            // below. Both lists hold a developer-apps banner and a rate banner.
            AdBannerList offlineBannerList = new AdBannerList(context, true);
            offlineBannerList.add(new DeveloperAppsAdBannerView(context));
            offlineBannerList.add(new RateAdBannerView(context));

            RandomAdBannerView offlineAdBannerView = new RandomAdBannerView(context, offlineBannerList);

            AdBannerList onlineBannerList = new AdBannerList(context, true);
            onlineBannerList.add(new DeveloperAppsAdBannerView(context));
            onlineBannerList.add(new RateAdBannerView(context));

            adBannerView = new RandomAdBannerView(context, onlineBannerList, offlineAdBannerView);
        }

        // Listening to the banner is what lets ad clicks reach the content listeners through
        // onAdClicked.
        adBannerView.addListener(this);

        setAdBannerView(adBannerView);

        // The banner container is pinned to the bottom centre of its parent.
        ViewUtilities.setViewLayoutGravity(adBannerContainerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        adBannerContainerView.addView(adBannerView);

        setAdBannerContainerView(adBannerContainerView);
    }


    /**
     * Registers all switches and also the views that must be registered, like the ad banner view.
     */
    public void register() {
        AdBannerView adBannerView = getAdBannerView();
        // A random banner and its offline fallback each need scheduleAndLoad. The mock banner only
        // gets load().
        if (adBannerView instanceof RandomAdBannerView) {
            RandomAdBannerView randomAdBannerView = (RandomAdBannerView) adBannerView;
            randomAdBannerView.scheduleAndLoad();

            RandomAdBannerView offlineAdBannerView = (RandomAdBannerView) randomAdBannerView.getOfflineBannerView();
            offlineAdBannerView.scheduleAndLoad();
        } else {
            adBannerView.load();
        }

        // Switch registration here is paired with unregisterSwitches in unregister().
        SwitchGridView gridView = getSwitchGridView();
        gridView.registerSwitches();
    }

    /**
     * Unregisters all switches and also the views that must be unregistered, like the ad banner view.
     */
    public void unregister() {
        // Reverses register(): the switches are unregistered first, then the banner is destroyed.
        getSwitchGridView().unregisterSwitches();

        getAdBannerView().destroy();
    }

    /**
     * Refreshes all switch states.
     */
    public void refresh() {
        getSwitchGridView().refresh();
    }

    public void addSwitchListener(SwitchGridViewListener listener) {
        getSwitchGridView().addListener(listener);
    }

    public void removeSwitchListener(SwitchGridViewListener listener) {
        getSwitchGridView().removeListener(listener);
    }

    public void addContentListener(SwitchSideBarContentViewListener listener) {
        if (listener == null)
            throw new ArgumentNullException();

        // Null is rejected, but the same listener may be added more than once.
        getListeners().add(listener);
    }

    public void removeContentListener(SwitchSideBarContentViewListener listener) {
        if (listener == null)
            throw new ArgumentNullException();

        // LinkedList.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        getListeners().remove(listener);
    }

    private void raiseOnClickEvent(Object clickedView) {
        // Each content listener is notified in the order it was added. Ad banners, action bar
        // buttons and the logo view all arrive here as clickedView.
        for (SwitchSideBarContentViewListener listener : getListeners()) {
            listener.onSwitchSideBarContentClickEvent(this, clickedView);
        }
    }


    /**
     * Receiving an ad, or failing to receive one, needs no action here; only ad clicks are
     * forwarded.
     */
    @Override
    public void onAdReceived(AdBannerView sender, Object advertisement) {

    }

    @Override
    public void onAdReceiveFailed(AdBannerView sender, Throwable throwable, boolean isLogUsed) {

    }

    @Override
    public void onAdClicked(AdBannerView sender) {
        raiseOnClickEvent(sender);
    }

    @Override
    public void onActionBarButtonClickEvent(CustomActionBarButton clickedButton) {
        // A click on the button named "Show More Actions" is not passed to the content listeners;
        // a click on any other button is.
        if (!clickedButton.getName().equals("Show More Actions"))
            raiseOnClickEvent(clickedButton);
    }

    @Override
    public void onActionBarButtonLongClickEvent(CustomActionBarButton clickedButton) {
        // Long clicks follow the same rule as clicks, including the "Show More Actions" exception.
        if (!clickedButton.getName().equals("Show More Actions"))
            raiseOnClickEvent(clickedButton);
    }

    @Override
    public void onActionBarLogoClickEvent(ImageView logoView) {
        // Logo clicks are forwarded unconditionally.
        raiseOnClickEvent(logoView);
    }
}
