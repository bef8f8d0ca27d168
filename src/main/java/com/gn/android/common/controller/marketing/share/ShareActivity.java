/*
 * On creation it starts the chooser built from RecommendationManager's share intent and finishes
 * at once, so only the chooser is seen.
 */
package com.gn.android.common.controller.marketing.share;

import android.app.Activity;
import android.os.Bundle;

import com.gn.android.marketing.model.marketing.RecommendationManager;

/**
 * <p>
 * Lets the user recommend the app with the app he chooses; used where the action bar has no share action (below
 * Android 4.0).
 * </p>
 */
public class ShareActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RecommendationManager recommendationManager = new RecommendationManager(this);
		this.startActivity(recommendationManager.createShareIntentWithChooser());
		// Finished right away, so the activity shows no screen of its own and going back from the
		// chooser leaves it.
		this.finish();
	}
}
