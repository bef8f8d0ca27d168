/*
 * Shows a sidebar panel on the left edge, with custom show and hide animations applied when it
 * opens and when it closes. A touch that reaches the root view closes the sidebar. The
 * SidebarView's finish is called on destroy.
 */
package com.gn.android.settings.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gn.android.common.controller.BaseActivity;
import com.gn.android.settings.controller.view.SidebarView;

import software.gn.android.settings.lib.R;

public class SidebarActivity extends BaseActivity
{
    /**
     * Looked up by id on each call instead of being cached in a field.
     */
    private SidebarView getSidebarView()
    {
        return (SidebarView) findViewById(R.id.settings_activity_sidebar_view);
    }


    @Override
    protected void onBeforeCreateDelegate(final Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override
    @SuppressLint("InlinedApi")
    protected void onCreateDelegate(final Bundle savedInstanceState)
    {
        // Applies the sidebar animations to the transition that opens this activity.
        overridePendingTransition(R.anim.activity_sidebar_show_animation, R.anim.activity_sidebar_hide_animation);

        setContentView(R.layout.activity_sidebar);
        // The window fills the screen and is anchored to the left, vertically centred.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // Any touch delivered to this listener closes the sidebar; returning true consumes the
        // event.
        getRootView().setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(final View v, final MotionEvent event)
            {
                closeSidebar();
                return true;
            }
        });
    }
    @Override
    protected void onDestroyDelegate()
    {
        getSidebarView().finish();
    }
    @Override
    protected void onStartDelegate()
    {

    }
    @Override
    protected void onResumeDelegate()
    {

    }
    @Override
    protected void onPauseDelegate()
    {

    }
    @Override
    protected void onStopDelegate()
    {

    }
    @Override
    public boolean onCreateOptionsMenuDelegate(final Menu menu)
    {
        return true;
    }
    @Override
    public boolean onOptionsItemSelectedDelegate(final MenuItem item)
    {
        return true;
    }


    private void closeSidebar()
    {
        finish();
        // Called right after finish so that the animation applies to the closing transition.
        overridePendingTransition(R.anim.activity_sidebar_show_animation, R.anim.activity_sidebar_hide_animation);
    }
}
