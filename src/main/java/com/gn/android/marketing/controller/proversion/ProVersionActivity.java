/*
 * Activity that shows the pro-version layout with a fixed title. The only hook that does work is
 * onCreateDelegate; all the other overridden BaseActivity lifecycle hooks are empty.
 */
package com.gn.android.marketing.controller.proversion;

import android.os.Bundle;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.marketing.lib.R;

public class ProVersionActivity extends BaseActivity {


    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}

    @Override
    protected void onAfterCreateDelegate(Bundle savedInstanceState) {}

    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_pro_version);
        // The title is a literal string, not a string resource, so it stays the same in every
        // locale.
        this.setTitle("sampledev Compass - Compass Pro");
    }

    @Override
    protected void onDestroyDelegate() {}

    @Override
    protected void onStartDelegate() {}

    @Override
    protected void onResumeDelegate() {}

    @Override
    protected void onPauseDelegate() {}

    @Override
    protected void onStopDelegate() {}

    @Override
    protected void freeResources() {}

}
