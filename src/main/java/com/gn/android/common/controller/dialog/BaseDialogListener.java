package com.gn.android.common.controller.dialog;

/**
 * The common listener interface for dialog events.
 */
public interface BaseDialogListener {

    /**
     * Called by the dialog directly after the positive button was clicked.
     */
    public void onPositiveButtonClicked();

    /**
     * Called by the dialog directly after the negative button was clicked.
     */
    public void onNegativeButtonClicked();

    /**
     * Called by the dialog directly after the neutral button was clicked.
     */
    public void onNeutralButtonClicked();

}
