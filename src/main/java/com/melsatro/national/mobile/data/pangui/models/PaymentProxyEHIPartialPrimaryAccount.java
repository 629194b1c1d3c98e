/*
 * Partial card number data from the payment proxy: first six and last four digits as strings, plus
 * a primitive debit flag that reads false when unset.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyEHIPartialPrimaryAccount {

    @SerializedName("FirstSixDigits")
    public String firstSixDigits;

    @SerializedName("LastFourDigits")
    public String lastFourDigits;

    @SerializedName("DebitCardIndicator")
    public boolean isDebitCardIndicator;
}
