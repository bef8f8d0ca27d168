/*
 * A preference that opens a contact dialog when clicked. Each constructor first runs the
 * ExtendedPreference constructor, which registers this object as its own click listener and as a
 * listener on the default shared preferences. The local init then sets the key, title and summary
 * from string resources. Because refreshSummary is empty, shared-preference changes leave the
 * summary as init set it.
 */
package com.gn.android.common.controller.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.R;
import com.gn.android.common.controller.dialog.ContactDialog;

/**
 * The contact preference that shows a contact dialog.
 *
 */
public class ContactPreference extends ExtendedPreference
{
    // //////////////////////////////////////
    // constructor
    // //////////////////////////////////////

    public ContactPreference(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);

        // Initialize
        this.init();
    }

    public ContactPreference(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        // Initialize
        this.init();
    }

    public ContactPreference(final Context context)
    {
        super(context);

        // Initialize
        this.init();
    }

    /**
     * Initializes the object.
     */
    private void init()
    {
        // Set the key, the title and the summary
        this.setKey((String) this.getContext().getText(R.string.preference_contact_key));
        // Only the key uses the contact string; the title and summary come from the support
        // strings.
        this.setTitle(this.getContext().getText(R.string.view_preferences_support_title));
        this.setSummary(this.getContext().getText(R.string.view_preferences_support_summary));
    }



    // //////////////////////////////////////
    // listener
    // //////////////////////////////////////

    @Override
    public boolean onPreferenceClick(final Preference preference)
    {
        // Create the contact dialog
        final ContactDialog dialog = new ContactDialog(this.getContext());

        // Show the contact dialog
        dialog.show();

        // Returning true marks the click as handled. Each click builds and shows a new
        // ContactDialog.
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
