package com.gn.android.marketing.controller.setting;

import android.content.Context;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;
import com.gn.android.common.model.setting.entry.specific.AppStartCountSettingsEntry;
import com.gn.android.marketing.lib.R;

/**
 * The entry for the settings value whether the rating is allowed to be shown.<br />
 */
public class IsRatingEnabledSettingsEntry extends BooleanSettingsEntry {
    public IsRatingEnabledSettingsEntry(Context context) {

        // The key and the default both come from string resources, so the default is read from
        // resources on every construction.
        super(context, getSettingsKeyResourceId(), readDefaultValue(context), true, true);
    }


    /**
     *
     * @see com.gn.android.common.model.setting.SettingsEntry#validate(java.lang.Object)
     *
     * @exception SettingsException
     *            If the value is null.
     */
    @Override
    public void validate(Boolean value) {

        super.validate(value);

        // Null is rejected here whatever the base validation accepts, so a stored rating flag is
        // always true or false.
        if (value == null) {
            throw new SettingsException("The validation of the rating-enabled settings value failed, because the passed value is null");
        }
    }


    /**
     * Gives the resource-id for the key of the rating-enabled settings.
     *
     * @return The resource-id for the key of the rating-enabled settings.
     */
    public static int getSettingsKeyResourceId() {

        return R.string.preferences_is_rating_enabled_key;
    }


    /**
     * Gives the resource-id for the key of the default-settings value for the rating-enabled saving.
     *
     * @return The resource-id for the key of the default-settings value for the rating-enabled saving.
     */
    public static int getDefaultValueKeyResourceId() {

        return R.string.preferences_is_rating_enabled_default_value;
    }


    /**
     * Reads the resource-file for the default value for the rating-enabled saving.
     *
     * @param context
     *            The context instance to get the resource.
     *
     * @return The rating-enabled saving setting value from the resource file.
     */
    public static Boolean readDefaultValue(Context context) {

        return readResourceValue(getDefaultValueKeyResourceId(), context);
    }


    /**
     * Gives whether the rating is enabled or not. The rating is only enabled after the app has been started at least five times.
     *
     * @see com.gn.android.common.model.setting.entry.BooleanSettingsEntry#read()
     */
    @Override
    public Boolean read() {

        // The start count is read fresh from its own entry on every call, so the result follows
        // the current stored count.
        final Context context = getContext().getApplicationContext();
        final AppStartCountSettingsEntry appStartCountSetting = new AppStartCountSettingsEntry(context);
        final int startCount = appStartCountSetting.read();
        final boolean ratingEnabled = super.read();

        // Both conditions must hold. A start count of 4 gives false even when the stored value is
        // true. A count of 5 or more with a stored false also gives false.
        return startCount >= 5 && ratingEnabled;
    }
}
