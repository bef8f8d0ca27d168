/*
 * A boolean setting that can be read and written, with one stored value per dialog id. Each
 * instance's key is the text of a shared key resource, followed by "." and the dialog id. Every
 * instance passes the same key resource id to the parent. The default comes from a separate string
 * resource that is read through BooleanSettingsEntry, and validation rejects null.
 */
package com.gn.android.common.model.setting.entry.specific;

import android.content.Context;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.SettingsException;
import com.gn.android.common.model.setting.entry.BooleanSettingsEntry;
import com.gn.common.exception.ArgumentNullException;

public class DontShowAgainDialogStateSettingsEntry extends BooleanSettingsEntry
{
    public DontShowAgainDialogStateSettingsEntry(Context context, String dialogId)
    {
        // The key and default are built by static helpers because instance methods cannot run
        // before super; the last two arguments make the entry readable and writable.
        super(context, getSettingsKeyResourceId(), getKey(context, dialogId), readDefaultValue(context), true, true);
    }

    @Override
    public void validate(Boolean value)
    {
        super.validate(value);

        // validate

        if (value == null) {
            // Runs after the parent validation, so a null value always fails here even if the
            // parent lets it through.
            throw new SettingsException("The validation of the dont-show-again-dialog-state settings value failed, because the passed value is null");
        }
    }

    public static int getSettingsKeyResourceId()
    {
        return R.string.preference_dont_show_again_dialog_state_key;
    }

    public static int getDefaultValueKeyResourceId()
    {
        // This resource holds the default value, not the key; readDefaultValue turns it into a
        // Boolean.
        return R.string.preference_dont_show_again_dialog_state_defaultValue;
    }

    public static Boolean readDefaultValue(Context context)
    {
        int keyResourceId = getDefaultValueKeyResourceId();

        Boolean defaultValue = BooleanSettingsEntry.readResourceValue(keyResourceId, context);
        return defaultValue;
    }

    private static String getKey(Context context, String dialogId)
    {
        if (context == null)
            throw new ArgumentNullException();
        if (dialogId == null)
            throw new ArgumentNullException();
        // A whitespace-only id such as " " is rejected, so every key ends in visible text after
        // the dot.
        if (dialogId.trim().length() == 0)
            throw new IllegalArgumentException("The dont-show-again-dialog-state key could not been retrieved, because the passed dialog id doesn't contain any character.");
        // -----

        String key = context.getText(R.string.preference_dont_show_again_dialog_state_key) + "." + dialogId;

        // If the resource text is K and dialogId is "intro", the key is "K.intro", giving each
        // dialog its own stored value.
        return key;
    }
}
