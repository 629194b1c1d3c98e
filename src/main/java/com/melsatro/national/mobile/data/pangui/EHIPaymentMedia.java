/*
 * Holds the card data sent for identification: an encrypted account number, an encryption key
 * identifier, the card holder name and the expiry as text. All four are plain strings under
 * PascalCase keys. Nothing here encrypts, formats or checks them, so callers must supply values
 * already in the form the service expects.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EHIPaymentMedia {
    @SerializedName("EncryptedPrimaryAccountNumber")
    private String encryptedPrimaryAccountNumber;
    @SerializedName("EncryptionKeyIdentifier")
    private String encryptionKeyIdentifier;
    @SerializedName("CardHolderName")
    private String cardHolderName;
    /**
     * The expiry is free text, and no month or year parsing happens in this class.
     */
    @SerializedName("ExpirationMonthYearText")
    private String expirationMonthYearText;

    public final String getEncryptedPrimaryAccountNumber() {
        return encryptedPrimaryAccountNumber;
    }

    public final void setEncryptedPrimaryAccountNumber(String encryptedPrimaryAccountNumber) {
        this.encryptedPrimaryAccountNumber = encryptedPrimaryAccountNumber;
    }

    public final String getEncryptionKeyIdentifier() {
        return encryptionKeyIdentifier;
    }

    public final void setEncryptionKeyIdentifier(String encryptionKeyIdentifier) {
        this.encryptionKeyIdentifier = encryptionKeyIdentifier;
    }

    public final String getCardHolderName() {
        return cardHolderName;
    }

    public final void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public final String getExpirationMonthYearText() {
        return expirationMonthYearText;
    }

    public final void setExpirationMonthYearText(String expirationMonthYearText) {
        this.expirationMonthYearText = expirationMonthYearText;
    }
}
