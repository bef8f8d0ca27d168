/*
 * Wraps the promotion code dialog around an app-of-the-day promotion manager and adds a negative
 * button that stops the dialog from appearing again. The show override reads a never-show-again
 * flag from Settings, keyed by a dialog id string resource, and only calls the base show when that
 * flag is unset. The negative button handler writes the same flag and dismisses, so later show
 * calls return without displaying anything.
 */
package com.gn.android.marketing.controller.promotion;

import android.app.AlertDialog;
import android.content.Context;

import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.lib.R;
import com.gn.android.marketing.model.marketing.promotion.AppOfTheDayPromotionManager;

public class AppOfTheDayPromotionDialog extends PromotionCodeDialog {

    public AppOfTheDayPromotionDialog(Context context) {
        super(
                context,
                new AppOfTheDayPromotionManager(new Settings(context), context)
        );

        // The negative button is registered with this dialog as its listener, as the inherited
        // neutral and positive buttons are.
        String dontShowAgainButtonTitle = (String)getContext().getText(R.string.dialog_appoftheday_button_dont_show_again);
        this.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                dontShowAgainButtonTitle,
                this
        );
    }

    @Override
    public void show() {
        Context context = getContext();
        Settings settings = new Settings(context.getApplicationContext());

        String dialogId = (String)context.getText(R.string.dialog_id_appoftheday);
        // The flag is read again on every call, so a value written by onNegativeButtonClicked
        // takes effect on the very next show.
        boolean shouldShowDialog = !settings.getNeverShowAgainStatus(dialogId).read();

        if(shouldShowDialog)
            super.show();
    }

    @Override
    protected void onNegativeButtonClicked() {
        super.onNeutralButtonClicked();

        Context context = getContext();
        String dialogId = (String)context.getText(R.string.dialog_id_appoftheday);
        Settings settings = new Settings(context.getApplicationContext());
        // This stores true under the same id that show reads, so every later show call on any
        // instance skips super.show.
        settings.getNeverShowAgainStatus(dialogId).write(true);

        this.dismiss();
    }

}
