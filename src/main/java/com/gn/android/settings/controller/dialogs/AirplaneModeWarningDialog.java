/*
 * Shows a non-cancelable alert warning that airplane mode is on, with three buttons. Positive
 * turns airplane mode off through AirplaneModeManager, negative ignores the warning and neutral
 * cancels, and the last two dismiss the dialog. The dialog is its own click listener for all
 * buttons; after its own action it passes the click on to an optional caller-supplied listener for
 * that button. Any exception raised while handling a click is shown in a BugReportDialog and not
 * thrown further.
 */
package com.gn.android.settings.controller.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gn.android.common.controller.dialog.BugReportDialog;
import com.gn.android.common.model.network.AirplaneModeManager;

import software.gn.android.settings.lib.R;

public class AirplaneModeWarningDialog extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * Optional extra listeners, null after construction; each is called only after the dialog's
     * own handling of its button.
     */
    private OnClickListener onCancelClickListener;
    private OnClickListener onDisableClickListener;
    private OnClickListener onIgnoreClickListener;

    public AirplaneModeWarningDialog(Context context) {
        super(context);
        this.init();
    }

    public AirplaneModeWarningDialog(Context context, int theme) {
        super(context, theme);
        this.init();
    }

    public AirplaneModeWarningDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.init();
    }

    public OnClickListener getOnIgnoreClickListener() {
        return this.onIgnoreClickListener;
    }

    public void setOnIgnoreClickListener(OnClickListener onIgnoreClickListener) {
        this.onIgnoreClickListener = onIgnoreClickListener;
    }

    public OnClickListener getOnDisableClickListener() {
        return this.onDisableClickListener;
    }

    public void setOnDisableClickListener(OnClickListener onDisableClickListener) {
        this.onDisableClickListener = onDisableClickListener;
    }

    public OnClickListener getOnCancelClickListener() {
        return this.onCancelClickListener;
    }

    public void setOnCancelClickListener(OnClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    /**
     * Every constructor calls this, so all three build the same dialog; the caller's listeners are
     * set after construction through the setters.
     */
    private void init() {
        this.setOnIgnoreClickListener(null);
        this.setOnDisableClickListener(null);
        this.setOnCancelClickListener(null);
        String title = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_title);
        this.setTitle(title);
        String message = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_message);
        this.setMessage(message);
        String ignoreButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_ignore_button_text);
        // All three buttons use this dialog as their listener, so onClick tells them apart by the
        // which value.
        this.setButton(DialogInterface.BUTTON_NEGATIVE, ignoreButtonText, this);
        String disableButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_disable_button_text);
        this.setButton(DialogInterface.BUTTON_POSITIVE, disableButtonText, this);
        String cancelButtonText = (String) this.getContext().getText(R.string.airplane_mode_enabled_warning_dialog_cancel_button_text);
        this.setButton(DialogInterface.BUTTON_NEUTRAL, cancelButtonText, this);
        this.setIcon(android.R.drawable.ic_dialog_info);
        // Not cancelable, so the dialog ends only through one of its buttons.
        this.setCancelable(false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                this.onDisableButtonClicked();
                if (this.getOnDisableClickListener() != null) {
                    this.getOnDisableClickListener().onClick(dialog, which);
                }
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                this.onIgnoreButtonClicked();
                if (this.getOnIgnoreClickListener() != null) {
                    this.getOnIgnoreClickListener().onClick(dialog, which);
                }
            } else {
                this.onCancelButtonClicked();
                if (this.getOnCancelClickListener() != null) {
                    this.getOnCancelClickListener().onClick(dialog, which);
                }
            }
        } catch (Exception e) {
            BugReportDialog errorDialog = new BugReportDialog("Problem Occurred", e.getMessage(), e, this.getContext(), false);
            errorDialog.show();
        }
    }

    /**
     * Creates a new AirplaneModeManager on each click; unlike the other two handlers, this one
     * makes no dismiss call of its own.
     */
    private void onDisableButtonClicked() {
        new AirplaneModeManager(this.getContext()).setEnabled(false);
    }

    private void onIgnoreButtonClicked() {
        this.dismiss();
    }

    private void onCancelButtonClicked() {
        this.dismiss();
    }
}
