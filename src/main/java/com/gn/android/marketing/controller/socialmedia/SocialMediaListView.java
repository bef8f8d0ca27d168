/*
 * A list that shows a "Follow Me" header above the social media pages and opens a page's website
 * when its row is tapped. Every constructor funnels into init, which adds the header, sets the
 * adapter and registers the click listener, in that order.
 */
package com.gn.android.marketing.controller.socialmedia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gn.android.marketing.controller.ListViewHeader;

public class SocialMediaListView extends ListView implements AdapterView.OnItemClickListener {

    public SocialMediaListView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init();
    }


    public SocialMediaListView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }


    public SocialMediaListView(Context context) {

        super(context);

        init();
    }


    private void init() {

        final ListViewHeader headerView = new ListViewHeader(getContext());
        headerView.setHeaderText("Follow Me");
        // The header is added before setAdapter, which keeps this working on platform versions
        // that reject headers added after an adapter is set.
        this.addHeaderView(headerView);

        this.setAdapter(new SocialMediaBaseAdapter(getContext()));
        this.setOnItemClickListener(this);

        this.setDivider(null);
        this.setDividerHeight(0);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Taps on the header row also arrive here at position 0; the instanceof check skips them,
        // because only page rows can open a website.
        if(view instanceof SocialMediaListViewItem) {
            final SocialMediaListViewItem listItem = (SocialMediaListViewItem)view;
            listItem.openWebsite();
        }
    }
}
