/*
 * Checks that the app-of-the-day promotion manager refuses codes while today is not a promotion
 * day. The manager is built from Settings and the application, both sharing the one test
 * application. Every code is refused: the official constant, an all-capital spelling and an
 * unrelated text. Processing the official code returns false and changes no stored flag.
 */
package com.gn.android.marketing.model.marketing.promotion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.setting.MarketingSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOfTheDayPromotionManagerTest {

	private final Application application = RuntimeEnvironment.getApplication();

	@Test
	public void theWindowOf2015IsClosedSoEveryCodeIsRefusedAndTheAppStaysFree() {
		// The Settings instance given to the manager and the ones read later all use the same
		// application, so they see the same stored values.
		final AppOfTheDayPromotionManager manager = new AppOfTheDayPromotionManager(new Settings(this.application), this.application);

		// Every refusal below follows from this false result, not from the code texts.
		assertFalse(manager.isTodayAppOfTheDay());
		assertFalse(manager.isPromotionCodeValid(AppOfTheDayPromotionManager.APP_OF_THE_DAY_PROMOTION_CODE));
		// A case-changed spelling of the code is refused as well, though with today closed this
		// does not show whether case matters.
		assertFalse(manager.isPromotionCodeValid("APPOFTHEDAY"));
		assertFalse(manager.isPromotionCodeValid("another code"));
		// Processing returns false when the code is refused.
		assertFalse(manager.processPromotionCode(AppOfTheDayPromotionManager.APP_OF_THE_DAY_PROMOTION_CODE));

		// Fresh settings objects read the stored flags after processing: no pro version, and the
		// startup promotion dialog still enabled.
		assertFalse(new Settings(this.application).getIsProVersion().read());
		assertTrue(new MarketingSettings(this.application).getShowPromotionDialogAtStartup().read());
	}
}
