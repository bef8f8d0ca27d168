package com.gn.android.marketing.model.marketing.promotion;

/**
 * Checks and redeems promotion codes entered in the promotion code dialog.
 */
public interface PromotionManagerInterface {

    /**
     * Tells whether the passed promotion code is valid at this moment.
     */
    boolean isPromotionCodeValid(String promotionCode);

    /**
     * Redeems the passed promotion code, if it is valid.
     *
     * @return true if the code was valid and has been redeemed.
     */
    boolean processPromotionCode(String promotionCode);

    /**
     * The message shown after a valid code was entered.
     */
    String getValidPromotionMessage();

    /**
     * The message shown after an invalid code was entered.
     */
    String getInvalidPromotionMessage();
}
