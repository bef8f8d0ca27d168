/*
 * Collects the marketing settings entries in one BaseSettings collection. Each constructor lets
 * the base class take the context, and in one case a meta-data bundle, and then calls init. init
 * registers the rating-enabled, show-end-activity and startup-promotion entries. Each typed getter
 * looks its entry up by the key resource id that the entry class reports, then casts the result.
 */
package com.gn.android.marketing.controller.setting;

import android.content.Context;
import android.os.Bundle;

import com.gn.android.common.model.setting.BaseSettings;
import com.gn.android.common.model.setting.entry.specific.ShowEndActivitySettingsEntry;

public class MarketingSettings extends BaseSettings {

    public MarketingSettings(Context context) {

        super(context);

        init();
    }


    public MarketingSettings(Bundle metaDataBundle, Context context) {

        super(metaDataBundle, context);

        init();
    }


    /**
     * init runs after the super call, so getMetaDataBundle already holds the bundle given to the
     * base constructor; of the three entries, only the end-activity entry uses it.
     */
    private void init() {

        put(new IsRatingEnabledSettingsEntry(getContext()));
        put(new ShowEndActivitySettingsEntry(getContext(), getMetaDataBundle()));
        put(new ShowPromotionDialogAtStartupSettingsEntry(getContext()));
    }


    public IsRatingEnabledSettingsEntry getIsRatingEnabled() {

        // The cast holds because init registered an entry of this type under the key this class
        // reports.
        return (IsRatingEnabledSettingsEntry)get(IsRatingEnabledSettingsEntry.getSettingsKeyResourceId());
    }


    public ShowEndActivitySettingsEntry getShowMarketingActivity() {

        return (ShowEndActivitySettingsEntry)get(ShowEndActivitySettingsEntry.getSettingsKeyResourceId());
    }


    public ShowPromotionDialogAtStartupSettingsEntry getShowPromotionDialogAtStartup() {

        return (ShowPromotionDialogAtStartupSettingsEntry)get(ShowPromotionDialogAtStartupSettingsEntry.getSettingsKeyResourceId());
    }
}
