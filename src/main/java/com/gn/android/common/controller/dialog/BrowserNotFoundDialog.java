/*
 * Message dialog with an alert icon whose title and message come from string resources;
 * AppWebsiteOpener shows it when neither an app store nor a browser can open a page.
 */
package com.gn.android.common.controller.dialog;

import android.content.Context;

import com.gn.android.common.R;

/**
 * Tells the user, that a web page could not be opened, because neither an app store nor a browser is installed.
 */
public class BrowserNotFoundDialog extends MessageDialog {

    public BrowserNotFoundDialog(final Context context) {
        super((String) context.getText(R.string.browser_not_found_dialog_title),
                (String) context.getText(R.string.browser_not_found_dialog_message), context);

        this.setIcon(android.R.drawable.ic_dialog_alert);
    }

}
