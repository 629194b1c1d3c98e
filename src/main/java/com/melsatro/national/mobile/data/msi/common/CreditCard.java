/*
 * Stores one payment card record (id, description, alias, type, number, Calendar expiry and two
 * flags) as a mutable Parcelable bean. writeToParcel writes the five strings, then the expiry as a
 * Serializable, then each boolean as an int, and Creator.createFromParcel reads the same sequence
 * back into the eight-argument constructor. The no-argument constructor sets all eight bits of the
 * defaults mask, so it produces all-null fields with both flags false. No field is checked for
 * null, so any string or the expiry may be null.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.Calendar;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class CreditCard implements Parcelable {
    /**
     * Android looks this field up by name when it recreates a CreditCard from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new CreditCard.Creator();
    private String        id;
    private String        description;
    private String        alias;
    private String        type;
    private String        number;
    /**
     * Calendar implements Serializable, so it is sent with writeSerializable and readSerializable
     * instead of a typed Parcel call.
     */
    private Calendar      expiry;
    private boolean       preferred;
    private boolean       firstTimeCreditCardUse;

    public CreditCard(String id, String description, String alias, String type, String number, Calendar expiry, boolean preferred, boolean firstTimeCreditCardUse) {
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

    public final void setId(String id) {
        this.id = id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final Calendar getExpiry() {
        return this.expiry;
    }

    public final void setExpiry(Calendar expiry) {
        this.expiry = expiry;
    }

    public final boolean getPreferred() {
        return this.preferred;
    }

    public final void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public final boolean getFirstTimeCreditCardUse() {
        return this.firstTimeCreditCardUse;
    }

    public final void setFirstTimeCreditCardUse(boolean firstTimeCreditCardUse) {
        this.firstTimeCreditCardUse = firstTimeCreditCardUse;
    }


    public CreditCard() {
        // 255 has eight bits set, one per data parameter, so every argument is replaced by its
        // default: the strings and expiry become null, and preferred and firstTimeCreditCardUse
        // become false.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (Calendar)null, false, false, 255, (DefaultConstructorMarker)null);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.b(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.description);
        parcel.writeString(this.alias);
        parcel.writeString(this.type);
        parcel.writeString(this.number);
        // A null expiry is accepted here, and readSerializable then returns null on the reading
        // side.
        parcel.writeSerializable(this.expiry);
        // Each boolean becomes 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(this.preferred ? 1 : 0);
        parcel.writeInt(this.firstTimeCreditCardUse ? 1 : 0);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public CreditCard(String id, String description, String alias, String type, String number, Calendar expiry, boolean preferred, boolean firstTimeCreditCardUse, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 96 (bits 32 and 64) forces expiry to null and preferred to false,
        // while the other six arguments are kept.
        this((defaultsMask & 1) != 0 ? (String)null : id, (defaultsMask & 2) != 0 ? (String)null : description, (defaultsMask & 4) != 0 ? (String)null : alias, (defaultsMask & 8) != 0 ? (String)null : type, (defaultsMask & 16) != 0 ? (String)null : number, (defaultsMask & 32) != 0 ? (Calendar)null : expiry, (defaultsMask & 64) != 0 ? false : preferred, (defaultsMask & 128) != 0 ? false : firstTimeCreditCardUse);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.b(in, "in");
            // Reads follow the write order. The cast expects the serialized object to be a
            // Calendar and throws ClassCastException if it is anything else.
            return new CreditCard(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (Calendar)in.readSerializable(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new CreditCard[size];
        }
    }
}
