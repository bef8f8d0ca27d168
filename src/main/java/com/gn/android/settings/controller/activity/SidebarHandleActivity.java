/*
 * Shows the sidebar handle layout in a small untitled window that wraps its content and sits at
 * the bottom-left corner of the screen.
 */
package com.gn.android.settings.controller.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.gn.android.common.controller.BaseActivity;

import software.gn.android.settings.lib.R;

public class SidebarHandleActivity extends BaseActivity
{

    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState)
    {
        // The title must be removed before setContentView, so it is requested in this early hook.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_sidebar_handle);

        // The window takes only the size of its content instead of filling the screen.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
    }
    @Override
    protected void onDestroyDelegate()
    {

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
    public boolean onCreateOptionsMenuDelegate(Menu menu)
    {
        return true;
    }
    @Override
    public boolean onOptionsItemSelectedDelegate(MenuItem item)
    {
        return true;
    }
}
