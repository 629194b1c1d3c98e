/*
 * Holds five public boolean flags that record which parts of a partial profile are present, each
 * readable and writable directly or through a final getter and setter pair. Every constructor ends
 * in the five-argument one. The mask constructor chooses, flag by flag, between its argument and
 * false. The no-argument constructor routes through it with all five bits set, so every flag
 * starts false. Nothing validates the flags or ties them to each other.
 */
package com.melsatro.gbo.onepush.dto;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public class OnepushPartialProfileStatus {

    public boolean contactDetailsPresent;
    public boolean paymentDetailsPresent;
    public boolean protectionPrefsPresent;
    public boolean loginCredentialsPresent;
    public boolean securityQuestAnswPresent;

    public OnepushPartialProfileStatus(boolean contactDetailsPresent,
                                       boolean paymentDetailsPresent,
                                       boolean protectionPrefsPresent,
                                       boolean loginCredentialsPresent,
                                       boolean securityQuestAnswPresent) {
        this.contactDetailsPresent = contactDetailsPresent;
        this.paymentDetailsPresent = paymentDetailsPresent;
        this.protectionPrefsPresent = protectionPrefsPresent;
        this.loginCredentialsPresent = loginCredentialsPresent;
        this.securityQuestAnswPresent = securityQuestAnswPresent;
    }

    final public boolean getContactDetailsPresent() {
        return contactDetailsPresent;
    }

    final public boolean getLoginCredentialsPresent() {
        return loginCredentialsPresent;
    }

    final public boolean getPaymentDetailsPresent() {
        return paymentDetailsPresent;
    }

    final public boolean getProtectionPrefsPresent() {
        return protectionPrefsPresent;
    }

    final public boolean getSecurityQuestAnswPresent() {
        return securityQuestAnswPresent;
    }

    final public void setContactDetailsPresent(boolean contactDetailsPresent) {
        this.contactDetailsPresent = contactDetailsPresent;
    }

    final public void setLoginCredentialsPresent(boolean loginCredentialsPresent) {
        this.loginCredentialsPresent = loginCredentialsPresent;
    }

    final public void setPaymentDetailsPresent(boolean paymentDetailsPresent) {
        this.paymentDetailsPresent = paymentDetailsPresent;
    }

    final public void setProtectionPrefsPresent(boolean protectionPrefsPresent) {
        this.protectionPrefsPresent = protectionPrefsPresent;
    }

    final public void setSecurityQuestAnswPresent(boolean securityQuestAnswPresent) {
        this.securityQuestAnswPresent = securityQuestAnswPresent;
    }

    // Default-arguments constructor: a set bit in mask makes the matching flag fall back to false.
    public OnepushPartialProfileStatus(boolean contactDetailsPresent, boolean paymentDetailsPresent,
                                       boolean protectionPrefsPresent, boolean loginCredentialsPresent,
                                       boolean securityQuestAnswPresent, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order, from 1 for contact up to 0x10 for security answers; for
        // example, mask 5 (1 plus 4) forces contact and protection to false and passes the other
        // three arguments through.
        this((mask & 1) != 0 ? false : contactDetailsPresent, (mask & 2) != 0 ? false : paymentDetailsPresent,
                (mask & 4) != 0 ? false : protectionPrefsPresent, (mask & 8) != 0 ? false : loginCredentialsPresent,
                (mask & 0x10) != 0 ? false : securityQuestAnswPresent);
    }

    public OnepushPartialProfileStatus() {
        // Mask 31 sets all five bits, so the false arguments here are ignored and every flag
        // becomes false; the marker is passed as null.
        this(false, false, false, false, false, 31, null);
    }
}
