/*
 * Shows a message dialog, built from two string resources, reporting that adding a switch is not
 * implemented. It is always supported and keeps no state besides the context.
 */
package com.gn.android.settings.model.function.specific;

import android.app.Activity;
import android.content.Context;

import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.settings.model.function.generic.StatelessFunction;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * Shows a dialog telling that adding a switch is not implemented.
 */
public class AddSwitchFunction extends StatelessFunction {

    /**
     * Used both for the string resource lookups and to decide how the dialog is shown. It is never
     * null after construction.
     */
    private final Context context;

    /**
     * @throws ArgumentNullException if the specified argument is null
     */
    public AddSwitchFunction(final Context context) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    /**
     * @see com.gn.android.settings.model.function.generic.AbstractFunction#isSupported()
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void execute() {
        final Context context;
        String title;
        String message;

        context = getContext();
        title = (String) context.getText(R.string.add_switch_not_implemented_dialog_title);
        message = (String) context.getText(R.string.add_switch_not_implemented_dialog_message);

        final MessageDialog dialog = new MessageDialog(title, message, context);
        // An Activity context can host the dialog directly. Any other context, such as a service
        // or application context, makes it show through a new activity task instead.
        if (context instanceof Activity) {
            dialog.show();
        } else {
            dialog.showWithNewActivityTask();
        }

        // Marks that this execution opened a window. It is set after the show call returns, so it
        // is not set if showing throws.
        setOpensWindow(true);
    }

}
