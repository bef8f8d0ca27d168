package com.gn.android.marketing.controller.setting;

import android.content.Context;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;
import com.gn.android.marketing.lib.R;

/**
 * Boolean setting for whether the promotion dialog is shown at startup. It does not override
 * read(), so the stored value is returned as it is, with no start-count condition.
 */
public class ShowPromotionDialogAtStartupSettingsEntry extends BooleanSettingsEntry {

    public ShowPromotionDialogAtStartupSettingsEntry(Context context) {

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

        // The key is put into the message so a failing entry can be told apart from the others.
        if (value == null) {
            throw new SettingsException("The validation of the value for the setting with the key \"" + getKey() + "\" failed, because the value is null");
        }
    }


    /**
     * Gives the resource-id for the key of the show promotion at startup settings.
     *
     * @return The resource-id for the key of the show promotion at startup settings.
     */
    public static int getSettingsKeyResourceId() {

        return R.string.preferences_show_promotion_dialog_at_startup_key;
    }


    /**
     * Gives the resource-id for the key of the default-settings value for the show promotion at startup saving.
     *
     * @return The resource-id for the key of the default-settings value for the show promotion at startup saving.
     */
    public static int getDefaultValueKeyResourceId() {

        // This is the resource holding the default value, not the key.
        return R.string.preferences_show_promotion_dialog_at_startup_defaultValue;
    }


    /**
     * Reads the resource-file for the default value for the show promotion at startup saving.
     *
     * @param context
     *            The context instance to get the resource.
     *
     * @return The show promotion at startup saving setting value from the resource file.
     */
    public static Boolean readDefaultValue(Context context) {

        return readResourceValue(getDefaultValueKeyResourceId(), context);
    }
}
