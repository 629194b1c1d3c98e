/*
 * Billing address with four street lines, city, state, postal code and country, every field a
 * nullable String. It can travel through a Parcel: writeToParcel writes the eight strings in
 * declaration order and Creator.createFromParcel reads them back in that same order, so adding or
 * reordering a field means changing both. The no-argument constructor routes through the mask
 * constructor to produce an all-null address.
 */
package com.melsatro.national.mobile.data.pangui.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import lombok.Getter;
import lombok.Setter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
@Getter
@Setter
public final class PaymentProxyAddress implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds addresses from a Parcel.
     */
    public static final Parcelable.Creator<PaymentProxyAddress> CREATOR = new Creator();

    public String street1;
    public String street2;
    public String street3;
    public String street4;

    public String city;
    public String state;
    public String postal;
    public String country;

    public PaymentProxyAddress(String street1, String street2, String street3, String street4, String city,
                               String state, String postal, String country) {
        this.street1 = street1;
        this.street2 = street2;
        this.street3 = street3;
        this.street4 = street4;
        this.city = city;
        this.state = state;
        this.postal = postal;
        this.country = country;
    }

    // Each set bit in the mask replaces the matching argument with null
    public PaymentProxyAddress(String street1, String street2, String street3, String street4, String city,
                               String state, String postal, String country, int mask,
                               DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : street1, (mask & 2) != 0 ? null : street2, (mask & 4) != 0 ? null : street3,
                (mask & 8) != 0 ? null : street4, (mask & 0x10) != 0 ? null : city, (mask & 0x20) != 0 ? null : state,
                (mask & 0x40) != 0 ? null : postal, (mask & 0x80) != 0 ? null : country);
    }

    public PaymentProxyAddress() {
        // 255 is 0xFF, setting all eight mask bits from 1 to 0x80, so every field becomes null and
        // the nulls passed in are never used.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(street1);
        parcel.writeString(street2);
        parcel.writeString(street3);
        parcel.writeString(street4);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(postal);
        parcel.writeString(country);
    }

    public static final class Creator implements Parcelable.Creator<PaymentProxyAddress> {
        @Override
        public final PaymentProxyAddress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the first string read becomes street1 and
            // the eighth becomes country, matching the write order.
            return new PaymentProxyAddress(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final PaymentProxyAddress[] newArray(int size) {
            // Used by Parcel when it needs an array of addresses; the slots start null.
            return new PaymentProxyAddress[size];
        }
    }
}
