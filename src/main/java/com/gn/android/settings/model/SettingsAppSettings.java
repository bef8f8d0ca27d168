/*
 * Holds the app's persistent settings. At construction the sidebar and tutorial entries go into
 * this Settings map. Advertising and marketing entries stay in separate AdvertisingSettings and
 * MarketingSettings objects and are reached only through the delegating getters. Each typed getter
 * looks up its entry by that entry class's static settings-key resource id and casts the result.
 * The cast relies on the entry stored under that id being of that class.
 */
package com.gn.android.settings.model;

import android.content.Context;

import com.gn.android.advertisement.setting.AdvertisingSettings;
import com.gn.android.advertisement.setting.IsAdsEnabledSettingsEntry;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.common.model.setting.entry.specific.ShowEndActivitySettingsEntry;
import com.gn.android.marketing.controller.setting.IsRatingEnabledSettingsEntry;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.android.marketing.controller.setting.ShowPromotionDialogAtStartupSettingsEntry;
import com.gn.android.settings.model.setting.SideBarAlignmentSettingsEntry;
import com.gn.android.settings.model.setting.SideBarEnabledSettingsEntry;
import com.gn.android.settings.model.setting.SideBarOffsetSettingsEntry;
import com.gn.android.settings.model.setting.SideBarOuterHandleColor;
import com.gn.android.settings.model.setting.SideBarPositionSettingsEntry;
import com.gn.android.settings.model.setting.TutorialEnabledSettingsEntry;

public class SettingsAppSettings extends Settings {

    private final AdvertisingSettings advertisingSettings;
    private final MarketingSettings marketingSettings;

    public SettingsAppSettings(Context context) {
        super(context);

        // These groups are built here, but their entries are never put into this map; only the
        // delegating getters further down reach them.
        advertisingSettings = new AdvertisingSettings(context);
        marketingSettings = new MarketingSettings(context);

        // These six entries are the only ones this map holds. Each is created with the context so
        // it can reach its stored value.
        put(new SideBarEnabledSettingsEntry(context));

        put(new SideBarPositionSettingsEntry(context));
        put(new SideBarAlignmentSettingsEntry(context));
        put(new SideBarOffsetSettingsEntry(context));
        put(new SideBarOuterHandleColor(context));

        put(new TutorialEnabledSettingsEntry(context));
    }

    /**
     * Looks up the entry by the class's static key id and casts it to the concrete entry type. A
     * different entry type under that id would make the cast throw ClassCastException.
     */
    public SideBarEnabledSettingsEntry getSideBarEnabled() {
        return (SideBarEnabledSettingsEntry) get(SideBarEnabledSettingsEntry.getSettingsKeyResourceId());
    }

    public SideBarPositionSettingsEntry getSideBarPosition() {
        return (SideBarPositionSettingsEntry) get(SideBarPositionSettingsEntry.getSettingsKeyResourceId());
    }

    public SideBarAlignmentSettingsEntry getSideBarAlignment() {
        return (SideBarAlignmentSettingsEntry) get(SideBarAlignmentSettingsEntry.getSettingsKeyResourceId());
    }

    public SideBarOuterHandleColor getSideBarOuterHandleColor() {
        return (SideBarOuterHandleColor) get(SideBarOuterHandleColor.getSettingsKeyResourceId());
    }

    public SideBarOffsetSettingsEntry getSideBarOffset() {
        return (SideBarOffsetSettingsEntry) get(SideBarOffsetSettingsEntry.getSettingsKeyResourceId());
    }

    public TutorialEnabledSettingsEntry getTutorialEnabled() {
        return (TutorialEnabledSettingsEntry) get(TutorialEnabledSettingsEntry.getSettingsKeyResourceId());
    }

    private AdvertisingSettings getAdvertisingSettings() {
        return advertisingSettings;
    }

    private MarketingSettings getMarketingSettings() {
        return marketingSettings;
    }

    /**
     * Goes to the advertising group, not to this map.
     */
    public IsAdsEnabledSettingsEntry getIsAdsEnabled() {
        return getAdvertisingSettings().getIsAdsEnabled();
    }

    /**
     * The marketing getters go to the marketing group in the same way.
     */
    public IsRatingEnabledSettingsEntry getIsRatingEnabled() {
        return getMarketingSettings().getIsRatingEnabled();
    }

    public ShowEndActivitySettingsEntry getShowMarketingActivity() {
        return getMarketingSettings().getShowMarketingActivity();
    }

    public ShowPromotionDialogAtStartupSettingsEntry getShowPromotionDialogAtStartup() {
        return getMarketingSettings().getShowPromotionDialogAtStartup();
    }

}
