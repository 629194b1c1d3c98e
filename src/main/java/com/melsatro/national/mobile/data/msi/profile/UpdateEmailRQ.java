/*
 * Request carrying an email address and two flags for receipt and member emails, with plain
 * accessors.
 */
package com.melsatro.national.mobile.data.msi.profile;

import android.support.annotation.Keep;

/**
 * Email preferences request.
 */
@Keep
public final class UpdateEmailRQ{
    private String email;

    /**
     * Both flags default to false, so a request that sets only the email sends false for each.
     */
    private boolean receiveReceiptEmail;

    private boolean receiveMemberEmail;

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final boolean getReceiveReceiptEmail() {
        return this.receiveReceiptEmail;
    }

    public final void setReceiveReceiptEmail(boolean receiveReceiptEmail) {
        this.receiveReceiptEmail = receiveReceiptEmail;
    }

    public final boolean getReceiveMemberEmail() {
        return this.receiveMemberEmail;
    }

    public final void setReceiveMemberEmail(boolean receiveMemberEmail) {
        this.receiveMemberEmail = receiveMemberEmail;
    }


}
