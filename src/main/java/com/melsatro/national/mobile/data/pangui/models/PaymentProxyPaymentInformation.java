/*
 * Flat description of one stored payment method: card type and number fragments, billing address,
 * usage and method enums, token, amounts and flags, all as public fields with no accessors, checks
 * or JSON key annotations.
 */
package com.melsatro.national.mobile.data.pangui.models;

import androidx.annotation.Keep;

@Keep
public final class PaymentProxyPaymentInformation {
    public PaymentProxyCreditCardType creditCardType;
    public String expirationDate;
    public String maskedCardNumber;
    public String lastFourDigits;
    public String firstSixDigits;
    public String ordinal;
    public String description;
    public PaymentProxyPaymentMethodType paymentType;
    public String token;
    public PaymentProxyAddress billingAddress;
    public PaymentProxyPaymentCardUseType cardUseType;
    public String cardHolderName;
    public String amountCharged;
    public String internalNumber;
    public String secondaryInternalNumber;
    /**
     * Primitive flags read false until set.
     */
    public boolean preferredCard;
    public boolean firstTimeCreditCardUse;
    public boolean profileModifiable;
    public boolean isPrepaidDebit;
}
