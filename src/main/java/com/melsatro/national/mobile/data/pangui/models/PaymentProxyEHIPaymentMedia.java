/*
 * Card details for the payment proxy: holder name, the account number in encrypted form with the
 * identifier of its key, and the expiry as text whose format this class doesn't check.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
public final class PaymentProxyEHIPaymentMedia {

    @SerializedName("CardHolderName")
    public String cardHolderName;

    @SerializedName("EncryptedPrimaryAccountNumber")
    public String encryptedPrimaryAccountNumber;

    @SerializedName("EncryptionKeyIdentifier")
    public String encryptionKeyIdentifier;

    @SerializedName("ExpirationMonthYearText")
    public String expirationMonthYearText;
}
