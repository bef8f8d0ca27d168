/*
 * Decides whether the promotion code "appoftheday" is accepted and, if so, unlocks the pro state.
 * isPromotionCodeValid matches the code case-insensitively, then requires the current moment to
 * fall inside a fixed promotion window computed by isTodayAppOfTheDay. processPromotionCode reruns
 * that check and, on success, turns off the startup promotion dialog and marks the app as pro in
 * stored settings. The two message methods return fixed texts for the caller to show after
 * processing.
 */
package com.gn.android.marketing.model.marketing.promotion;

import android.content.Context;

import com.gn.android.common.model.setting.Settings;
import com.gn.android.marketing.controller.setting.MarketingSettings;
import com.gn.common.exception.ArgumentNullException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class AppOfTheDayPromotionManager implements PromotionManagerInterface {
    public static final String APP_OF_THE_DAY_PROMOTION_CODE = "appoftheday";

    private final Settings settings;
    private final Context context;

    /**
     * Both arguments are required; a null in either one throws ArgumentNullException before any
     * field is set.
     */
    public AppOfTheDayPromotionManager(final Settings compassSettings, final Context context) {
        if (compassSettings == null) {
            throw new ArgumentNullException();
        }
        if (context == null) {
            throw new ArgumentNullException();
        }
        settings = compassSettings;
        this.context = context;
    }

    public Settings getSettings() {
        return settings;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean isPromotionCodeValid(final String promotionCode) {
        if (promotionCode == null) {
            throw new ArgumentNullException();
        }
        boolean result;
        // Lower-casing the input lets "AppOfTheDay" or "APPOFTHEDAY" match the all-lowercase
        // constant; any other text is rejected without consulting the clock.
        if (promotionCode.toLowerCase().equals(APP_OF_THE_DAY_PROMOTION_CODE)) {
            result = isTodayAppOfTheDay();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean processPromotionCode(final String promotionCode) {
        boolean result;
        // A null code throws here through isPromotionCodeValid; outside the window even the right
        // code returns false and writes nothing.
        if (isPromotionCodeValid(promotionCode)) {
            final MarketingSettings marketingSettings = new MarketingSettings(getContext().getApplicationContext());
            marketingSettings.getShowPromotionDialogAtStartup().write(false);
            final Settings settings = new Settings(getContext());
            settings.getIsProVersion().write(true);
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public String getValidPromotionMessage() {
        return "The promotion code is valid. The ad banners will be removed at the next app start.";
    }

    @Override
    public String getInvalidPromotionMessage() {
        return "The promotion code is invalid.";
    }

    /**
     * check if the "App of the Day" promotion is active
     *
     * @return true if the promotion is active
     */
    public boolean isTodayAppOfTheDay() {
        // The window's calendar fields are interpreted in a fixed GMT+1 offset, which has no
        // daylight-saving shifts.
        final TimeZone timezone = TimeZone.getTimeZone("GMT+1");
        final Date now = new Date();
        final Calendar calendar = new GregorianCalendar(timezone);
        calendar.setTime(now);
        final Calendar start = new GregorianCalendar(timezone);
        start.set(2015, 0, 30, 11, 0, 0);
        final Calendar end = new GregorianCalendar(timezone);
        end.set(2015, 1, 2, 19, 0, 0);
        // Both ends are inclusive: the result is false only when now is strictly before start or
        // strictly after end.
        return !(calendar.before(start) || calendar.after(end));
    }
}
