/*
 * Carries a confirmation number, a rental agreement number and a pickup location id as a
 * Parcelable request. Unlike the cancel and lock/unlock requests, it declares no session sync
 * interface or field. The three strings are written and read back in the same order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsiCrosVirtualAisleInitiateRQ implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MsiCrosVirtualAisleInitiateRQ.Creator();

    public String confirmationNumber;

    public String rentalAgreementNumber;

    public String pickupLocationId;

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores all three strings unchecked; null is allowed for each.
     */
    public MsiCrosVirtualAisleInitiateRQ(String confirmationNumber, String rentalAgreementNumber,
                                         String pickupLocationId) {
        this.confirmationNumber = confirmationNumber;
        this.rentalAgreementNumber=rentalAgreementNumber;
        this.pickupLocationId=pickupLocationId;
    }

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }


    public final void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }


    public final String getRentalAgreementNumber() {
        return this.rentalAgreementNumber;
    }


    public final void setRentalAgreementNumber(String rentalAgreementNumber) {
        this.rentalAgreementNumber = rentalAgreementNumber;
    }


    public final String getPickupLocationId() {
        return this.pickupLocationId;
    }


    public final void setPickupLocationId(String pickupLocationId) {
        this.pickupLocationId = pickupLocationId;
    }


    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVirtualAisleInitiateRQ(String confirmationNumber, String rentalAgreementNumber, String pickupLocationId, int mask, DefaultConstructorMarker marker) {
        // Bit 0 nulls confirmationNumber, bit 1 rentalAgreementNumber and bit 2 pickupLocationId;
        // mask 2 keeps the other two arguments.
        this((mask & 1) != 0 ? (String)null : confirmationNumber, (mask & 2) != 0 ? (String)null : rentalAgreementNumber, (mask & 4) != 0 ? (String)null : pickupLocationId);
    }

    public MsiCrosVirtualAisleInitiateRQ() {
        // Mask 7 sets all three bits, so every field starts null.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    /**
     * The write order must stay in step with createFromParcel, because the parcel stores only
     * values, not names.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.confirmationNumber);
        parcel.writeString(this.rentalAgreementNumber);
        parcel.writeString(this.pickupLocationId);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVirtualAisleInitiateRQ> {
        public final MsiCrosVirtualAisleInitiateRQ createFromParcel(Parcel in) {
            // Left-to-right argument evaluation reads the strings in the written order.
            return new MsiCrosVirtualAisleInitiateRQ(in.readString(), in.readString(), in.readString());
        }

        public final MsiCrosVirtualAisleInitiateRQ[] newArray(int size) {
            return new MsiCrosVirtualAisleInitiateRQ[size];
        }
    }
}
