package com.gn.android.common.controller.preference;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.gn.android.common.R;

/**
 * The open web-view preference that shows the developer information in a web view.
 *
 */
public class DeveloperInformationOpenWebViewPreference extends OpenWebViewPreference
{
    /**
     * Every constructor ends in init, which sets the key, uri, title and summary again, so XML
     * title and summary attributes are overwritten.
     */
    public DeveloperInformationOpenWebViewPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init(context);
    }

    public DeveloperInformationOpenWebViewPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(context);
    }

    public DeveloperInformationOpenWebViewPreference(final Context context)
    {
        // The arguments are static calls because instance methods cannot be used before super
        // returns.
        super(DeveloperInformationOpenWebViewPreference.createUri(), DeveloperInformationOpenWebViewPreference.getTitle(context), DeveloperInformationOpenWebViewPreference.getSummary(context),
                context);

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
        this.setKey((String) context.getText(R.string.preference_developer_information_key));
        this.setUri(DeveloperInformationOpenWebViewPreference.createUri());
        this.setTitle(DeveloperInformationOpenWebViewPreference.getTitle(context));
        this.setSummary(DeveloperInformationOpenWebViewPreference.getSummary(context));
    }

    /**
     * Creates the uri of the developer information web page.
     *
     * @return the uri
     */
    private static Uri createUri()
    {
        return Uri.parse("file:///android_asset/webpages/legal-texts/developer-information.html");
    }

    /**
     * Gets the title of the developer information preference.
     *
     * @param context the context
     *
     * @return the title
     */
    private static String getTitle(final Context context)
    {
        // The cast needs a plain string resource; styled text is not a String and the cast throws.
        return (String) context.getText(R.string.view_preference_developer_information_title);
    }

    /**
     * Gets the summary of the developer information preference.
     *
     * @param context the context
     *
     * @return the summary
     */
    private static String getSummary(final Context context)
    {
        return (String) context.getText(R.string.view_preference_developer_information_summary);
    }
}
