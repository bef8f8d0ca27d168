/*
 * Activity that shows one TapForTap interstitial as soon as it is created and closes itself once
 * the interstitial is dismissed or fails. Its other lifecycle delegates and the app wall callbacks
 * have no handling, and both menu delegates return false.
 */
package com.gn.android.common.controller.ad.tapfortap;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gn.android.common.controller.BaseActivity;
import com.tapfortap.AppWall;
import com.tapfortap.Interstitial;
import com.tapfortap.TapForTap;

public class TapForTapAppWallActivity extends BaseActivity implements AppWall.AppWallListener, Interstitial.InterstitialListener {

	// region Methods
	// region Protected
	@Override
	protected void onBeforeCreateDelegate(Bundle savedInstanceState) {

	}
	
	@Override
	protected void onCreateDelegate(Bundle savedInstanceState) {
        TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");
        // This activity is the interstitial's listener, so the dismiss and fail callbacks below
        // can finish it.
        Interstitial ad = Interstitial.create(this, this);
        ad.showAndLoad();
	}	
	
	@Override
	protected void onDestroyDelegate() {
	
	}
	
	@Override
	protected void onStartDelegate() {
	
	}
	
	@Override
	protected void onResumeDelegate() {
	
	}
	
	@Override
	protected void onPauseDelegate() {
	
	}
	
	@Override
	protected void onStopDelegate() {
	
	}
	
	@Override
	public boolean onCreateOptionsMenuDelegate(Menu menu) {
        return false;
	}

	@Override
	public boolean onOptionsItemSelectedDelegate(MenuItem item) {
	    return false;
	}
	// endregion

	// region Events
    @Override
    public void appWallOnDismiss(AppWall appWall) {

    }

    @Override
    public void appWallOnFail(AppWall appWall, String error, Throwable marker) {

    }

    @Override
    public void appWallOnReceive(AppWall appWall) {

    }

    @Override
    public void appWallOnShow(AppWall appWall) {

    }

    @Override
    public void appWallOnTap(AppWall appWall) {

    }

    @Override
    public void interstitialOnDismiss(Interstitial ad) {
        // Finishing once the user closes the interstitial returns them to the previous screen.
        this.finish();
    }

    @Override
    public void interstitialOnFail(Interstitial ad, String error, Throwable marker) {
        // Finishing on failure too means the user is not left on an empty activity when no
        // interstitial can be shown.
        this.finish();
    }

    @Override
    public void interstitialOnReceive(Interstitial ad) {

    }

    @Override
    public void interstitialOnShow(Interstitial ad) {

    }

    @Override
    public void interstitialOnTap(Interstitial ad) {

    }
    // endregion
	// endregion
}
