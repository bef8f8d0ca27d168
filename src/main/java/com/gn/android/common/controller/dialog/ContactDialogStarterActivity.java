package com.gn.android.common.controller.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;

/**
 * A starter activity which shows the contact dialog and closes itself afterwards.
 */
public class ContactDialogStarterActivity extends BaseActivity {

    /**
     * The dialog shown by this activity, or null if none is shown yet.
     */
    private ContactDialog contactDialog;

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
        if (this.contactDialog != null) return;

        // The dialog is built on the first resume; later resumes keep the dialog that is already
        // shown.
        final ContactDialog dialog = new ContactDialog(this);
        this.contactDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(final DialogInterface dialog) {
                // The activity only hosts the dialog and closes as soon as the dialog is
                // dismissed.
                ContactDialogStarterActivity.this.finish();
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
