/*
 * Dialog with a text field in which the user writes to support. Send trims the text and, if
 * anything is left, e-mails it to the support address through EmailReportSender and dismisses the
 * dialog; Cancel only dismisses. An empty text shows a toast and returns before anything is sent
 * or dismissed.
 */
package com.gn.android.common.controller.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gn.android.common.R;
import com.gn.android.common.model.bug.EmailReportSender;

/**
 * A dialog, in which the user writes a message to the support, which is sent by e-mail.
 */
public class ContactDialog extends BaseDialog {

    /**
     * The field looked up in the inflated layout; never null after construction.
     */
    private final EditText supportTextView;

    public ContactDialog(final Context context) {
        super((String) context.getText(R.string.contact_dialog_title), context);

        // Inflated without a parent; setView attaches it to the dialog.
        final View view = this.getLayoutInflater().inflate(R.layout.dialog_contact, null);
        this.setView(view);

        this.supportTextView = (EditText) view.findViewById(R.id.contact_view_support_text);
        // Checked at once, so a layout without the id fails here instead of on the first Send.
        if (this.supportTextView == null) throw new RuntimeException(
                "The contact dialog could not been created, because the support text view could not been retrieved.");

        this.setIcon(android.R.drawable.ic_dialog_email);
        this.setCancelable(true);

        final String sendButtonText = (String) this.getContext().getText(R.string.contact_dialog_button_send);
        this.setButton(BUTTON_POSITIVE, sendButtonText, this);

        final String cancelButtonText = (String) this.getContext().getText(R.string.contact_dialog_button_cancel);
        // Cancel uses the neutral slot, not the negative one, so onNeutralButtonClicked handles
        // it.
        this.setButton(BUTTON_NEUTRAL, cancelButtonText, this);
    }

    private EditText getSupportTextView() {
        return this.supportTextView;
    }

    @Override
    protected void onPositiveButtonClicked() {
        super.onPositiveButtonClicked();

        // For example "  hi \n" becomes "hi"; text of only whitespace becomes empty and nothing is
        // sent.
        final String supportText = this.getSupportTextView().getText().toString().trim();
        if (supportText.isEmpty()) {
            // Nothing is sent without a message.
            Toast.makeText(this.getContext(), R.string.contact_dialog_no_text_entered_error, Toast.LENGTH_LONG).show();
            return;
        }

        final String[] recipients = {(String) this.getContext().getText(R.string.support_email_address)};
        // EmailReportSender builds the subject from the context and the word "Contact".
        final String subject = EmailReportSender.createSubject(this.getContext(), "Contact");
        final EmailReportSender sender = new EmailReportSender(this.getContext(), recipients, subject, supportText);
        sender.send();

        this.dismiss();
    }

    @Override
    protected void onNeutralButtonClicked() {
        super.onNeutralButtonClicked();

        this.dismiss();
    }

}
