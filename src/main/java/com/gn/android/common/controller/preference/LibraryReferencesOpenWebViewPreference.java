package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The open web-view preference that shows the library references in a web view.
 *
 */
public class LibraryReferencesOpenWebViewPreference extends OpenWebViewPreference
{
    /**
     * Each constructor finishes in init, which sets key, uri, title and summary, so any XML title
     * and summary attributes are replaced.
     */
    public LibraryReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public LibraryReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public LibraryReferencesOpenWebViewPreference(final Context context)
    {
        // These are static calls because instance methods are unavailable until super returns;
        // init sets the same values once more.
        super(LibraryReferencesOpenWebViewPreference.createUri(), LibraryReferencesOpenWebViewPreference.getTitle(context), LibraryReferencesOpenWebViewPreference.getSummary(context), context);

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
        this.setKey((String) context.getText(R.string.preference_library_references_key));
        this.setUri(LibraryReferencesOpenWebViewPreference.createUri());
        this.setTitle(LibraryReferencesOpenWebViewPreference.getTitle(context));
        this.setSummary(LibraryReferencesOpenWebViewPreference.getSummary(context));
    }

    /**
     * Creates the uri of the library references web page.
     *
     * @return the uri
     */
    private static Uri createUri()
    {
        return Uri.parse("file:///android_asset/webpages/references/library-references.html");
    }

    /**
     * Gets the title of the library references preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // The cast needs a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_library_references_title);
    }

    /**
     * Gets the summary of the library references preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_library_references_summary);
    }
}
