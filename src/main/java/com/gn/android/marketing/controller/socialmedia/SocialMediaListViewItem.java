/*
 * A list row that displays one SocialMediaPage and can open that page's URL in a browser. setPage
 * copies the page's name, description and icon into the inherited row widgets. The text and icon
 * match the page that openWebsite uses only when the page is changed through setPage.
 */
package com.gn.android.marketing.controller.socialmedia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gn.android.marketing.controller.SimpleListViewItem;

public class SocialMediaListViewItem extends SimpleListViewItem {

    private SocialMediaPage page;


    public SocialMediaListViewItem(Context context) {

        super(context);

        // Each constructor starts with no page; setPage(null) leaves the inherited name,
        // description and icon as the superclass set them.
        setPage(null);
    }


    public SocialMediaListViewItem(Context context, LayoutInflater inflater) {

        super(context, inflater);

        setPage(null);
    }


    public SocialMediaListViewItem(Context context, AttributeSet attrs) {

        super(context, attrs);

        setPage(null);
    }


    public SocialMediaListViewItem(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        setPage(null);
    }


    public SocialMediaPage getPage() {

        return this.page;
    }


    public void setPage(SocialMediaPage page) {

        this.page = page;

        // A null page only clears the field; the row keeps showing whatever the previous page
        // wrote.
        if(page != null) {
            setName(page.getName());
            setDescription(page.getDescription());
            // getIcon holds a drawable resource id, which is resolved through this view's context.
            setIcon(getContext().getResources().getDrawable(page.getIcon()));
        }
    }


    public void openWebsite() {

        if(getPage() == null) {
            throw new RuntimeException("The social media website could not been opened, because no page instance is set in the SocialMediaListViewItem.");
        }
        else {
            // The java.net.URL is turned into its string form and parsed as an Android Uri,
            // because the view intent needs a Uri.
            final Uri uri = Uri.parse(getPage().getUrl().toExternalForm());
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the view's context is
            // not an Activity.
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(browserIntent);
        }
    }
}
