package com.gn.android.common.controller.preference;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The base class for preferences that open an activity.
 *
 */
public class OpenActivityPreference extends ExtendedPreference
{
    // //////////////////////////////////////
    // member variables
    // //////////////////////////////////////

    /**
     * Contains the class of the activity which is opened if the preference is selected.
     */
    private Class<?> activityClass;



    // ////////////////////////////////////////////
    // properties
    // ////////////////////////////////////////////

    /**
     * Gets the class of the activity which is opened if the preference is selected.
     *
     * @return The class of the activity.
     */
    public Class<?> getActivityClass()
    {
        return this.activityClass;
    }

    /**
     * Sets the class of the activity which is opened if the preference is selected.
     *
     * @param activityClass The class of the activity.
     */
    protected void setActivityClass(final Class<?> activityClass)
    {
        // Null is accepted here; it is rejected only when a click builds the intent.
        this.activityClass = activityClass;
    }



    // //////////////////////////////////////
    // constructor
    // //////////////////////////////////////

    public OpenActivityPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        // The XML attributes are applied by super. Then init overwrites title and summary with
        // placeholders and clears the class, so subclasses must set all three afterwards.
        super(context, attrs, defStyle);

        // Initialize
        this.init(null, "No Title", "No Summary");
    }

    public OpenActivityPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init(null, "No Title", "No Summary");
    }

    public OpenActivityPreference(final Context context)
    {
        super(context);

        // Initialize
        this.init(null, "No Title", "No Summary");
    }

    /**
     * Initializes this preference.
     *
     * @param activityClass The class of the activity which is opened if the preference is selected.
     * @param title         The title of the preference.
     * @param summary       The summary of the preference.
     * @param context       The context.
     */
    public OpenActivityPreference(final Class<?> activityClass, final String title, final String summary, final Context context)
    {
        // This programmatic constructor has no AttributeSet, so it is not used when inflating from
        // XML.
        super(context);

        // Initialize
        this.init(activityClass, title, summary);
    }

    /**
     * Initializes this preference.
     *
     * @param activityClass The class of the activity which is opened if the preference is selected.
     * @param title         The title of the preference.
     * @param summary       The summary of the preference.
     */
    private void init(final Class<?> activityClass, final String title, final String summary)
    {
        // Initialize the member variables
        this.setActivityClass(activityClass);
        this.setTitle(title);
        this.setSummary(summary);
    }

    // //////////////////////////////////////
    // listener
    // //////////////////////////////////////

    @Override
    public boolean onPreferenceClick(final Preference preference)
    {
        // Create the intent
        final Intent intent = this.createIntent();

        // Start the Activity
        this.getContext().startActivity(intent);

        // True consumes the click. Start failures propagate from startActivity unless the context
        // catches them, as BasePreferenceActivity does.
        return true;
    }

    // ////////////////////////////////////////////
    // helper functions
    // ////////////////////////////////////////////

    /**
     * Creates the intent which represents the activity which should be called if the preference is selected.
     *
     * @return The intent which represents the called activity.
     */
    protected Intent createIntent()
    {
        // Create the intent
        final Class<?> activityClass = this.getActivityClass();
        // XML-created instances reach this when no subclass has set a class.
        if (activityClass == null)
        {
            throw new RuntimeException("The intent could not been created, because the activity class is null.");
        }
        // The intent sets no task flags, so the context should be an activity; other contexts
        // refuse to start it without FLAG_ACTIVITY_NEW_TASK.
        final Intent intent = new Intent(this.getContext(), activityClass);

        return intent;
    }

    /**
     * Title and summary are fixed, so there is nothing to refresh.
     */
    @Override
    protected void refreshSummary()
    {
    }
}
