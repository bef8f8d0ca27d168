/*
 * Shows a dialog where the user types a promotion code, then hands that code to a
 * PromotionManagerInterface for checking. The constructor inflates the layout, makes the dialog
 * the text watcher of the code field and assigns a neutral cancel button and a positive ok button.
 * AlertDialog creates its button widgets when it is shown, so show fetches them and disables ok.
 * Each edit then enables ok only for non-blank text. On the positive click, a valid code shows a
 * success message, is processed, is reported to the optional listener and closes the dialog. An
 * invalid code shows an error message and leaves the dialog open.
 */
package com.gn.android.marketing.controller.promotion;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gn.android.common.controller.dialog.BaseDialog;
import com.gn.android.common.controller.dialog.MessageDialog;
import com.gn.android.marketing.lib.R;
import com.gn.android.marketing.model.marketing.promotion.PromotionManagerInterface;
import com.gn.common.exception.ArgumentNullException;

/**
 * A promotion code dialog.
 */
public class PromotionCodeDialog extends BaseDialog implements TextWatcher {


    private final EditText codeTextView;

    /**
     * Both fields stay null until show calls initButtons, and onTextChanged dereferences okButton,
     * so the code field must only be edited after show has run.
     */
    private Button okButton;
    private Button cancelButton;
    private final PromotionManagerInterface promotionManager;
    /**
     * This is optional: null, which the constructor sets, means a valid code is processed without
     * notifying anyone.
     */
    private PromotionCodeDialogListener promotionListener;



    public PromotionCodeDialog(Context context, PromotionManagerInterface promotionManager) {
        super((String)context.getText(R.string.dialog_promotion_code_title), context);

        if(context == null)
            throw new ArgumentNullException();
        if(promotionManager == null)
            throw new ArgumentNullException();

        this.promotionManager = promotionManager;

        // The layout is inflated without a parent and handed to setView, which attaches it to the
        // dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_promotion_code, null);
        if(view == null)
            throw new RuntimeException("The promotion code dialog could not been created, because the layout could not been inflated.");
        this.setView(view);

        this.codeTextView = (EditText)view.findViewById(R.id.dialog_promotion_code_edittext);
        if(codeTextView == null)
            throw new RuntimeException("The promotion code dialog could not been created, because the code text view could not been retrieved.");

        // With this registration, onTextChanged keeps the ok button's enabled state in step with
        // the field's content.
        this.codeTextView.addTextChangedListener(this);

        this.setIcon(android.R.drawable.ic_dialog_info);
        this.setCancelable(true);

        this.setPromotionListener(null);

        // The neutral slot serves as the cancel button, and initButtons later fetches it by
        // BUTTON_NEUTRAL, so the two constants must agree.
        String neutralButtonTitle = (String) this.getContext().getText(R.string.dialog_promotion_code_button_cancel);
        this.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                neutralButtonTitle,
                this
        );

        // The positive slot serves as the ok button and triggers onPositiveButtonClicked, where
        // the code is evaluated.
        String positiveButtonTitle = (String) this.getContext().getText(R.string.dialog_promotion_code_button_ok);
        this.setButton(
                AlertDialog.BUTTON_POSITIVE,
                positiveButtonTitle,
                this
        );
    }



    /**
     * Returns the code text view.
     * @return The view is returned.
     */
    public EditText getCodeTextView() {
        return codeTextView;
    }

    /**
     * Returns the ok button.
     * @return The button is returned.
     */
    public Button getOkButton() {
        return okButton;
    }

    /**
     * Sets the ok button.
     * @param value The button must be set.
     */
    public void setOkButton(Button value) {
        if(value == null)
            throw new ArgumentNullException();

        okButton = value;
    }

    /**
     * Returns the cancel button.
     * @return The button is returned.
     */
    public Button getCancelButton() {
        return cancelButton;
    }

    /**
     * Sets the cancel button.
     * @param value The button must be set.
     */
    public void setCancelButton(Button value) {
        if(value == null)
            throw new ArgumentNullException();

        cancelButton = value;
    }

    /**
     * Returns the promotion manager.
     * @return The manager is returned.
     */
    public PromotionManagerInterface getPromotionManager() {
        return promotionManager;
    }

    /**
     * Returns the promotion listener.
     * @return The listener is returned.
     */
    public PromotionCodeDialogListener getPromotionListener() {
        return promotionListener;
    }

    /**
     * Sets the promotion listener.
     * @param value The listener must be set.
     */
    public void setPromotionListener(PromotionCodeDialogListener value) {
        promotionListener = value;
    }

    @Override
    public void show() {
        super.show();
        // The button lookup has to follow super.show, because before the dialog is shown getButton
        // returns null and initButtons would throw.
        this.initButtons();

        // Ok starts disabled even if the field still holds text from an earlier showing, because
        // onTextChanged only fires on later edits.
        this.getOkButton().setEnabled(false);
    }

    /**
     * Looks up the neutral and positive buttons and stores them. The explicit null checks throw a
     * RuntimeException with a message before the setters' own ArgumentNullException could fire.
     */
    private void initButtons() {
        Button cancelButton = this.getButton(AlertDialog.BUTTON_NEUTRAL);
        if(cancelButton == null)
            throw new RuntimeException("The promotion code dialog could not been created, because the cancel button could not been retrieved.");
        this.setCancelButton(cancelButton);

        Button okButton = this.getButton(AlertDialog.BUTTON_POSITIVE);
        if(okButton == null)
            throw new RuntimeException("The promotion code dialog could not been created, because the ok button could not been retrieved.");
        this.setOkButton(okButton);
    }

    /**
     * Evaluates the entered promotion code.
     */
    @Override
    protected void onPositiveButtonClicked() {
        super.onPositiveButtonClicked();

        Editable text = this.getCodeTextView().getText();
        if(text == null)
            throw new RuntimeException("The send button click, could not been executed, because the support editable could not been retrieved.");
        // Trimming makes "  AB12 " validate as "AB12", matching the trimming in onTextChanged,
        // which only enables ok when this string is non-empty.
        String supportText = text.toString().trim();

        PromotionManagerInterface PromotionCodeManager = this.getPromotionManager();
        boolean isPromotionCodeValid = PromotionCodeManager.isPromotionCodeValid(supportText);

        if(isPromotionCodeValid) {
            String dialogTitle = (String) this.getContext().getText(R.string.dialog_promotion_code_is_valid_title);
            String dialogMessage = PromotionCodeManager.getValidPromotionMessage();

            // The steps run in order: success message, then processPromotionCode, then the
            // listener. The listener therefore receives the manager after the code has been
            // processed.
            MessageDialog validDialog = new MessageDialog(dialogTitle, dialogMessage, this.getContext());
            validDialog.show();

            PromotionCodeManager.processPromotionCode(supportText);

            PromotionCodeDialogListener promotionListener =this.getPromotionListener();
            if(promotionListener != null)
                promotionListener.onValidPromotionCodeEntered(PromotionCodeManager);

            // Dismissal happens only on the valid branch, so after an invalid code the user can
            // correct the entry in the same dialog.
            this.dismiss();
        } else {
            String dialogTitle = (String)this.getContext().getText(R.string.dialog_promotion_code_is_invalid_title);
            String dialogMessage = PromotionCodeManager.getInvalidPromotionMessage();

            MessageDialog invalidDialog = new MessageDialog(dialogTitle, dialogMessage, this.getContext());
            invalidDialog.show();
        }
    }

    /**
     * Dismisses the dialog.
     */
    @Override
    protected void onNeutralButtonClicked() {
        super.onNeutralButtonClicked();

        this.dismiss();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace counts as empty: "   " trims to length 0 and disables ok, while " a " trims
        // to "a" and enables it.
        String supportText = s.toString().trim();

        if(supportText.length() == 0)
            this.getOkButton().setEnabled(false);
        else
            this.getOkButton().setEnabled(true);
    }

}
