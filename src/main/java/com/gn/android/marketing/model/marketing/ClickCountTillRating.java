package com.gn.android.marketing.model.marketing;

/**
 * Counts clicks and decides at which counts the user is asked for a rating.
 */
public class ClickCountTillRating {

    /**
     * Gives the click count where the first rating screen will be shown.
     */
    public static final int FIRST_CLICK_COUNT_STAGE = 20;


    /**
     * Gives the interval of the click count how often the rating will be shown.
     */
    public static final int CLICK_COUNT_STAGE_INTERVAL = 50;


    /**
     * Gives the counter for the clicks.
     */
    private int clickCount;


    /**
     * When it's marked that it's not allowed to rate (e.g. through the main menu) then the rating will not be shown.
     */
    private boolean ratingEnabled;


    /**
     * Initializes the object.
     */
    public ClickCountTillRating() {

        setClickCount(0);
        setRatingEnabled(true);
    }


    /**
     * Initializes the object.
     *
     * @param clickCount
     *            the saved click count. It must not be less than -1.
     * @param ratingEnabled
     *            whether it's allowed to be rated.
     *
     * @throws IllegalArgumentException
     *            If the click count is less than -1.
     */
    public ClickCountTillRating(int clickCount, boolean ratingEnabled) {

        setClickCount(clickCount);
        setRatingEnabled(ratingEnabled);
    }


    /**
     * Gives the current click count.
     *
     * @return the current click count.
     */
    public int getClickCount() {

        return this.clickCount;
    }


    /**
     * Sets a new saved click count.
     *
     * @param clickCount
     *            the saved click count. It must not be less than -1.
     *
     * @throws IllegalArgumentException
     *            If the click count is less than -1.
     */
    public void setClickCount(int clickCount) {

        // The lower bound is -1, not 0. Starting from -1, the first click() gives 0.
        if(clickCount < -1) {
            throw new IllegalArgumentException("The click count not be set, because it's negative.");
        }
        else {
            this.clickCount = clickCount;
        }
    }


    /**
     * When it's marked that it's not allowed to rate (e.g. through the main menu) then the rating will not be shown.
     *
     * @return whether it's allowed to be rated.
     */
    public boolean isRatingEnabled() {

        return this.ratingEnabled;
    }


    /**
     * Sets a value that indicates whether the user is allowed to rate the app.
     *
     * @param ratingEnabled
     *            When it's marked that it's not allowed to rate (e.g. through the main menu) then the rating will not be shown.
     */
    public void setRatingEnabled(boolean ratingEnabled) {

        this.ratingEnabled = ratingEnabled;
    }


    /**
     * Marks a click count.
     */
    public void click() {

        // There is no upper bound. At Integer.MAX_VALUE the increment wraps to a negative value,
        // and setClickCount then throws.
        setClickCount(getClickCount() + 1);
    }


    /**
     * Gives whether the current click count is reached where the user is asked for rating.
     *
     * @return <code>true</code> when a rating should be shown at the current click count, otherwise <code>false</code>.
     */
    public boolean isRatingStageReached() {

        boolean result = false;

        if(!isRatingEnabled()) {
            result = false;
        }
        else {
            final int clicks = getClickCount();

            // The stages are at 20, 50, 100, 150 and so on. 40 is not a stage because 40 % 50 is
            // 10. The second prompt comes only 30 clicks after the first.
            if(clicks == FIRST_CLICK_COUNT_STAGE) {
                result = true;
            }
            else if(clicks > FIRST_CLICK_COUNT_STAGE && (clicks % CLICK_COUNT_STAGE_INTERVAL == 0)) {
                result = true;
            }
        }

        return result;
    }


    /**
     * Gives whether the current click count is over the first stage for the first rating appearence.
     *
     * @return <code>true</code> when it's over the first appearence, otherwise <code>false</code>.
     */
    public boolean isOverFirstStage() {

        // This is true at exactly 20, so the first stage itself counts as over, unlike the strict
        // comparison at the interval stages.
        return getClickCount() >= FIRST_CLICK_COUNT_STAGE;
    }
}
