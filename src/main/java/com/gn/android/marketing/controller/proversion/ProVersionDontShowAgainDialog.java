/*
 * Builds a don't-show-again dialog advertising the pro version. Its positive button opens the pro
 * app's store page through AppWebsiteOpener, and its neutral button only dismisses. One
 * constructor takes the title, message and dialog id from string resources. The other takes the
 * title and message from the caller and uses the literal id "getProVersion". Both constructors
 * reject a null package name and assign the same two buttons.
 */
package com.gn.android.marketing.controller.proversion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.gn.android.common.controller.dialog.DontShowAgainDialog;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * A dialog which can be dismissed to never see this message again and that opens the pro version.
 */
public class ProVersionDontShowAgainDialog extends DontShowAgainDialog {


    /**
     * Package name of the pro app whose store page the positive button opens; both constructors
     * ensure it is never null.
     */
    private final String proVersionPackageName;


    public ProVersionDontShowAgainDialog(String proVersionPackageName, Context context) {
        super(
                (String)context.getText(R.string.dialog_get_pro_version_title),
                (String)context.getText(R.string.dialog_get_pro_version_message),
                (String)context.getText(R.string.dialog_id_get_pro_version),
                context
        );

        // Java requires the super call to come first, so a null package name is only rejected
        // after the base dialog has been built.
        if(proVersionPackageName == null)
            throw new ArgumentNullException();

        this.proVersionPackageName = proVersionPackageName;

        String openButtonTitle = (String)context.getText(R.string.dialog_get_pro_version_button_open);
        this.setButton(
                AlertDialog.BUTTON_POSITIVE,
                openButtonTitle,
                this
        );

        String dontOpenButtonTitle = (String)context.getText(R.string.dialog_get_pro_version_button_dont_open);
        this.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                dontOpenButtonTitle,
                this
        );
    }

    public ProVersionDontShowAgainDialog(String title,
    									 String message,
    									 String proVersionPackageName,
    									 Activity parentActivity) {
        // This id is a literal, whereas the other constructor reads
        // R.string.dialog_id_get_pro_version. The two constructors pass the same id only if that
        // resource holds this exact text.
        super(
                title,
                message,
                "getProVersion",
                parentActivity
        );

        if(proVersionPackageName == null)
            throw new ArgumentNullException();

        this.proVersionPackageName = proVersionPackageName;

        String openButtonTitle = (String)this.getContext().getText(R.string.dialog_get_pro_version_button_open);
        this.setButton(
                AlertDialog.BUTTON_POSITIVE,
                openButtonTitle,
                this
        );

        String dontOpenButtonTitle = (String)this.getContext().getText(R.string.dialog_get_pro_version_button_dont_open);
        this.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                dontOpenButtonTitle,
                this
        );
    }



    private String getProVersionPackageName() {
        return proVersionPackageName;
    }


    @Override
    protected void onPositiveButtonClicked() {
        super.onPositiveButtonClicked();

        String packageName = this.getProVersionPackageName();
        if(packageName == null)
            throw new RuntimeException("The pro version Google Play page could not been opened, because the pro version package name could not been retrieved.");

        AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(this.getContext(), packageName);
        // The store page is opened before the dialog is dismissed, using the dialog's context.
        appWebsiteOpener.openAppDetailsInAppStore(true);

        this.dismiss();
    }

    @Override
    protected void onNeutralButtonClicked() {
        super.onNeutralButtonClicked();

        // The neutral button closes the dialog without opening anything.
        this.dismiss();
    }

}
