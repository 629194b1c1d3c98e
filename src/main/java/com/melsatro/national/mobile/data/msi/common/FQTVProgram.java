/*
 * Represents one frequent traveler program entry (name, code, full and masked number, two image
 * paths, a preferred flag and a nullable surcharge flag) as a mutable Parcelable bean.
 * writeToParcel writes the six strings, then preferred as an int, then surcharge in a
 * presence-marked form, and Creator.createFromParcel reads the same sequence into the
 * eight-argument constructor. Surcharge is the only three-state value, and null, true and false
 * must all survive the round trip. The no-argument constructor sets all eight mask bits, giving
 * null strings, preferred false and surcharge null.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class FQTVProgram implements Parcelable {
    /**
     * Android locates this Creator by the field name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new FQTVProgram.Creator();

    private String        name;
    private String        code;
    private String        number;
    /**
     * Stored separately from number; this class does not derive either one from the other.
     */
    private String        maskedNumber;
    private String        frequentTravelerProgramExtraLargeImagePath;
    private String        frequentTravelerProgramLargeImagePath;
    /**
     * A primitive, so it cannot be null, unlike surcharge below.
     */
    private boolean       preferred;
    /**
     * Boxed so that null can stand for an absent value, and it has its own parcel encoding for
     * that reason.
     */
    private Boolean surcharge;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getMaskedNumber() {
        return this.maskedNumber;
    }

    public final void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    public final String getFrequentTravelerProgramExtraLargeImagePath() {
        return this.frequentTravelerProgramExtraLargeImagePath;
    }

    public final void setFrequentTravelerProgramExtraLargeImagePath(String frequentTravelerProgramExtraLargeImagePath) {
        this.frequentTravelerProgramExtraLargeImagePath = frequentTravelerProgramExtraLargeImagePath;
    }

    public final String getFrequentTravelerProgramLargeImagePath() {
        return this.frequentTravelerProgramLargeImagePath;
    }

    public final void setFrequentTravelerProgramLargeImagePath(String frequentTravelerProgramLargeImagePath) {
        this.frequentTravelerProgramLargeImagePath = frequentTravelerProgramLargeImagePath;
    }

    public final boolean getPreferred() {
        return this.preferred;
    }

    public final void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public final Boolean getSurcharge() {
        return this.surcharge;
    }

    public final void setSurcharge(Boolean surcharge) {
        this.surcharge = surcharge;
    }

    public FQTVProgram(String name, String code, String number, String maskedNumber, String frequentTravelerProgramExtraLargeImagePath, String frequentTravelerProgramLargeImagePath, boolean preferred, Boolean surcharge) {
        this.name = name;
        this.code = code;
        this.number = number;
        this.maskedNumber = maskedNumber;
        this.frequentTravelerProgramExtraLargeImagePath = frequentTravelerProgramExtraLargeImagePath;
        this.frequentTravelerProgramLargeImagePath = frequentTravelerProgramLargeImagePath;
        this.preferred = preferred;
        this.surcharge = surcharge;
    }

    public FQTVProgram() {
        // 255 sets all eight bits, so the six strings and surcharge become null and preferred
        // becomes false.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, (Boolean)null, 255, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.b(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.number);
        parcel.writeString(this.maskedNumber);
        parcel.writeString(this.frequentTravelerProgramExtraLargeImagePath);
        parcel.writeString(this.frequentTravelerProgramLargeImagePath);
        // Written as 1 or 0 before the surcharge block, and the reader takes it from the same
        // slot.
        parcel.writeInt(this.preferred ? 1 : 0);
        // Nullable flag: a presence marker of 1 is followed by the value; null is written as a single 0.
        Boolean surcharge = this.surcharge;
        boolean surchargeValue;
        if (surcharge != null) {
            parcel.writeInt(1);
            // For example, TRUE writes 1 then 1, and FALSE writes 1 then 0; null skips this branch
            // and writes only one int instead of two.
            surchargeValue = surcharge.booleanValue();
        } else {
            // No marker is written on this path, so the single int that follows is read back as
            // the marker, and the reader consumes exactly one int and returns null.
            surchargeValue = false;
        }

        parcel.writeInt(surchargeValue ? 1 : 0);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public FQTVProgram(String name, String code, String number, String maskedNumber, String frequentTravelerProgramExtraLargeImagePath, String frequentTravelerProgramLargeImagePath, boolean preferred, Boolean surcharge, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 128 covers surcharge and defaults it to null, not false. Mask 192 therefore yields
        // preferred false and surcharge null while keeping all six strings.
        this((defaultsMask & 1) != 0 ? (String)null : name, (defaultsMask & 2) != 0 ? (String)null : code, (defaultsMask & 4) != 0 ? (String)null : number, (defaultsMask & 8) != 0 ? (String)null : maskedNumber, (defaultsMask & 16) != 0 ? (String)null : frequentTravelerProgramExtraLargeImagePath, (defaultsMask & 32) != 0 ? (String)null : frequentTravelerProgramLargeImagePath, (defaultsMask & 64) != 0 ? false : preferred, (defaultsMask & 128) != 0 ? (Boolean)null : surcharge);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.b(in, "in");
            // The first readInt after the strings is preferred and the next is the surcharge
            // marker; a third int is read as the surcharge value only when that marker is nonzero.
            return new FQTVProgram(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new FQTVProgram[size];
        }
    }
}
