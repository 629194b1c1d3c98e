/*
 * Lists card and billing types, each mapped by Gson to the JSON string in its @SerializedName;
 * only AIR_PLUS differs from its constant name, since its JSON string has a space.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CreditCardType {
    @SerializedName("MASTERCARD")
    MASTERCARD,
    @SerializedName("VISA")
    VISA,
    @SerializedName("DISCOVER")
    DISCOVER,
    @SerializedName("AMEX")
    AMEX,
    @SerializedName("VOUCHER")
    VOUCHER,
    @SerializedName("INTERNALCENTRALBILL")
    INTERNALCENTRALBILL,
    @SerializedName("BILLINGNUMBER")
    BILLINGNUMBER,
    @SerializedName("AIR PLUS")
    AIR_PLUS;

    /** Billing accounts do not expire; every card does. */
    public static boolean requiresExpiryCheck(com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosCreditCard card) {
        // Compares enum names rather than JSON strings against card.getType(). A null type counts
        // as needing the check, and a null card throws NullPointerException.
        return !BILLINGNUMBER.toString().equals(card.getType()) && !INTERNALCENTRALBILL.toString().equals(card.getType());
    }
}
