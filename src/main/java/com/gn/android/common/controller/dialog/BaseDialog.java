package com.gn.android.common.controller.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.common.exception.ArgumentNullException;

import java.util.LinkedList;

/**
 * The base class to create dialogs.
 */
public abstract class BaseDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private final LinkedList<BaseDialogListener> listeners;
    private String title;

    /**
     * @param title   The dialog title. Can't be null and shouldn't be empty.
     * @param context The activity context.
     */
    public BaseDialog(final String title, final Context context) {
        super(context);

        if (title == null) throw new ArgumentNullException();
        if (title.trim().isEmpty()) throw new IllegalArgumentException("The base dialog could not been created, because the passed title doesn't contain any character.");

        this.listeners = new LinkedList<>();

        this.setTitle(title);

        // Registering all three buttons here makes every button click reach onClick below, with
        // this dialog as the listener.
        this.setButton(BUTTON_POSITIVE, "", this); // the texts will be added by the inheriting classes.
        this.setButton(BUTTON_NEGATIVE, "", this); // the texts will be added by the inheriting classes.
        this.setButton(BUTTON_NEUTRAL, "", this); // the texts will be added by the inheriting classes.
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle(final CharSequence title) {
        if (title == null) throw new ArgumentNullException();

        super.setTitle(title);

        // Only String titles are accepted; any other CharSequence fails this cast after the shown
        // title has already changed.
        this.title = (String) title;
    }

    private LinkedList<BaseDialogListener> getListeners() {
        return this.listeners;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int buttonId) {
        if (buttonId == BUTTON_POSITIVE) {
            this.onPositiveButtonClicked();
        } else if (buttonId == BUTTON_NEGATIVE) {
            this.onNegativeButtonClicked();
        } else {
            this.onNeutralButtonClicked();
        }
    }

    /**
     * Adds the passed listener.
     */
    public void addListener(final BaseDialogListener listener) {
        if (listener == null) throw new ArgumentNullException();

        // Duplicates are kept, so a listener added twice is notified twice per click.
        this.getListeners().add(listener);
    }

    /**
     * Removes the passed listener.
     */
    public void removeListener(final BaseDialogListener listener) {
        if (listener == null) throw new ArgumentNullException();

        // Removes only the first matching entry; a listener added twice stays registered once.
        this.getListeners().remove(listener);
    }

    /**
     * Called by the dialog, if the positive button is clicked.
     */
    protected void onPositiveButtonClicked() {
        // Listeners are notified in the order they were added.
        for (final BaseDialogListener listener : this.getListeners()) {
            listener.onPositiveButtonClicked();
        }
    }

    /**
     * Called by the dialog, if the negative button is clicked.
     */
    protected void onNegativeButtonClicked() {
        for (final BaseDialogListener listener : this.getListeners()) {
            listener.onNegativeButtonClicked();
        }
    }

    /**
     * Called by the dialog, if the neutral button is clicked.
     */
    protected void onNeutralButtonClicked() {
        for (final BaseDialogListener listener : this.getListeners()) {
            listener.onNeutralButtonClicked();
        }
    }

}
