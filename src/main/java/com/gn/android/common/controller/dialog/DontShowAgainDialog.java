package com.gn.android.common.controller.dialog;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.R;
import com.gn.android.common.model.setting.Settings;
import com.gn.common.exception.ArgumentNullException;

/**
 * A message dialog, which allows the user to set up a "Don't show again" option.
 * Once the "Don't show again" option is set up, the dialog will no longer show itself, if the same dialog ID is
 * passed to its constructor.
 */
public class DontShowAgainDialog extends MessageDialog {

    private final String dialogId;

    /**
     * @param title    The dialog title. Can't be null and shouldn't be empty.
     * @param message  The dialog message. Can't be null.
     * @param dialogId The dialog ID to identify a specific dialog. The same dialog ID will change the dialog visibility.
     *                 Can't be null and shouldn't be empty.
     * @param context  The activity context.
     */
    public DontShowAgainDialog(final String title, final String message, final String dialogId, final Context context) {
        super(title, message, context);

        // These checks can only run after the superclass constructor, which must be the first
        // statement.
        if (title == null) throw new ArgumentNullException();
        if (message == null) throw new ArgumentNullException();
        // An empty dialog ID is not rejected here, although the starter activity rejects it.
        if (dialogId == null) throw new ArgumentNullException();
        if (context == null) throw new ArgumentNullException();

        this.dialogId = dialogId;

        this.setIcon(android.R.drawable.ic_dialog_info);

        // The back key cannot close this dialog; the user has to pick one of the two buttons.
        this.setCancelable(false);

        final String buttonText = (String) this.getContext().getText(R.string.dialog_dont_show_again_button_ok);
        this.setButton(BUTTON_POSITIVE, buttonText, this);

        final String neverShowAgainButtonText = (String) this.getContext().getText(
                R.string.dialog_dont_show_again_button_never_show_again);
        this.setButton(BUTTON_NEGATIVE, neverShowAgainButtonText, this);

        this.setButton(BUTTON_NEUTRAL, "", this);
    }

    private String getDialogId() {
        return this.dialogId;
    }

    @Override
    public void show() {
        // The stored flag is read again on every call, so a dialog ID marked by another instance
        // is honoured too.
        final Settings settings = new Settings(this.getContext().getApplicationContext());
        final boolean dontShowAgain = settings.getNeverShowAgainStatus(this.getDialogId()).read();

        if (!dontShowAgain) {
            // Once the flag for this ID is set, nothing is shown and no dismiss listener runs.
            super.show();
        }
    }

    @Override
    public void showWithNewActivityTask() {
        final Intent intent = new Intent(this.getContext(), DontShowAgainDialogStarterActivity.class);
        // The new-task flag lets this start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(DontShowAgainDialogStarterActivity.TITLE_INTENT_KEY, this.getTitle());
        intent.putExtra(DontShowAgainDialogStarterActivity.MESSAGE_INTENT_KEY, this.getMessage());
        // Only title, message and ID are passed; the starter rebuilds the dialog and checks the
        // stored flag itself.
        intent.putExtra(DontShowAgainDialogStarterActivity.DIALOG_ID_INTENT_KEY, this.getDialogId());

        this.getContext().startActivity(intent);
    }

    @Override
    protected void onPositiveButtonClicked() {
        // Overriding this skips the BaseDialog listeners; only the neutral button still notifies
        // them.
        this.dismiss();
    }

    @Override
    protected void onNegativeButtonClicked() {
        final Settings settings = new Settings(this.getContext().getApplicationContext());
        // The flag is stored per dialog ID, so every dialog built with the same ID stays hidden
        // afterwards.
        settings.getNeverShowAgainStatus(this.getDialogId()).write(true);

        this.dismiss();
    }

    /**
     * Returns whether the dialog will never be shown again.
     */
    public boolean isDisabledByUser() {
        // Reads the stored flag on each call; nothing is cached in the dialog.
        final Settings settings = new Settings(this.getContext().getApplicationContext());
        final boolean dontShowAgain = settings.getNeverShowAgainStatus(this.getDialogId()).read();

        return dontShowAgain;
    }

}
