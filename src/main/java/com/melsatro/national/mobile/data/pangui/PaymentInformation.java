/*
 * Groups the details of one stored payment method: card holder, masked and partial numbers,
 * expiry, type enums, boolean flags and a billing address.
 */
package com.melsatro.national.mobile.data.pangui;

import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.msi.cros.models.common.MsiCrosAddress;

@Keep
public final class PaymentInformation {
   private String token;
   private String cardHolderName;
   private String expirationDate;
   private String lastFourDigits;
   private String firstSixDigits;
   private String maskedCardNumber;
   private String secondaryInternalNumber;
   private String internalNumber;
   /**
    * Typed by CreditCardType, just as paymentType uses PaymentMethodType and cardUseType uses
    * PaymentCardUseType.
    */
   private CreditCardType creditCardType;
   private boolean preferredCard;
   private PaymentCardUseType cardUseType;
   private String description;
   private PaymentMethodType paymentType;
   private String ordinal;
   private String amountCharged;
   private boolean profileModifiable;
   private boolean firstTimeCreditCardUse;
   private boolean isPrepaidDebit;
   private MsiCrosAddress billingAddress;
}
