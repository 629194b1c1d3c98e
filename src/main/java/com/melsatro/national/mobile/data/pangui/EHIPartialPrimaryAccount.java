/*
 * Holds a partial card number as the first six and last four digits, both strings, together with a
 * debit flag, each under a PascalCase JSON key.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EHIPartialPrimaryAccount {
    @SerializedName("FirstSixDigits")
    private String firstSixDigits;
    @SerializedName("LastFourDigits")
    private String lastFourDigits;
    /**
     * The field name starts with "is" but the JSON key does not. As a primitive boolean, it stays
     * false when the key is missing.
     */
    @SerializedName("DebitCardIndicator")
    private boolean isDebitCardIndicator;

    public final boolean isDebitCardIndicator() {
        return isDebitCardIndicator;
    }

    public final void setDebitCardIndicator(boolean isDebitCardIndicator) {
        this.isDebitCardIndicator = isDebitCardIndicator;
    }

    public final String getFirstSixDigits() {
        return firstSixDigits;
    }

    public final void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public final String getLastFourDigits() {
        return lastFourDigits;
    }

    public final void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }
}
