/*
 * Builds an e-mail intent from fixed recipients, subject, body and attachment URIs, and starts the
 * mail activity with it. The constructor rejects any null argument, so createSendIntent uses every
 * field without checks. The short constructor passes an empty list, which leads to a plain single
 * send. createSubject and formatDate are static helpers for composing the subject and body text
 * before an instance is made.
 */
package com.gn.android.common.model.bug;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gn.android.common.model.app.App;
import com.gn.common.exception.ArgumentNullException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Sends a report by e-mail, with the e-mail app the user chooses.
 */
public class EmailReportSender {

    // ================================== FIELDS ==================================

    private final Context context;

    /**
     * Stored as passed, not copied, so changes the caller makes to the array before
     * createSendIntent show up in the intent.
     */
    private final String[] recipients;

    private final String subject;

    private final String body;

    private final List<Uri> attachmentUris;

    // ================================ CONSTRUCTORS ==============================

    public EmailReportSender(Context context, String[] recipients, String subject, String body) {
        this(context, recipients, subject, body, new ArrayList<Uri>());
    }

    public EmailReportSender(Context context, String[] recipients, String subject, String body, List<Uri> attachmentUris) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        if (recipients == null) {
            throw new ArgumentNullException();
        }
        if (subject == null) {
            throw new ArgumentNullException();
        }
        if (body == null) {
            throw new ArgumentNullException();
        }
        if (attachmentUris == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.recipients = recipients;
        this.subject = subject;
        this.body = body;
        this.attachmentUris = attachmentUris;
    }

    // ================================= METHODS ==================================

    /**
     * Creates the subject of a report of this app: the app name and version, followed by the passed subject part.
     */
    public static String createSubject(Context context, String subjectPart) {
        if (context == null) {
            throw new ArgumentNullException();
        }
        if (subjectPart == null) {
            throw new ArgumentNullException();
        }

        // The app infos are loaded before name and version are read. For name "Demo", version
        // "1.0" and part "Crash" the result is "Demo 1.0 - Crash".
        App app = new App(context);
        app.loadInfos();
        return app.getName() + " " + app.getVersionName() + " - " + subjectPart;
    }

    public static String formatDate(Date date) {
        if (date == null) {
            throw new ArgumentNullException();
        }

        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // English locale keeps the output independent of the device locale, and Z appends the
        // numeric zone offset, such as +0100.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH).format(date);
    }

    /**
     * Creates the intent, which hands the e-mail with its attachments to an e-mail app.
     */
    public Intent createSendIntent() {
        Intent intent;
        // No attachment means ACTION_SEND, while even a single attachment takes
        // ACTION_SEND_MULTIPLE. Its EXTRA_STREAM must be an ArrayList, so the list is copied into
        // one.
        if (this.attachmentUris.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(this.attachmentUris));
        }
        // The message/rfc822 type asks for apps that handle mail rather than any text sharer.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, this.recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, this.subject);
        intent.putExtra(Intent.EXTRA_TEXT, this.body);
        // The sender may be used from a context which is no activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void send() {
        // Starts the intent directly, without a chooser; if no app handles it, startActivity
        // throws ActivityNotFoundException.
        this.context.startActivity(this.createSendIntent());
    }

}
