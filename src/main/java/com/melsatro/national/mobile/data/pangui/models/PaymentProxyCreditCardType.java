/*
 * Credit card brands and billing kinds, each mapped to the exact JSON string the serializer reads
 * and writes.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum PaymentProxyCreditCardType {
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
    /**
     * The JSON value contains a space, which a Java name cannot, hence the underscore in the
     * constant.
     */
    @SerializedName("AIR PLUS")
    AIR_PLUS;
}
