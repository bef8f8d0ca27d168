/*
 * Unchecked exception for promotion failures; its four constructors pass message and cause
 * straight to RuntimeException, so callers need not declare it.
 */
package com.gn.android.marketing.model.marketing.promotion;

public class PromotionException extends RuntimeException {
    public PromotionException() {
        super();
    }

    public PromotionException(String message) {
        super(message);
    }

    public PromotionException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public PromotionException(Throwable throwable) {
        super(throwable);
    }
}
