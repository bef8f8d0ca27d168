package com.gn.android.marketing.controller.socialmedia;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gn.android.common.controller.BaseFragment;

/**
 * Fragment whose only content is the social media list. The title is fixed in the constructor.
 */
public class SocialMediaFragment extends BaseFragment {

    public SocialMediaFragment() {

        super();

        setTitle("Social Media");
    }


    @Override
    public void onAttachDelegate(Activity activity) {
        // do nothing because it's a delegate
    }


    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        // do nothing because it's a delegate
    }


    @Override
    public View onCreateViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new list view is built each time, with its own header and adapter. The inflater and
        // container are not used, because nothing is inflated from a layout.
        final View listView = new SocialMediaListView(getActivity());

        return listView;
    }


    @Override
    public void onActivityCreatedDelegate(Bundle savedInstanceState) {
        // do nothing because it's a delegate
    }


    @Override
    public void onStartDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onResumeDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onPauseDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onStopDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onDestroyViewDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onDestroyDelegate() {
        // do nothing because it's a delegate
    }


    @Override
    public void onDetachDelegate() {
        // do nothing because it's a delegate
    }
}
