package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The open web-view preference that shows the license in a web view.
 *
 */
public class LicenseOpenWebViewPreference extends OpenWebViewPreference
{
    /**
     * Each constructor ends in init, so key, uri, title and summary are set there and XML title
     * and summary attributes are replaced.
     */
    public LicenseOpenWebViewPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public LicenseOpenWebViewPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public LicenseOpenWebViewPreference(final Context context)
    {
        // Static calls, because instance methods cannot run before super returns; init sets these
        // values again.
        super(LicenseOpenWebViewPreference.createUri(), LicenseOpenWebViewPreference.getTitle(context), LicenseOpenWebViewPreference.getSummary(context), context);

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
        this.setKey((String) context.getText(R.string.preference_license_key));
        this.setUri(LicenseOpenWebViewPreference.createUri());
        this.setTitle(LicenseOpenWebViewPreference.getTitle(context));
        this.setSummary(LicenseOpenWebViewPreference.getSummary(context));
    }

    /**
     * Creates the uri of the license web page.
     *
     * @return the uri
     */
    private static Uri createUri()
    {
        return Uri.parse("file:///android_asset/webpages/legal-texts/license.html");
    }

    /**
     * Gets the title of the license preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // Requires a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_license_title);
    }

    /**
     * Gets the summary of the license preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_license_summary);
    }
}
