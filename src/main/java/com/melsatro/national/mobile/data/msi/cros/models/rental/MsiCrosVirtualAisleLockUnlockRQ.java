/*
 * Holds the vin, unit number and session sync id strings for a lock or unlock request, and makes
 * them Parcelable. It also declares MsiCrosSessionSync. The three strings are written and read
 * back in the same order, and the no-arg constructor leaves them all null.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class MsiCrosVirtualAisleLockUnlockRQ implements Parcelable, MsiCrosSessionSync {
    public static final Parcelable.Creator CREATOR = new MsiCrosVirtualAisleLockUnlockRQ.Creator();
    public String vin;
    public String unitNumber;
    public String sessionSyncId;

    /**
     * Stores the arguments as given, with no validation.
     */
    public MsiCrosVirtualAisleLockUnlockRQ(String vin,String unitNumber,String sessionSyncId) {
        this.vin=vin;
        this.unitNumber=unitNumber;
        this.sessionSyncId=sessionSyncId;
    }

    public final String getVin() {
        return this.vin;
    }


    public final void setVin(String vin) {
        this.vin = vin;
    }


    public final String getUnitNumber() {
        return this.unitNumber;
    }

    public final void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }


    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public int describeContents() {
        return 0;
    }

    // Uses the default for every argument whose bit is set in mask.
    public MsiCrosVirtualAisleLockUnlockRQ(String vin, String unitNumber, String sessionSyncId, int mask, DefaultConstructorMarker marker) {
        // Bit 0 nulls vin, bit 1 unitNumber and bit 2 sessionSyncId; mask 1 keeps unitNumber and
        // sessionSyncId.
        this((mask & 1) != 0 ? (String) null : vin, (mask & 2) != 0 ? (String) null : unitNumber, (mask & 4) != 0 ? (String) null : sessionSyncId);
    }

    public MsiCrosVirtualAisleLockUnlockRQ() {
        // With five arguments this call can only resolve to the mask constructor; mask 7 makes all
        // three fields null.
        this(null, null, null, 7, null);
    }


    /**
     * Write order must match createFromParcel; a null string is written as null and read back as
     * null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.vin);
        parcel.writeString(this.unitNumber);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator<MsiCrosVirtualAisleLockUnlockRQ> {
        public final MsiCrosVirtualAisleLockUnlockRQ createFromParcel(Parcel in) {
            // Reads vin, unitNumber and sessionSyncId left to right, the same order they were
            // written.
            return new MsiCrosVirtualAisleLockUnlockRQ(in.readString(), in.readString(), in.readString());
        }

        public final MsiCrosVirtualAisleLockUnlockRQ[] newArray(int size) {
            return new MsiCrosVirtualAisleLockUnlockRQ[size];
        }
    }
}
