/*
 * Base message dialog: it stores the message and shows it with an OK button whose click dismisses
 * the dialog. showWithNewActivityTask() instead hands title and message to
 * MessageDialogStarterActivity, so the dialog can appear when no activity is at hand. Subclasses
 * reuse the stored message and replace the buttons.
 */
package com.gn.android.common.controller.dialog;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * A dialog showing a title and a message, which is closed with its OK button.
 */
public class MessageDialog extends BaseDialog {

    /**
     * The text as passed in; the shown text may differ when a subclass calls setMessage again.
     */
    private final String message;

    public MessageDialog(final String title, final String message, final Context context) {
        super(title, context);

        // A null message is refused before the dialog text or buttons are set.
        if (message == null) throw new ArgumentNullException();

        this.message = message;
        this.setMessage(message);

        // Subclasses replace this button text when they need other buttons.
        final String buttonText = (String) this.getContext().getText(R.string.dialog_message_button_ok);
        this.setButton(BUTTON_POSITIVE, buttonText, this);
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Shows the dialog inside a new activity task, so it can be shown from a context which is no activity.
     */
    public void showWithNewActivityTask() {
        final Intent intent = new Intent(this.getContext(), MessageDialogStarterActivity.class);
        // Needed because the context may be no activity, and starting an activity from such a
        // context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(MessageDialogStarterActivity.TITLE_INTENT_KEY, this.getTitle());
        intent.putExtra(MessageDialogStarterActivity.MESSAGE_INTENT_KEY, this.getMessage());

        this.getContext().startActivity(intent);
    }

    @Override
    protected void onPositiveButtonClicked() {
        super.onPositiveButtonClicked();

        this.dismiss();
    }

}
