package com.gn.android.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.gn.android.common.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * Shows a web site in a WebView.
 *
 */
public class WebViewActivity extends BaseActivity {

    /*----------------------------------------------------------------------------------------*/
    //Constants

    /**
     * The tag which defines the url of the shown web page.
     */
    public final static String WEBPAGE_URL="WebpageURL";

    /**
     * The tag which defines the title of the shown web page.
     */
    public final static String WEBPAGE_TITLE="WebpageTitle";

    /*----------------------------------------------------------------------------------------*/
    //Methods

    /**
     * Opens the passed web page in a new web view activity.
     *
     * @param title The title of the web page.
     * @param uri The uri of the web page.
     * @param context The context, which starts the activity.
     */
    public static void openActivity(final String title, final Uri uri, final Context context) {
        if(title == null || uri == null || context == null) {
            throw new ArgumentNullException();
        }

        Intent intent=new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.WEBPAGE_TITLE, title);
        intent.putExtra(WebViewActivity.WEBPAGE_URL, uri.toString());
        // A context outside an activity has no task, which the activity could be started in.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState) {
        /*empty*/
    }

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        //Set content
        setContentView(R.layout.activity_webview);

        //Get extras
        Bundle extras=getIntent().getExtras();
        // Both a missing extras bundle and a missing URL stop the activity during creation instead
        // of showing a blank page, so callers must always put WEBPAGE_URL into the intent.
        if(extras == null) {
            throw new RuntimeException("The web activity could not been started, because no url was passed.");
        }

        //Get url
        String url=extras.getString(WebViewActivity.WEBPAGE_URL);
        if(url == null) {
            throw new RuntimeException("The web activity could not been started, because the passed url is null.");
        }

        //Show url
        WebView webView=(WebView)findViewById(R.id.webview_activity_webview);
        // The black background is set before loading, so it shows until the page paints its own
        // content.
        webView.setBackgroundColor(Color.BLACK);
        webView.loadUrl(url);

        //Set title
        String title=(String)extras.get(WebViewActivity.WEBPAGE_TITLE);
        // The title is optional; an absent title becomes the empty string so setTitle never
        // receives null. A non-String value stored under WEBPAGE_TITLE fails the cast with
        // ClassCastException.
        if(title == null) {
            title="";
        }
        setTitle(title);
    }

    @Override
    protected void onDestroyDelegate() {
        /*empty*/
    }

    @Override
    protected void onStartDelegate() {
        /*empty*/
    }

    @Override
    protected void onResumeDelegate() {
        /*empty*/
    }

    @Override
    protected void onPauseDelegate() {
        /*empty*/
    }

    @Override
    protected void onStopDelegate() {
        /*empty*/
    }

    @Override
    public boolean onCreateOptionsMenuDelegate(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelectedDelegate(MenuItem item) {
        return true;
    }

    /**
     * Returns true without calling the superclass implementation or adding any items.
     */
    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        return true;
    }

    @Override
    public boolean onMenuOpened( int featureId, Menu menu ) {
        return true;
    }

    /**
     * Every startActivity call made from this activity goes through startActivityNoErrorHandling
     * instead of the inherited implementation.
     */
    @Override
    public void startActivity(Intent intent) {
        startActivityNoErrorHandling(intent);
    }

}
