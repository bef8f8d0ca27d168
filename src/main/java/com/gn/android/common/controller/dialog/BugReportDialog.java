/*
 * Error dialog that offers to send a bug report by e-mail. The constructor appends a request text
 * to the shown message, makes the dialog uncancelable and sets a send button and a close or
 * continue button; both buttons end in close(), which dismisses the dialog and, when appCrashed is
 * set, finishes the owner activity. Without an activity to show it on, showWithNewActivityTask()
 * passes title, message, crash flag and stack trace to BugReportDialogStarterActivity in a new
 * task.
 */
package com.gn.android.common.controller.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gn.android.common.R;
import com.gn.android.common.model.bug.BugEmailReportSender;
import com.gn.common.exception.ArgumentNullException;

import java.util.Date;

/**
 * Tells the user, that an error occurred, and offers to send a bug report with the stack trace by e-mail.
 */
public class BugReportDialog extends MessageDialog {

    /**
     * Never null; its stack trace goes into the e-mail report and into the starter intent.
     */
    private final Throwable throwable;

    private final boolean appCrashed;

    /**
     * @param appCrashed Whether the error stopped the activity. Then closing the dialog also closes the activity,
     *                   which is the passed context.
     */
    public BugReportDialog(final String title, final String message, final Throwable throwable, final Context context,
            final boolean appCrashed) {
        // The base constructor runs first and already refuses a null message, so only the
        // throwable is checked here.
        super(title, message, context);

        if (throwable == null) throw new ArgumentNullException();

        this.throwable = throwable;
        this.appCrashed = appCrashed;
        // The crash closes the activity, which shows the dialog.
        if (context instanceof Activity) this.setOwnerActivity((Activity) context);

        // The message field keeps the text as passed; only the shown text gets the request
        // appended, so getMessage() hands the plain message to the sender and to the starter
        // activity.
        this.setMessage(message + "\n\n" + this.getContext().getText(R.string.dialog_bug_report_message));
        this.setIcon(android.R.drawable.ic_dialog_alert);
        // Uncancelable, so the back key cannot close the dialog past close() and its finishing of
        // the activity.
        this.setCancelable(false);

        final String sendButtonText = (String) this.getContext().getText(R.string.dialog_bug_report_button_send_report);
        // Using the positive slot again replaces the OK button that MessageDialog set.
        this.setButton(BUTTON_POSITIVE, sendButtonText, this);

        // A crash gets a close label, otherwise a continue label, matching whether close()
        // finishes the activity.
        final String closeButtonText = (String) this.getContext().getText(
                appCrashed ? R.string.dialog_bug_report_button_close : R.string.dialog_bug_report_button_continue);
        this.setButton(BUTTON_NEGATIVE, closeButtonText, this);
    }

    private Throwable getThrowable() {
        return this.throwable;
    }

    private boolean isAppCrashed() {
        return this.appCrashed;
    }

    /**
     * Shows the dialog inside a new activity task, so it can be shown from a context which is no activity.
     */
    @Override
    public void showWithNewActivityTask() {
        final Intent intent = new Intent(this.getContext(), BugReportDialogStarterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(BugReportDialogStarterActivity.TITLE_INTENT_KEY, this.getTitle());
        intent.putExtra(BugReportDialogStarterActivity.MESSAGE_INTENT_KEY, this.getMessage());
        intent.putExtra(BugReportDialogStarterActivity.APP_CRASHED_INTENT_KEY, this.isAppCrashed());
        // The throwable itself cannot cross the intent, so its stack trace is passed as text.
        intent.putExtra(BugReportDialogStarterActivity.EXCEPTION_DESCRIPTION_KEY,
                android.util.Log.getStackTraceString(this.getThrowable()));

        // Works from any context because the new-task flag was set above.
        this.getContext().startActivity(intent);
    }

    /**
     * Sends the bug report with the stack trace and the device information by e-mail to the support.
     */
    @Override
    protected void onPositiveButtonClicked() {
        final String supportEmailAddress = (String) this.getContext().getText(R.string.support_email_address);
        // The error message takes the place of a comment of the user; the app start date is not known here.
        final BugEmailReportSender sender = new BugEmailReportSender(this.getMessage(), supportEmailAddress,
                this.getThrowable(), null, new Date(), this.getContext());
        // The report is sent before close(), so the activity is finished only after send()
        // returns.
        sender.send();

        super.onPositiveButtonClicked();
        this.close();
    }

    @Override
    protected void onNegativeButtonClicked() {
        super.onNegativeButtonClicked();

        this.close();
    }

    /**
     * Shared end of both buttons.
     */
    private void close() {
        this.dismiss();

        final Activity activity = this.getOwnerActivity();
        // getOwnerActivity is null when the context was no activity; then only the dialog is
        // closed.
        if (this.isAppCrashed() && activity != null) {
            activity.finish();
        }
    }

}
