/*
 * Holds a credit card record (identifiers, type, number, a Calendar expiry and two flags) and
 * copies it through an Android Parcel. writeToParcel writes the five strings, then the expiry as a
 * Serializable, then the two flags as ints. Creator reads them back in exactly that order and
 * passes them straight into the primary constructor's arguments. The mask and no-argument
 * constructors fill in null and false defaults.
 */
package com.melsatro.national.mobile.data.msi.cros.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosCreditCard implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    public String alias;
    public String description;
    /**
     * Sent as a Serializable rather than a string, so it may be null and goes through Java
     * serialization on each parcel round trip.
     */
    public Calendar expiry;
    public boolean firstTimeCreditCardUse;
    public String id;
    public String number;
    public String type;
    public boolean preferred;

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments evaluate left to right, so the reads line up with the constructor's order:
            // id, description, alias, type, number. That differs from the field declaration order,
            // so the layout is set by the constructor signature and writeToParcel, not by the
            // fields.
            return new MsiCrosCreditCard(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (Calendar) in.readSerializable(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosCreditCard[size];
        }
    }

    /**
     * Parameter order here is the parcel layout the Creator relies on; reordering these parameters
     * without changing writeToParcel would swap values between fields.
     */
    public MsiCrosCreditCard(String id, String description, String alias, String type, String number, Calendar expiry, boolean preferred, boolean firstTimeCreditCardUse) {
        this.id = id;
        this.description = description;
        this.alias = alias;
        this.type = type;
        this.number = number;
        this.expiry = expiry;
        this.preferred = preferred;
        this.firstTimeCreditCardUse = firstTimeCreditCardUse;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getType() {
        return this.type;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Calendar getExpiry() {
        return this.expiry;
    }

    public final boolean getPreferred() {
        return this.preferred;
    }

    public final boolean getFirstTimeCreditCardUse() {
        return this.firstTimeCreditCardUse;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosCreditCard(String id, String description, String alias, String type, String number, Calendar expiry, boolean preferred, boolean firstTimeCreditCardUse, int mask, DefaultConstructorMarker marker) {
        // Example: mask 32 keeps all strings and both flags but sets expiry to null; mask 192 (64
        // | 128) forces both flags to false.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : alias,
                (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : number, (mask & 32) != 0 ? null : expiry,
                (mask & 64) != 0 ? false : preferred, (mask & 128) != 0 ? false : firstTimeCreditCardUse);
    }

    public final void setExpiry(Calendar expiry) {
        this.expiry = expiry;
    }

    public final void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public final void setFirstTimeCreditCardUse(boolean firstTimeCreditCardUse) {
        this.firstTimeCreditCardUse = firstTimeCreditCardUse;
    }

    public MsiCrosCreditCard() {
        // Mask 255 covers all eight arguments, so a new card starts with every reference null and
        // both flags false.
        this(null, null, null, null, null, null, false, false, 255, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.alias);
        parcel.writeString(this.type);
        parcel.writeString(this.number);
        // A null expiry is written as null and read back as null by readSerializable in the
        // Creator.
        parcel.writeSerializable(this.expiry);
        parcel.writeInt(this.preferred ? 1 : 0);
        // Each flag is stored as 1 or 0; the Creator treats any non-zero int as true.
        parcel.writeInt(this.firstTimeCreditCardUse ? 1 : 0);
    }
}
