package com.gn.android.common.controller.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;

/**
 * An activity, which shows the passed message dialog and closes itself afterwards.
 */
public class MessageDialogStarterActivity extends BaseActivity {

    /**
     * The message dialog title.
     */
    public static final String TITLE_INTENT_KEY = "title";

    /**
     * The message dialog message.
     */
    public static final String MESSAGE_INTENT_KEY = "message";

    /**
     * The message dialog shown by this activity, or null if none is shown yet.
     */
    private MessageDialog messageDialog;

    /**
     * The other lifecycle hooks stay empty; all work happens on resume.
     */
    @Override
    protected void onBeforeCreateDelegate(final Bundle savedInstanceState) {
        //nothing to do.
    }

    @Override
    protected void onAfterCreateDelegate(final Bundle savedInstanceState) {
        //nothing to do.
    }

    @Override
    protected void onCreateDelegate(final Bundle savedInstanceState) {
        //nothing to do.
    }

    @Override
    protected void onDestroyDelegate() {
        //nothing to do.
    }

    @Override
    protected void onStartDelegate() {
        //nothing to do.
    }

    /**
     * The dialog is built from the intent on the first resume; later resumes keep the dialog that
     * is already shown.
     */
    @Override
    protected void onResumeDelegate() {
        if (this.messageDialog != null) return;

        final Intent intent = this.getIntent();

        final String title = intent.getStringExtra(TITLE_INTENT_KEY);
        // A title of only whitespace is rejected like a missing one, and throwing here stops the
        // activity.
        if (title == null || title.trim().isEmpty()) throw new RuntimeException(
                "The message activity could not show the message dialog, because no title was passed.");

        final String message = intent.getStringExtra(MESSAGE_INTENT_KEY);
        // Only a missing message is rejected; an empty message is allowed.
        if (message == null) throw new RuntimeException(
                "The message activity could not show the message dialog, because no message was passed.");

        final MessageDialog dialog = new MessageDialog(title, message, this);
        this.messageDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialog) {
                // The activity only hosts the dialog and closes once it is dismissed.
                MessageDialogStarterActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onPauseDelegate() {
        //nothing to do.
    }

    @Override
    protected void onStopDelegate() {
        //nothing to do.
    }

    @Override
    protected boolean onCreateOptionsMenuDelegate(final Menu menu) {
        return false;
    }

    @Override
    protected boolean onOptionsItemSelectedDelegate(final MenuItem item) {
        return false;
    }

    @Override
    protected void freeResources() {
        // nothing to free.
    }

}
