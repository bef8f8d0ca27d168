package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The open web-view preference that shows the font references in a web view.
 *
 */
public class FontReferencesOpenWebViewPreference extends OpenWebViewPreference
{
    /**
     * Every constructor ends in init, which sets key, uri, title and summary, so XML title and
     * summary attributes are overwritten.
     */
    public FontReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public FontReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public FontReferencesOpenWebViewPreference(final Context context)
    {
        // The arguments are static calls because instance methods cannot run before super returns;
        // init then sets the same values again.
        super(FontReferencesOpenWebViewPreference.createUri(), FontReferencesOpenWebViewPreference.getTitle(context), FontReferencesOpenWebViewPreference.getSummary(context), context);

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
        this.setKey((String) context.getText(R.string.preference_font_references_key));
        this.setUri(FontReferencesOpenWebViewPreference.createUri());
        this.setTitle(FontReferencesOpenWebViewPreference.getTitle(context));
        this.setSummary(FontReferencesOpenWebViewPreference.getSummary(context));
    }

    /**
     * Creates the uri of the font references web page.
     *
     * @return the uri
     */
    private static Uri createUri()
    {
        return Uri.parse("file:///android_asset/webpages/references/font-references.html");
    }

    /**
     * Gets the title of the font references preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // The cast needs a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_font_references_title);
    }

    /**
     * Gets the summary of the font references preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_font_references_summary);
    }
}
