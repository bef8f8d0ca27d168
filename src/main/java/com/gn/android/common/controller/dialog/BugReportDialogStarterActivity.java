package com.gn.android.common.controller.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;

/**
 * The starter activity for showing a bug report dialog.
 */
public class BugReportDialogStarterActivity extends BaseActivity {

    /**
     * The bug report dialog title.
     */
    public static final String TITLE_INTENT_KEY = "title";

    /**
     * The bug report dialog message.
     */
    public static final String MESSAGE_INTENT_KEY = "message";

    /**
     * Defines if the passed exception, which should be sent by the dialog, belongs to a crash or not.
     */
    public static final String APP_CRASHED_INTENT_KEY = "appCrashed";

    /**
     * The exception description, passed as a string.
     */
    public static final String EXCEPTION_DESCRIPTION_KEY = "exceptionDescription";

    /**
     * The dialog shown by this activity, or null if none is shown yet.
     */
    private BugReportDialog bugReportDialog;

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

    @Override
    protected void onResumeDelegate() {
        if (this.bugReportDialog != null) return;

        final Intent intent = this.getIntent();

        final String title = intent.getStringExtra(TITLE_INTENT_KEY);
        // A title of only whitespace is rejected like a missing one, and throwing here stops the
        // activity.
        if (title == null || title.trim().isEmpty()) throw new RuntimeException("The bug report activity could not show the dialog, because no title was passed.");

        final String message = intent.getStringExtra(MESSAGE_INTENT_KEY);
        // Only a missing message is rejected; an empty message is allowed.
        if (message == null) throw new RuntimeException("The bug report activity could not show the dialog, because no message was passed.");

        // A missing flag counts as a report without a crash.
        final boolean appCrashed = intent.getBooleanExtra(APP_CRASHED_INTENT_KEY, false);

        String exceptionDescription = intent.getStringExtra(EXCEPTION_DESCRIPTION_KEY);
        // A missing description becomes an empty string so a RuntimeException can still be built
        // from it.
        if (exceptionDescription == null) exceptionDescription = "";

        // Only the description text crosses the intent; the dialog receives a new
        // RuntimeException, so its type and stack trace come from here, not from the reported
        // error.
        final BugReportDialog dialog = new BugReportDialog(title, message, new RuntimeException(exceptionDescription), this, appCrashed);
        this.bugReportDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialog) {
                // Closing on dismiss keeps the starter activity from staying open once the report
                // dialog is gone.
                BugReportDialogStarterActivity.this.finish();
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
        //nothing to free.
    }

}
