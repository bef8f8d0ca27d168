/*
 * Fragment hosting the rating layout. It looks up the layout's TallGooglePlusView when the view is
 * created and initializes that view each time the fragment resumes. The field carries the view
 * reference from onCreateViewDelegate to onResumeDelegate. Every other lifecycle delegate is
 * empty.
 */
package com.gn.android.marketing.controller.rate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.gn.android.common.controller.BaseFragment;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * A fragment to rate an app.
 */
public class RateFragment extends BaseFragment {

    /**
     * The field is null until onCreateViewDelegate runs. Because the setter rejects null, a layout
     * without this view fails during view creation with ArgumentNullException rather than later in
     * onResumeDelegate.
     */
    private TallGooglePlusView googlePlusView;

    public RateFragment() {
        this.setTitle("Rating");
    }



    public TallGooglePlusView getGooglePlusView() {
        return googlePlusView;
    }
    public void setGooglePlusView(TallGooglePlusView value) {
        if(value == null)
            throw new ArgumentNullException();

        googlePlusView = value;
    }



    @Override
    public void onAttachDelegate(Activity activity) {
        // nothing to do
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        // nothing to do
    }

    @Override
    public View onCreateViewDelegate(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        if(inflater == null)
            throw new ArgumentNullException();

        // The cast requires fragment_rate's root to be a ScrollView; any other root type throws
        // ClassCastException here.
        ScrollView rootView = (ScrollView)inflater.inflate(R.layout.fragment_rate, container, false);

        TallGooglePlusView googlePlusView = (TallGooglePlusView)rootView.findViewById(R.id.fragment_rate_listview_item_tallgoogleplusview);
        this.setGooglePlusView(googlePlusView);

        return rootView;
    }

    @Override
    public void onActivityCreatedDelegate(Bundle savedInstanceState) {
        // nothing to do
    }

    @Override
    public void onStartDelegate() {
        // nothing to do
    }

    @Override
    public void onResumeDelegate() {
        // This runs on every resume, not only the first, so the +1 button is rebound to the market
        // URL each time the fragment returns to the foreground. It relies on onCreateViewDelegate
        // having stored the view.
        this.getGooglePlusView().initialize();
    }

    @Override
    public void onPauseDelegate() {
        // nothing to do
    }

    @Override
    public void onStopDelegate() {
        // nothing to do
    }

    @Override
    public void onDestroyViewDelegate() {
        // nothing to do
    }

    @Override
    public void onDestroyDelegate() {
        // nothing to do
    }

    @Override
    public void onDetachDelegate() {
        // nothing to do
    }

}
