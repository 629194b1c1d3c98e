/*
 * Wraps a loyalty credits count held as a BigInteger, so it has no fixed size limit. writeToParcel
 * sends it through Java serialization, and Creator.createFromParcel reads it back.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.math.BigInteger;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class LoyaltyDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LoyaltyDetails.Creator();
    private BigInteger creditsReceived;

    public LoyaltyDetails(BigInteger creditsReceived) {
        this.creditsReceived = creditsReceived;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LoyaltyDetails(BigInteger creditsReceived, int mask, cfx marker) {
        // Mask 1 from the no-argument constructor leaves creditsReceived null rather than zero.
        this((mask & 1) != 0 ? null : creditsReceived);
    }

    public BigInteger getCreditsReceived() {
        return this.creditsReceived;
    }

    public void setCreditsReceived(BigInteger bigInteger) {
        this.creditsReceived = bigInteger;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        // writeSerializable handles null by writing a null marker, so an unset credit count comes
        // back null, not zero.
        parcel.writeSerializable(this.creditsReceived);
    }

    public LoyaltyDetails() {
        this(null, 1, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            // Cast back to BigInteger; the parcel holds only this one serialized object.
            return new LoyaltyDetails((BigInteger) in.readSerializable());
        }

        public final Object[] newArray(int i) {
            return new LoyaltyDetails[i];
        }
    }
}
