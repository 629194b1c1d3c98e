/*
 * Carries the payment ids, billing number and session sync id of an MSi update-payment request,
 * tagged with the MsiCrosSessionSync marker and Parcelable. writeToParcel writes the list and then
 * the two strings, and the private Parcel constructor, reached through Creator, reads them back in
 * that order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * MSi Update Payment Request Model.
 *
 * @param paymentIds    List of payment ids.
 * @param billingNumber Billing number.
 * @param sessionSyncId Session sync id.
 */
@Keep
public final class MsiCrosUpdatePaymentRQ implements Parcelable, MsiCrosSessionSync {
    public static final Parcelable.Creator CREATOR = new MsiCrosUpdatePaymentRQ.Creator();
    @Nullable
    public List<String> paymentIds;
    @Nullable
    public String billingNumber;
    @Nullable
    public String sessionSyncId;

    /**
     * createStringArrayList pairs with writeStringList: it reads the count and then the strings,
     * and returns null when a null list was written. A null paymentIds therefore survives the
     * round trip as null, and a non-null list comes back as a new ArrayList.
     */
    private MsiCrosUpdatePaymentRQ(@NonNull final Parcel in) {
        this(
            in.createStringArrayList(),
            in.readString(),
            in.readString()
        );
    }

    public MsiCrosUpdatePaymentRQ(@Nullable final List<String> paymentIds,
                                  @Nullable final String billingNumber,
                                  @Nullable final String sessionSyncId) {
        this.paymentIds = paymentIds;
        this.billingNumber = billingNumber;
        this.sessionSyncId = sessionSyncId;
    }

    /**
     * The no-argument form gives paymentIds an empty list instead of null, while the other two
     * fields start null; setPaymentIds can still set the list to null afterwards.
     */
    public MsiCrosUpdatePaymentRQ() {
        this(new ArrayList<>(), null, null);
    }

    @Nullable
    public final List<String> getPaymentIds() {
        return paymentIds;
    }

    public final void setPaymentIds(@Nullable final List<String> paymentIds) {
        this.paymentIds = paymentIds;
    }

    @Nullable
    public final String getBillingNumber() {
        return billingNumber;
    }

    public final void setBillingNumber(final String billingNumber) {
        this.billingNumber = billingNumber;
    }

    @Nullable
    public final String getSessionSyncId() {
        return sessionSyncId;
    }

    public final void setSessionSyncId(final String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest,
                              final int flags) {
        // The list goes first, and moving it would put the constructor's reads out of step.
        dest.writeStringList(paymentIds);
        dest.writeString(billingNumber);
        dest.writeString(sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosUpdatePaymentRQ> {
        @Override
        public MsiCrosUpdatePaymentRQ createFromParcel(final Parcel in) {
            return new MsiCrosUpdatePaymentRQ(in);
        }

        @Override
        public MsiCrosUpdatePaymentRQ[] newArray(int size) {
            return new MsiCrosUpdatePaymentRQ[size];
        }
    }
}
