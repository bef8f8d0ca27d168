package com.gn.android.common.controller.preference;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.common.exception.ArgumentNullException;

/**
 * The base class for preferences that show the uri in a web view or any other uri handler which is registered for the specified
 * uri (e.g. email).
 *
 */
public class OpenUriPreference extends ExtendedPreference
{
    // ////////////////////////////////////////////
    // Properties
    // ////////////////////////////////////////////

    /**
     * Contains the uri which is shown if the preference is selected.
     */
    private Uri uri;

    /**
     * Gets the uri which is shown if the preference is selected.
     *
     * @return The uri.
     */
    public Uri getUri()
    {
        // Never null: every constructor passes a non-null uri to setUri, which rejects null.
        return this.uri;
    }

    /**
     * Sets the uri which is shown if the preference is selected.
     *
     * @param uri The uri.
     */
    protected void setUri(final Uri uri)
    {
        if (uri == null)
        {
            throw new ArgumentNullException();
        }

        this.uri = uri;
    }



    // //////////////////////////////////////
    // constructor
    // //////////////////////////////////////

    public OpenUriPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        // The XML constructors start with Uri.EMPTY because null is rejected. They also replace
        // any XML title and summary with placeholders until a subclass sets real values.
        super(context, attrs, defStyle);

        // Initialize
        this.init(Uri.EMPTY, "No Title", "No Summary");
    }

    public OpenUriPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(Uri.EMPTY, "No Title", "No Summary");
    }

    public OpenUriPreference(final Context context)
    {
        super(context);

        // Initialize
        this.init(Uri.EMPTY, "No Title", "No Summary");
    }

    public OpenUriPreference(final Uri uri, final String title, final String summary, final Context context)
    {
        super(context);

        // Initialize
        this.init(uri, title, summary);
    }

    /**
     * Initializes this preference.
     *
     * @param uri     The uri which is shown if the preference is selected.
     * @param title   The title of the preference.
     * @param summary The summary of the preference.
     */
    private void init(final Uri uri, final String title, final String summary)
    {
        // Check the arguments
        if (uri == null)
        {
            // All three arguments are checked before anything is set.
            throw new ArgumentNullException();
        }

        if (title == null)
        {
            throw new ArgumentNullException();
        }

        if (summary == null)
        {
            throw new ArgumentNullException();
        }

        // Set the member variables
        this.setUri(uri);
        this.setTitle(title);
        this.setSummary(summary);
    }

    // //////////////////////////////////////
    // listener
    // //////////////////////////////////////

    @Override
    public boolean onPreferenceClick(final Preference preference)
    {
        // Open the uri with the registered view handler
        final Uri uri = Uri.parse(this.getUri().toString());
        // An ACTION_VIEW intent with only data is resolved by whichever app handles the uri's
        // scheme, such as a browser for http or a mail app for mailto.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // The intent has no component, so a BasePreferenceActivity context reports a failure with
        // the unknown package and class placeholders.
        this.getContext().startActivity(intent);

        return true;
    }

    // //////////////////////////////////////
    // helper functions
    // //////////////////////////////////////

    @Override
    protected void refreshSummary()
    {
    }
}
