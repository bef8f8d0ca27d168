/*
 * A settings entry that, when tapped, shows a PromotionCodeDialog backed by an
 * AppOfTheDayPromotionManager, so the user can enter a promotion code.
 */
package com.gn.android.marketing.controller.preference;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.gn.android.common.controller.preference.ExtendedPreference;
import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.promotion.PromotionCodeDialog;
import com.gn.android.marketing.lib.R;
import com.gn.android.marketing.model.marketing.promotion.AppOfTheDayPromotionManager;
import com.gn.android.marketing.model.marketing.promotion.PromotionManagerInterface;

public class PromotionCodePreference extends ExtendedPreference {
	
	public PromotionCodePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		init();
	}

	public PromotionCodePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		init();
	}

	public PromotionCodePreference(Context context) {
		super(context);
		
		init();
	}
	

	/**
	 * Every constructor ends here, so the key always matches the one
	 * MarketingExtendedPreferenceActivity looks up; title and summary come from resources.
	 */
	private void init() {
		this.setKey((String)this.getContext().getText(R.string.preference_enter_promotion_code_key));
		
		this.setTitle(getContext().getText(R.string.preferences_enter_promotion_code_title));

		this.setSummary(getContext().getText(R.string.preferences_enter_promotion_code_summary));
	}

	/**
	 * Each click builds new Settings and a new promotion manager, then shows the dialog. The
	 * preference's context is cast to Activity, so this entry must be shown in an activity-hosted
	 * screen or the click throws a ClassCastException. Settings use the application context, while
	 * the manager and dialog use the preference's own context.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Settings settings=new Settings(this.getContext().getApplicationContext());
		
		PromotionManagerInterface promotionManager=new AppOfTheDayPromotionManager(settings,(Activity)this.getContext());
		
		PromotionCodeDialog pcd=new PromotionCodeDialog(this.getContext(),promotionManager);
		pcd.show();

		return true;
	}

	/**
	 * Kept empty, so the summary stays the resource text set in init.
	 */
	@Override
	protected void refreshSummary() {
		// Has not to be done here.
	}
}
