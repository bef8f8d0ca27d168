/*
 * Base class of the typed settings entries over the default shared preferences of the context.
 * Subclasses implement read by asking hasStoredValue and falling back to the default. They
 * implement write by taking the editor from editValue, adding their typed put for a non-null
 * value, and committing. The readable and writable flags are checked in those two helpers, so a
 * read-only entry throws SettingsException on write. readKey and readResourceText let subclass
 * constructors derive the key and the default from resources.
 */
package com.gn.android.common.model.setting.entry;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gn.android.common.model.setting.SettingsException;
import com.gn.common.exception.ArgumentNullException;

/**
 * One value of the app settings, stored in the default shared preferences under its key. A value
 * that has never been written reads as the default value.
 */
public abstract class SettingsEntry<T>
{
    private final Context context;
    private final int keyResourceId;
    /**
     * Must not be null, unlike the default value, which may be null.
     */
    private final String key;
    private final T defaultValue;
    /**
     * Enforced in hasStoredValue and editValue, so every read or write of a disallowed entry
     * throws.
     */
    private final boolean readable;
    private final boolean writable;

    public SettingsEntry(Context context, int keyResourceId, String key, T defaultValue, boolean readable, boolean writable)
    {
        if (context == null)
            throw new ArgumentNullException();
        if (key == null)
            throw new ArgumentNullException();
        // -----

        this.context = context;
        this.keyResourceId = keyResourceId;
        this.key = key;
        this.defaultValue = defaultValue;
        this.readable = readable;
        this.writable = writable;
    }

    public Context getContext()
    {
        return this.context;
    }

    public int getKeyResourceId()
    {
        return this.keyResourceId;
    }

    public String getKey()
    {
        return this.key;
    }

    public T getDefaultValue()
    {
        return this.defaultValue;
    }

    public abstract T read();

    public abstract void write(T value);

    /**
     * Accepts every value; subclasses add their rules.
     */
    public void validate(T value)
    {
    }

    protected SharedPreferences getSharedPreferences()
    {
        // Fetched on every call instead of being held, so all entries with the same context work
        // on the same default preferences.
        return PreferenceManager.getDefaultSharedPreferences(this.getContext());
    }

    /**
     * @return true when a value is stored under the key, false when the default applies.
     * @throws SettingsException if the entry is not readable.
     */
    protected boolean hasStoredValue()
    {
        if (!this.readable)
            throw new SettingsException("The value for the setting with the key \"" + this.getKey() + "\" could not been read, because the setting is not readable.");

        // contains is what tells a stored value from the default; a stored value equal to the
        // default still counts as stored.
        return this.getSharedPreferences().contains(this.getKey());
    }

    /**
     * Validates the value and opens an editor with the old value removed. Null is committed as
     * removal, so the default applies again.
     *
     * @throws SettingsException if the entry is not writable or the value is invalid.
     */
    protected SharedPreferences.Editor editValue(T value)
    {
        if (!this.writable)
            throw new SettingsException("The value for the setting with the key \"" + this.getKey() + "\" could not been written, because the setting is not writable.");
        // Validation runs before the removal is queued, so an invalid value leaves the stored
        // value untouched.
        this.validate(value);

        // Nothing is committed here; the caller must add its put for a non-null value and then
        // commit the returned editor.
        return this.getSharedPreferences().edit().remove(this.getKey());
    }

    /**
     * The key is the text of the key resource and must be a plain, unstyled string.
     */
    protected static String readKey(Context context, int keyResourceId)
    {
        // Checked here because subclass constructors call this in their super arguments, before
        // the superclass constructor can check the context.
        if (context == null)
            throw new ArgumentNullException();
        // -----

        return context.getString(keyResourceId);
    }

    /**
     * The text of a resource holding a default value, without surrounding whitespace.
     */
    protected static String readResourceText(int resourceId, Context context)
    {
        // The trim means a default text of " 42 " parses as 42 in the numeric entries.
        if (context == null)
            throw new ArgumentNullException();
        // -----

        return context.getString(resourceId).trim();
    }
}
