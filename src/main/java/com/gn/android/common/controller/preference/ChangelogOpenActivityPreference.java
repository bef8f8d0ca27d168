package com.gn.android.common.controller.preference;

import android.content.Context;
import android.util.AttributeSet;

import com.gn.android.common.R;
import com.gn.android.common.controller.ChangelogActivity;

/**
 * The open activity preference that shows the changelog activity.
 *
 */
public class ChangelogOpenActivityPreference extends OpenActivityPreference
{
    /**
     * From XML the base clears the class and sets placeholder texts; init replaces them, so XML
     * title and summary are ignored.
     */
    public ChangelogOpenActivityPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public ChangelogOpenActivityPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public ChangelogOpenActivityPreference(final Context context)
    {
        // These values are set again by init, which also supplies the key.
        super(ChangelogActivity.class, ChangelogOpenActivityPreference.getTitle(context), ChangelogOpenActivityPreference.getSummary(context), context);

        // Initialize
        this.init(context);
    }

    /**
     * Initializes the object.
     *
     * @param context the context
     */
    private void init(final Context context)
    {
        // Set the key, the title and the summary
        this.setKey((String) context.getText(R.string.preference_changelog_key));
        // Without this the XML constructors leave the class null, and a click throws in
        // createIntent.
        this.setActivityClass(ChangelogActivity.class);
        this.setTitle(ChangelogOpenActivityPreference.getTitle(context));
        this.setSummary(ChangelogOpenActivityPreference.getSummary(context));
    }

    /**
     * Gets the title of the changelog preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // The cast needs a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_changelog_title);
    }

    /**
     * Gets the summary of the changelog preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_changelog_summary);
    }
}
