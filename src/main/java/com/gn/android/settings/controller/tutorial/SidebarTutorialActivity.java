package com.gn.android.settings.controller.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gn.android.common.controller.BaseActivity;
import com.gn.common.exception.ArgumentNullException;

import software.gn.android.settings.lib.R;

/**
 * This {@link BaseActivity} allow the user to see a tutorial about the use of the sidebar.
 * 
 */
public class SidebarTutorialActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Houses the 'ok' {@link Button}.
     */
    private Button okButton;
    
    /**
     * Returns the 'ok' {@link Button}.
     */
    public Button getOkButton() {
        return okButton;
    }
    
    /**
     * Sets the 'ok' {@link Button}.
     */
    public void setOkButton(Button okButton) {
        // A null button throws ArgumentNullException, so the field is never reset to null here.
        if (okButton == null) {
            throw new ArgumentNullException();
        }
        this.okButton = okButton;
    }
    
    /**
     * These lifecycle hooks are empty because the activity holds nothing to set up or release.
     */
    @Override
    protected void onBeforeCreateDelegate(Bundle savedInstanceState) {}
    
    @Override
    protected void onAfterCreateDelegate(Bundle savedInstanceState) {}
    
    @Override
    protected void onCreateDelegate(Bundle savedInstanceState) {
        // The layout must be set before findViewById, or the lookup below returns null.
        setContentView(R.layout.activity_sidebar_tutorial);
        
        // Clears the window title.
        setTitle("");
        
        // Set the OK button
        View view = findViewById(R.id.activity_sidebar_tutorial_ok_button);
        // If the layout lacks this id, view is null and this call throws NullPointerException.
        view.setOnClickListener(this);
        // The cast throws ClassCastException unless the view is a Button.
        setOkButton((Button) view);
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
    
    /**
     * Implementation of the {@link View.OnClickListener} interface.
     */
    @Override
    public void onClick(View view) {
        // Only the OK button uses this listener, so we just have to close the activity.
        finish();
    }
    
}
