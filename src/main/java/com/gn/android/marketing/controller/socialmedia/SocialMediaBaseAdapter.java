/*
 * Feeds a list view with a fixed set of social media pages. The constructor checks the context,
 * fetches the layout inflater and builds four SocialMediaPage entries in order. getCount, getItem
 * and getView all index into that one list. getView reuses recycled rows by binding them to the
 * page at the requested position.
 */
package com.gn.android.marketing.controller.socialmedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class SocialMediaBaseAdapter extends BaseAdapter {

    private final Context                   context;
    private final ArrayList<SocialMediaPage>    pages;
    private final LayoutInflater            inflater;


    public SocialMediaBaseAdapter(Context context) {

        super();

        // A null context is rejected up front because the inflater lookup below and every new row
        // depend on it.
        if(context == null) {
            throw new ArgumentNullException();
        }

        this.context = context;

        // getSystemService may return null; construction then fails instead of leaving the
        // inflater unset, since getView hands it to every new row.
        final LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(inflater == null) {
            throw new RuntimeException("The social media page adapter not been created, because the layout inflator could not been retrieved.");
        }
        else {
            this.inflater = inflater;
        }

        // The URLs are fixed literals, so MalformedURLException is wrapped in an unchecked
        // exception instead of being declared on the constructor.
        try {
            // The order of the add calls below is the order of the rows in the list.
            pages = new ArrayList<>();

            final URL facebookUrl = new URL("https://facebook.com/exampledev");
            final SocialMediaPage facebookPage = new SocialMediaPage("Facebook", "Follow me on Facebook", R.drawable.marketing_social_media_facebook_icon, facebookUrl);
            pages.add(facebookPage);

            final URL twitterUrl = new URL("https://twitter.com/exampledev");
            final SocialMediaPage twitterPage = new SocialMediaPage("Twitter", "Follow me on Twitter", R.drawable.marketing_social_media_twitter_icon, twitterUrl);
            pages.add(twitterPage);

            final URL googlePlusUrl = new URL("https://plus.google.com/100000000000000000000");
            final SocialMediaPage googlePlusPage = new SocialMediaPage("Google+", "Follow me on Google+", R.drawable.marketing_social_media_googleplus_icon, googlePlusUrl);
            pages.add(googlePlusPage);

            final URL pinterestUrl = new URL("http://pinterest.com/exampledev/");
            final SocialMediaPage pinterestPage = new SocialMediaPage("Pinterest", "Follow me on Pinterest", R.drawable.marketing_social_media_pinterest_icon, pinterestUrl);
            pages.add(pinterestPage);
        }
        catch(MalformedURLException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }


    public Context getContext() {

        return this.context;
    }


    /**
     * Returns the adapter's own list rather than a copy, so changes made through it change what
     * the adapter shows.
     */
    public ArrayList<SocialMediaPage> getPages() {

        return this.pages;
    }


    public LayoutInflater getInflater() {

        return this.inflater;
    }


    @Override
    public int getCount() {

        return getPages().size();
    }


    @Override
    public Object getItem(int position) {

        return getPages().get(position);
    }


    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so an id names the same page only while the list keeps
        // the order built in the constructor.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SocialMediaListViewItem listItem;

        // convertView is null when the list has no row to recycle; otherwise it is cast, because
        // this adapter only ever creates SocialMediaListViewItem rows.
        if(convertView == null) {
            listItem = new SocialMediaListViewItem(getContext(), getInflater());
        }
        else {
            listItem = (SocialMediaListViewItem)convertView;
        }

        // The page is bound again on every call, because a recycled row still shows the page it
        // held before.
        final SocialMediaPage page = getPages().get(position);
        listItem.setPage(page);

        return listItem;
    }
}
