package com.gn.android.common.model.bug;

import android.content.Context;
import android.net.Uri;

import com.gn.android.common.model.information.BuildInformation;
import com.gn.android.common.model.information.Information;
import com.gn.common.exception.ArgumentNullException;
import com.gn.common.utility.PropertiesPrinter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Builds a bug report email and hands it to EmailReportSender. The subject carries device maker,
 * model and exception type. The body holds the user comment, dates, stack trace and device
 * information.
 */
public class BugEmailReportSender {

    private static final String HEADER_SEPARATOR = "===========================";

    // ================================== FIELDS ==================================

    private final Context context;

    private final String[] recipients;

    private final Date appStartDate;

    private final Date crashDate;

    private final String userComment;

    private final Throwable exception;

    private final String subjectPart;

    // ================================= PROPERTIES ===============================

    public Context getContext() {
        return context;
    }

    public String[] getRecipients() {
        return recipients;
    }

    public Date getAppStartDate() {
        return appStartDate;
    }

    public Date getCrashDate() {
        return crashDate;
    }

    public String getUserComment() {
        return userComment;
    }

    public String createSubject() {
        StringBuilder subjectBuffer = new StringBuilder(100);
        BuildInformation buildInformation = new BuildInformation();
        Properties properties = buildInformation.getBuildInformationProperties();
        String manufacturer = properties.getProperty("manufacturer");
        // A missing, empty or "unknown" manufacturer (in any letter case) is left out of the
        // subject instead of being printed.
        if ((manufacturer == null) || (manufacturer.length() == 0) || manufacturer.toLowerCase(Locale.ENGLISH).equals("unknown")) {
        } else {
            subjectBuffer.append(manufacturer);
        }
        String model = properties.getProperty("model");
        // When the model is unusable, the product property is tried before the model is dropped.
        if ((model == null) || (model.length() == 0) || model.toLowerCase(Locale.ENGLISH).equals("unknown")) {
            model = properties.getProperty("product");
        }
        if ((model == null) || (model.length() == 0) || model.toLowerCase(Locale.ENGLISH).equals("unknown")) {
        } else {
            // The space is added only when a manufacturer is already present, so the device part
            // never starts with a blank.
            if (subjectBuffer.length() == 0) {
            } else {
                subjectBuffer.append(" ");
            }
            subjectBuffer.append(model);
        }
        String subject;
        // Example: with manufacturer "A", model "B" and an IllegalStateException, this gives
        // "<subjectPart>: A B, IllegalStateException". With neither name set, the result is
        // "<subjectPart>: , IllegalStateException".
        if (getException() == null) {
            subject = this.subjectPart + ": " + subjectBuffer;
        } else {
            String exceptionName = getException().getClass().getSimpleName();
            subject = this.subjectPart + ": " + subjectBuffer + ", " + exceptionName;
        }
        return subject;
    }

    public Throwable getException() {
        return exception;
    }

    // ================================ CONSTRUCTORS ==============================

    /**
     * @param userComment
     *            the comment to use.
     * @param supportEmailAddress
     *            the recipient to use.
     * @param exception
     *            the exception to use.
     * @param appStartDate
     *            the date when the apps has been started.
     * @param crashDate
     *            may be null.
     * @param context
     *            the context to use.
     *
     * @exception ArgumentNullException
     *                is thrown, if one of the following conditions is true:
     *                a) userComment is null
     *                b) context is null
     */
    public BugEmailReportSender(String userComment, String supportEmailAddress, Throwable exception, Date appStartDate, Date crashDate,
                                Context context) {
        // "Bug Report" is the subject part used when the caller gives none.
        this("Bug Report", userComment, supportEmailAddress, exception, appStartDate, crashDate, context);
    }

    /**
     * @param subjectPart
     *            the subject to use.
     * @param userComment
     *            the comment to use.
     * @param supportEmailAddress
     *            the recipient to use.
     * @param exception
     *            the exception to use.
     * @param appStartDate
     *            the date when the apps has been started.
     * @param crashDate
     *            may be null.
     * @param context
     *            the context to use.
     *
     * @exception ArgumentNullException
     *                is thrown, if one of the following conditions is true:
     *                a) userComment is null
     *                b) context is null
     */
    public BugEmailReportSender(String subjectPart, String userComment, String supportEmailAddress, Throwable exception, Date appStartDate,
                                Date crashDate, Context context) {
        // The single address becomes a one-element array. A null address is not rejected, because
        // the array itself is non-null.
        this(subjectPart, userComment, new String[] { supportEmailAddress }, exception, appStartDate, crashDate, context);
    }

    /**
     * @param subjectPart
     *            the subject to use.
     * @param userComment
     *            the comment to use.
     * @param recipients
     *            the recipient to use.
     * @param exception
     *            the exception to use.
     * @param appStartDate
     *            the date when the apps has been started.
     * @param crashDate
     *            may be null.
     * @param context
     *            the context to use.
     *
     * @exception ArgumentNullException
     *                is thrown, if one of the following conditions is true:
     *                a) recipients is null
     *                b) userComment is null
     *                c) context is null
     */
    public BugEmailReportSender(String subjectPart, String userComment, String[] recipients, Throwable exception, Date appStartDate,
                                Date crashDate, Context context) {
        // Only context, recipients and userComment are required. The exception and both dates may
        // be null and are printed as "null" or an empty value in the body.
        if (context == null) {
            throw new ArgumentNullException();
        }
        if (recipients == null) {
            throw new ArgumentNullException();
        }
        if (userComment == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.recipients = recipients;
        this.appStartDate = appStartDate;
        this.crashDate = crashDate;
        this.userComment = userComment;
        this.exception = exception;

        // The subject part is resolved once, here. createSubject later only appends device and
        // exception details to it.
        this.subjectPart = EmailReportSender.createSubject(context, subjectPart);
    }

    // ================================= METHODS ==================================

    public void send() {
        String body = createBody();

        // The report is always sent with an empty attachment list.
        List<Uri> attachmentUris = new ArrayList<Uri>();

        EmailReportSender emailSender = new EmailReportSender(getContext(), getRecipients(), createSubject(),
                body, attachmentUris);
        emailSender.send();
    }

    /**
     * The body has three sections: comment and dates, stack trace, then device information. Each
     * section starts with a header from createBodyHeader.
     */
    private String createBody() {
        String stackTrace;
        if (getException() == null) {
            stackTrace = "null";
        } else {
            stackTrace = createStackTrace(getException());
            // The trace falls back to the exception message, then to the canonical class name, so
            // the section is not left blank. The literal "null" counts as empty here.
            if ((stackTrace == null) || stackTrace.equals("null") || (stackTrace.length() == 0)) {
                stackTrace = getException().getMessage();
            }
            if ((stackTrace == null) || stackTrace.equals("null") || (stackTrace.length() == 0)) {
                stackTrace = getException().getClass().getCanonicalName();
            }
        }

        String userAppStartDate;
        // A missing date leaves nothing after "app start date = ", rather than printing "null".
        if (getAppStartDate() == null) {
            userAppStartDate = "";
        } else {
            userAppStartDate = EmailReportSender.formatDate(getAppStartDate());
        }

        String userCrashDate;
        if (getCrashDate() == null) {
            userCrashDate = "";
        } else {
            userCrashDate = EmailReportSender.formatDate(getCrashDate());
        }

        String userComment;
        if (getUserComment() == null) {
            userComment = "";
        } else {
            userComment = getUserComment();
        }

        String subject = createSubject();
        // 21000 is only an initial capacity. Longer stack traces or property lists grow the
        // buffer.
        StringBuilder bodyBuffer = new StringBuilder(21000);
        bodyBuffer.append(createBodyHeader(subject));
        bodyBuffer.append("\n");
        bodyBuffer.append("user comment = ");
        bodyBuffer.append(userComment);
        bodyBuffer.append("\n");
        bodyBuffer.append("app start date = ");
        bodyBuffer.append(userAppStartDate);
        bodyBuffer.append("\n");
        bodyBuffer.append("crash date = ");
        bodyBuffer.append(userCrashDate);
        bodyBuffer.append("\n");
        bodyBuffer.append("\n");
        bodyBuffer.append(createBodyHeader("Stack Trace"));
        bodyBuffer.append("\n");
        bodyBuffer.append(stackTrace);
        bodyBuffer.append("\n");
        bodyBuffer.append("\n");

        PropertiesPrinter propertiesPrinter = new PropertiesPrinter();
        Information informationProvider = new Information(getContext());
        Properties properties = informationProvider.getInformationProperties();
        String systemProperties = propertiesPrinter.createString(properties);

        bodyBuffer.append(createBodyHeader("Device Information"));
        bodyBuffer.append("\n");
        bodyBuffer.append(systemProperties);
        bodyBuffer.append("\n");
        bodyBuffer.append("\n");

        // The trim removes the blank lines appended after the last section.
        return bodyBuffer.toString().trim();
    }

    /**
     * The title sits between two separator lines, for example "=====...\nStack Trace\n=====...".
     */
    private static String createBodyHeader(String title) {
        if (title == null) {
            throw new ArgumentNullException();
        }

        String header = HEADER_SEPARATOR + "\n" + title + "\n" + HEADER_SEPARATOR;
        return header;
    }

    /**
     * Prints the full trace, including causes, into a string. A null throwable yields "null",
     * which createBody treats as empty.
     */
    private String createStackTrace(Throwable throwable) {
        String stackTrace;
        if (throwable == null) {
            stackTrace = "null";
        } else {
            StringWriter result = new StringWriter();
            PrintWriter writer = new PrintWriter(result);
            throwable.printStackTrace(writer);
            stackTrace = result.toString();
        }

        return stackTrace;
    }

}
