package com.gn.android.common.controller.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;

/**
 * An activity, which shows a don't show again dialog and closes itself afterwards.
 */
public class DontShowAgainDialogStarterActivity extends BaseActivity {

    /**
     * The don't show again dialog title.
     */
    public static final String TITLE_INTENT_KEY = "title";

    /**
     * The don't show again dialog message.
     */
    public static final String MESSAGE_INTENT_KEY = "message";

    /**
     * The don't show again dialog id.
     */
    public static final String DIALOG_ID_INTENT_KEY = "dialogId";

    /**
     * The dialog shown by this activity, or null if none is shown yet.
     */
    private DontShowAgainDialog dontShowAgainDialog;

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

    @Override
    protected void onResumeDelegate() {
        if (this.dontShowAgainDialog != null) return;

        final Intent intent = this.getIntent();

        final String title = intent.getStringExtra(TITLE_INTENT_KEY);
        // A title of only whitespace is rejected like a missing one.
        if (title == null || title.trim().isEmpty()) throw new RuntimeException(
                "The never show again activity could not show the never show again dialog, because no title was passed.");

        final String message = intent.getStringExtra(MESSAGE_INTENT_KEY);
        // Only a missing message is rejected; an empty message is allowed.
        if (message == null) throw new RuntimeException(
                "The never show again activity could not show the never show again dialog, because no message was passed.");

        final String id = intent.getStringExtra(DIALOG_ID_INTENT_KEY);
        if (id == null) throw new RuntimeException(
                "The never show again activity could not show the never show again dialog, because no dialog id was passed.");
        // Only an empty ID is rejected; unlike the title, a whitespace-only ID is accepted.
        if (id.isEmpty()) throw new RuntimeException(
                "The never show again activity could not show the never show again dialog, because the passed dialog id doesn't contain any character.");

        // The dialog's own show() decides from the stored flag whether anything appears.
        final DontShowAgainDialog dialog = new DontShowAgainDialog(title, message, id, this);
        this.dontShowAgainDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialog) {
                // The activity only hosts the dialog and closes once it is dismissed.
                DontShowAgainDialogStarterActivity.this.finish();
            }
        });
        // If this ID was already marked as never show again, nothing is displayed and the dismiss
        // listener above never runs, so the activity closes itself right away.
        dialog.show();
        if (!dialog.isShowing()) this.finish();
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
