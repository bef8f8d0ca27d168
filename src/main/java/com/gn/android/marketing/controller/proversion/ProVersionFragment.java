/*
 * Fragment that inflates the pro-version layout and wires its buy button to
 * AppWebsiteOpener.openProVersionGooglePlayPage. The fragment itself is the button's click
 * listener. Only onCreateViewDelegate and onClick contain code; the other lifecycle delegates are
 * empty.
 */
package com.gn.android.marketing.controller.proversion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gn.android.common.controller.BaseFragment;
import com.gn.android.common.model.app.AppWebsiteOpener;
import com.gn.android.marketing.lib.R;
import com.gn.common.exception.ArgumentNullException;

/**
 * A fragment that let the user buy the pro version.
 */
public class ProVersionFragment extends BaseFragment implements View.OnClickListener {


    public ProVersionFragment() {
        this.setTitle("Pro Version");
    }



    @Override
    public void onAttachDelegate(Activity activity) {}

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {}

    @Override
    public View onCreateViewDelegate(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstanceState) {
        if(inflater == null)
            throw new ArgumentNullException();

        // attachToRoot is false because the fragment's host adds the returned view to the
        // container. Passing the container still lets the layout's parameters resolve against it.
        View view = inflater.inflate(R.layout.fragment_pro_version, container, false);

        // There is no null check: if fragment_pro_version lacks this id, setOnClickListener throws
        // a NullPointerException during view creation.
        Button buyProVersionButton = (Button)view.findViewById(R.id.fragment_pro_version_button_buy);
        buyProVersionButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreatedDelegate(Bundle savedInstanceState) {}

    @Override
    public void onStartDelegate() {}

    @Override
    public void onResumeDelegate() {}

    @Override
    public void onPauseDelegate() {}

    @Override
    public void onStopDelegate() {}

    @Override
    public void onDestroyViewDelegate() {}

    @Override
    public void onDestroyDelegate() {}

    @Override
    public void onDetachDelegate() {}

    @Override
    public void onClick(View view) {
        // The opener gets the application context. getActivity is only non-null while the fragment
        // is attached, which holds whenever its view can be clicked.
        Context context = this.getActivity().getApplicationContext();

        AppWebsiteOpener appWebsiteOpener = new AppWebsiteOpener(context);
        appWebsiteOpener.openProVersionGooglePlayPage(true);
    }

}
