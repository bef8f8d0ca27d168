/*
 * Receives the promotion manager once PromotionCodeDialog has accepted and processed a valid code.
 */
package com.gn.android.marketing.controller.promotion;

import com.gn.android.marketing.model.marketing.promotion.PromotionManagerInterface;

public interface PromotionCodeDialogListener {


    void onValidPromotionCodeEntered(PromotionManagerInterface promotionManager);

}
