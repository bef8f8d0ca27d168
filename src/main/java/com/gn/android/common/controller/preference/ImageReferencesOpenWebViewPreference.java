package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The open web-view preference that shows the image references in a web view.
 *
 */
public class ImageReferencesOpenWebViewPreference extends OpenWebViewPreference
{
    /**
     * All constructors end in init, so the key, uri, title and summary come from here and XML
     * title and summary attributes are overwritten.
     */
    public ImageReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public ImageReferencesOpenWebViewPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public ImageReferencesOpenWebViewPreference(final Context context)
    {
        // Static helpers are used because no instance method may be called before super returns;
        // init repeats these values.
        super(ImageReferencesOpenWebViewPreference.createUri(), ImageReferencesOpenWebViewPreference.getTitle(context), ImageReferencesOpenWebViewPreference.getSummary(context), context);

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
        this.setKey((String) context.getText(R.string.preference_image_references_key));
        this.setUri(ImageReferencesOpenWebViewPreference.createUri());
        this.setTitle(ImageReferencesOpenWebViewPreference.getTitle(context));
        this.setSummary(ImageReferencesOpenWebViewPreference.getSummary(context));
    }

    /**
     * Creates the uri of the image references web page.
     *
     * @return the uri
     */
    private static Uri createUri()
    {
        return Uri.parse("file:///android_asset/webpages/references/image-references.html");
    }

    /**
     * Gets the title of the image references preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // Requires a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_image_references_title);
    }

    /**
     * Gets the summary of the image references preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_image_references_summary);
    }
}
