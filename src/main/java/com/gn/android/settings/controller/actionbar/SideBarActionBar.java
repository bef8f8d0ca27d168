/*
 * Custom action bar that picks a pro or free logo and fills itself with action buttons based on
 * stored settings and the Android version. All three constructors run init, which sets the logo,
 * adds the buttons and then registers the bar as its own listener, so a logo click opens
 * SettingsActivity. In the layout editor's edit mode, the settings-based logo and the rate button
 * are skipped. Button clicks reach this listener but do nothing here.
 */
package com.gn.android.settings.controller.actionbar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gn.android.common.model.version.AndroidVersionManager;
import com.gn.android.controls.actionbar.CustomActionBar;
import com.gn.android.controls.actionbar.CustomActionBarListener;
import com.gn.android.controls.actionbar.button.CustomActionBarButton;
import com.gn.android.settings.controller.SettingsActivity;
import com.gn.android.settings.controller.actionbar.button.DeveloperAppsCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.InformationCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.ProVersionCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.RateCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.SettingsCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.ShareCustomActionBarButton;
import com.gn.android.settings.controller.actionbar.button.SupportCustomActionBarButton;
import com.gn.android.settings.model.SettingsAppSettings;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

public class SideBarActionBar extends CustomActionBar implements CustomActionBarListener {
    /**
     * Each button field is set once in initButtons through a setter that rejects null; some are
     * stored even when they are not added to the bar.
     */
    private RateCustomActionBarButton rateButton;
    private DeveloperAppsCustomActionBarButton developersAppsButton;
    private ProVersionCustomActionBarButton proVersionButton;
    private SettingsCustomActionBarButton settingsButton;

    private RateCustomActionBarButton getRateButton() {
        return rateButton;
    }

    private void setRateButton(final RateCustomActionBarButton rateButton) {
        if (rateButton == null) {
            throw new ArgumentNullException();
        }
        this.rateButton = rateButton;
    }

    private DeveloperAppsCustomActionBarButton getDevelopersAppsButton() {
        return developersAppsButton;
    }

    private void setDevelopersAppsButton(final DeveloperAppsCustomActionBarButton developersAppsButton) {
        if (developersAppsButton == null) {
            throw new ArgumentNullException();
        }
        this.developersAppsButton = developersAppsButton;
    }

    private ProVersionCustomActionBarButton getProVersionButton() {
        return proVersionButton;
    }

    private void setProVersionButton(final ProVersionCustomActionBarButton proVersionButton) {
        if (proVersionButton == null) {
            throw new ArgumentNullException();
        }
        this.proVersionButton = proVersionButton;
    }

    private SettingsCustomActionBarButton getSettingsButton() {
        return settingsButton;
    }

    private void setSettingsButton(final SettingsCustomActionBarButton settingsButton) {
        if (settingsButton == null) {
            throw new ArgumentNullException();
        }
        this.settingsButton = settingsButton;
    }
    public SideBarActionBar(final Context context) {
        super(context);
        init();
    }

    public SideBarActionBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBarActionBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The listener is added last, after the logo and the buttons exist.
     */
    private void init() {
        initLogo();
        initButtons();
        addListener(this);
    }

    private void initLogo() {
        final Context context = getContext();
        // The free logo is loaded in every case and serves as the fallback; in edit mode the
        // settings are not read for the logo.
        final Drawable freeDrawable = context.getResources().getDrawable(R.drawable.actionbar_logo_free);
        final Drawable logoDrawable;
        if(isInEditMode()) {
            logoDrawable = freeDrawable;
        }
        else {
            final SettingsAppSettings settings = new SettingsAppSettings(context);
            if (settings.getIsProVersion().read()) {
                logoDrawable = context.getResources().getDrawable(R.drawable.actionbar_logo_pro);
            }
            else {
                logoDrawable = freeDrawable;
            }
        }
        setLogo(logoDrawable);
    }

    private void initButtons() {
        final Context context = getContext();
        final RateCustomActionBarButton rateButton = new RateCustomActionBarButton(context);
        setRateButton(rateButton);
        final SettingsAppSettings settings = new SettingsAppSettings(context);
        // The rate button is created in every case but added only outside edit mode.
        if(!isInEditMode()) {
            addButton(rateButton);
        }
        final DeveloperAppsCustomActionBarButton developersAppsButton = new DeveloperAppsCustomActionBarButton(context);
        setDevelopersAppsButton(developersAppsButton);
        final ProVersionCustomActionBarButton proVersionButton = new ProVersionCustomActionBarButton(context);
        setProVersionButton(proVersionButton);
        // Exactly one of these two buttons is added: the pro button when the app is not pro and a
        // pro version exists, the developer-apps button otherwise. A pro user, or a free user with
        // no pro version, gets the developer-apps button.
        if (!settings.getIsProVersion().read() && settings.getProVersionExists().read()) {
            addButton(proVersionButton);
        }
        else {
            addButton(developersAppsButton);
        }
        final SettingsCustomActionBarButton settingsButton = new SettingsCustomActionBarButton(context);
        setSettingsButton(settingsButton);
        // The visible settings button is added only below API 11.
        if(AndroidVersionManager.getVersionSdkNumber() < 11) {
            addButton(settingsButton);
        }
        final ShareCustomActionBarButton shareButton = new ShareCustomActionBarButton(context);
        addButton(shareButton);
        final SupportCustomActionBarButton helpButton = new SupportCustomActionBarButton(context);
        addButton(helpButton);
        final InformationCustomActionBarButton informationButton = new InformationCustomActionBarButton(context);
        addButton(informationButton);
        // A second settings button is added on every version, after the share, support and
        // information buttons.
        final SettingsCustomActionBarButton settingsInvisibleButton = new SettingsCustomActionBarButton(context);
        addButton(settingsInvisibleButton);
    }

    @Override
    public void onActionBarLogoClickEvent(final ImageView logoView) {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an activity, which the view's context may be.
        final Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Long clicks on buttons have no effect here.
     */
    @Override
    public void onActionBarButtonLongClickEvent(final CustomActionBarButton clickedButton) {
    }

    /**
     * Button clicks have no effect here either; only the logo click does something.
     */
    @Override
    public void onActionBarButtonClickEvent(final CustomActionBarButton clickedButton) {
    }
}
