package com.gn.android.marketing.model.marketing;

import android.content.Context;
import android.content.Intent;

import com.gn.android.common.model.app.App;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.common.model.bug.EmailReportSender;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * Builds share intents and a share email. Each carries the app name, the company name and two
 * links.
 */
public class RecommendationManager {

    /**
     * The empty list of recipients for the share email.
     */
    public static final String[] NO_RECIPIENTS_ARRAY = new String[0];


    /**
     * The context instance.
     */
    private final Context context;


    /**
     * The name of the app.
     */
    private final String appName;


    /**
     * The name of the company who published the app.
     */
    private final String companyName;


    /**
     * The recommendation manager for the current app.
     *
     * @param context
     *            The context instance is needed to get the resources and start the intents.
     *
     * @throws ArgumentNullException
     *            If the context is null.
     */
    public RecommendationManager(Context context) {

        // Arguments are evaluated left to right, so a null context throws ArgumentNullException
        // from getAppName before getResources is reached. The company name resource must be plain
        // text, since the CharSequence from getText is cast to String.
        this(context, getAppName(context), (String)context.getResources().getText(R.string.common_app_company_name));
    }


    /**
     * The recommendation manager for the app with the passed name.
     *
     * @param context
     *            The context instance is needed to get the resources and start the intents.
     * @param appName
     *            The name of the app.
     * @param companyName
     *            The name of the company who published the app.
     *
     * @throws ArgumentNullException
     *            If the context, app-name or company-name is null.
     */
    public RecommendationManager(Context context, String appName, String companyName) {

        if(context == null) {
            throw new ArgumentNullException();
        }

        if(appName == null) {
            throw new ArgumentNullException();
        }

        if(companyName == null) {
            throw new ArgumentNullException();
        }

        this.context = context;
        this.appName = appName;
        this.companyName = companyName;
    }


    /**
     * The context instance.
     *
     * @return The context instance.
     */
    private Context getContext() {

        return this.context;
    }


    /**
     * The name of the app.
     *
     * @return The name of the app.
     */
    private String getAppName() {

        return this.appName;
    }


    /**
     * The name of the company who published the app.
     *
     * @return The name of the company who published the app.
     */
    private String getCompanyName() {

        return this.companyName;
    }


    /**
     * Sends the share message via email.
     */
    public void shareAppViaEmail() {

        // The email is rebuilt on every call, so the links and names reflect their values at send
        // time.
        createEmailReportSender().send();
    }


    /**
     * Sends the share intent as a chooser to the user to choose the software to handle the intent.
     */
    public void shareAppViaChooser() {

        // The chooser wraps createShareIntent, and that intent carries FLAG_ACTIVITY_NEW_TASK. The
        // chooser itself needs the flag too to start from a non-Activity context.
        final Intent chooser = createShareIntentWithChooser();
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
    }


    /**
     * Sends the share intent.
     */
    public void shareApp() {

        getContext().startActivity(createShareIntent());
    }


    /**
     * This is the same wording as the email body without the greeting and sign-off. The two are
     * built separately, so a wording change must be made in both.
     */
    private String createText() {

        final String appName = getAppName();
        final String companyName = getCompanyName();

        final AppWebsiteOpener opener = new AppWebsiteOpener(getContext());
        final String httpUrl = opener.createBrowserUrl();
        final String storeUrl = opener.createAppStoreUrl();

        final String text = "Do you know the app " + appName + " from " + companyName + "? I use it and it's amazing.\n" + "\n" + "Link for pc:\n" + httpUrl + "\n" + "\n" + "Link for smartphone:\n" + storeUrl;

        return text;
    }


    private String createSubject() {

        final String appName = getAppName();

        String subject;

        // An empty app name gets a subject without it. For example, "Maps" gives "Amazing app:
        // exampledev Maps".
        if(appName.length() == 0) {
            subject = "Amazing app from exampledev!";
        }
        else {
            subject = "Amazing app: exampledev " + appName;
        }

        return subject;
    }


    public Intent createShareIntent() {

        final Intent intent = new Intent(Intent.ACTION_SEND);
        // Needed so the intent can be started from a non-Activity context, as shareApp does with
        // the stored context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, createSubject());
        intent.putExtra(Intent.EXTRA_TEXT, createText());

        return intent;
    }


    public Intent createShareIntentWithChooser() {

        final Intent chooser = Intent.createChooser(createShareIntent(), "Share App");

        return chooser;
    }


    public Intent createEmailShareIntent() {

        // This returns the intent only. Nothing is sent, unlike shareAppViaEmail.
        final Intent emailShareIntent = createEmailReportSender().createSendIntent();

        return emailShareIntent;
    }


    private EmailReportSender createEmailReportSender() {

        final String appName = getAppName();
        final String companyName = getCompanyName();

        final String subject = createSubject();

        final AppWebsiteOpener opener = new AppWebsiteOpener(getContext());
        final String httpUrl = opener.createBrowserUrl();
        final String storeUrl = opener.createAppStoreUrl();

        final String text = "Hi,\n" + "\n" + "do you know the app " + appName + " from " + companyName + "? I use it and it's amazing.\n" + "\n" + "Link for pc:\n" + httpUrl + "\n" + "\n" + "Link for smartphone:\n" + storeUrl + "\n" + "\n" + "See you";

        final EmailReportSender sender = new EmailReportSender(getContext(), NO_RECIPIENTS_ARRAY, subject, text);

        return sender;
    }


    /**
     * Gives the name of the app.
     *
     * @param context
     *            The context instance to read the app name.
     *
     * @return The name of the app.
     *
     * @exception ArgumentNullException
     *            If the context is null.
     */
    public static String getAppName(Context context) {

        if(context == null) {
            throw new ArgumentNullException();
        }
        else {
            // A new App is built and loaded on every call, and the name is read only after
            // loadInfos.
            final App app = new App(context);
            app.loadInfos();
            final String name = app.getName();

            return name;
        }
    }
}
