/*
 * Configures a message dialog whose rate button calls AppWebsiteOpener.tryOpen and then dismisses,
 * and whose don't-rate button only dismisses.
 */
package com.gn.android.marketing.controller.rate;

import android.app.AlertDialog;
import android.content.Context;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;

/**
 * A simple rating dialog that opens the apps market page, to allow the user to rate the app.
 */
public class SimpleRatingDialog extends MessageDialog {


    public SimpleRatingDialog(Context context) {
        super(
                (String) context.getText(R.string.dialog_simple_rate_title),
                String.format(
                        (String) context.getText(R.string.dialog_simple_rate_message)
                ),
                context
        );

        String dontRateButtonTitle = (String) this.getContext().getText(R.string.dialog_simple_rate_button_dont_rate);
        this.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                dontRateButtonTitle,
                this
        );
        String rateButtonTitle = (String) this.getContext().getText(R.string.dialog_simple_rate_button_rate);
        this.setButton(
                AlertDialog.BUTTON_POSITIVE,
                rateButtonTitle,
                this
        );
        // AlertDialog does not display a button whose text is empty, so only the rate and
        // don't-rate buttons appear.
        this.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                "",
                this
        );
        this.setIcon(android.R.drawable.ic_dialog_info);
        this.setCancelable(true);
    }



    @Override
    protected void onPositiveButtonClicked() {
        super.onPositiveButtonClicked();

        AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext());
        appWebsiteOpener.tryOpen(true);

        // The dialog is dismissed after tryOpen returns, whatever tryOpen did.
        this.dismiss();
    }

    @Override
    protected void onNegativeButtonClicked() {
        super.onNegativeButtonClicked();

        this.dismiss();
    }

}
