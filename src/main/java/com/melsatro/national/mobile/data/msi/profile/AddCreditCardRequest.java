/*
 * Mutable request body describing a card to add: expiry, alias, a preferred flag, a payment
 * reference id, and the leading and trailing digit groups. No field holds a full card number, and
 * no accessor checks or converts its value.
 */
package com.melsatro.national.mobile.data.msi.profile;

import android.support.annotation.Keep;

import java.util.Calendar;

/**
 * Added credit card information.
 */
@Keep
public final class AddCreditCardRequest{
    /**
     * Defaults to false, so the card is not marked preferred unless setPreferred(true) is called.
     */
    private boolean preferred;

    /**
     * Stored as a mutable Calendar reference and returned as the same instance, so a caller's
     * later changes to it show up in this request.
     */
    private Calendar expiry;

    private String alias;

    private String paymentRefId;

    private String firstSixDigits;

    private String lastFourDigits;

    public final Calendar getExpiry() {
        return this.expiry;
    }

    public final void setExpiry(Calendar expiry) {
        this.expiry = expiry;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }
    public final boolean getPreferred() {
        return this.preferred;
    }

    public final void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public final String getPaymentRefId() {
        return this.paymentRefId;
    }

    public final void setPaymentRefId(String paymentRefId) {
        this.paymentRefId = paymentRefId;
    }

    public final String getFirstSixDigits() {
        return this.firstSixDigits;
    }

    public final void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public final String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public final void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

}
