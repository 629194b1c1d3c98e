/*
 * Holds a requested new return time and a session sync id, parcelled as a serialized Calendar
 * followed by a string and read back in that order by Creator.createFromParcel.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.Calendar;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class ExtendRentalRQ implements Parcelable, SessionSync {
    public static final Parcelable.Creator CREATOR = new ExtendRentalRQ.Creator();
    private Calendar returnTime;
    private String sessionSyncId;

    public ExtendRentalRQ(Calendar returnTime, String sessionSyncId) {
        this.returnTime = returnTime;
        this.sessionSyncId = sessionSyncId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExtendRentalRQ(Calendar returnTime, String sessionSyncId, int mask, cfx marker) {
        // Mask 3 from the no-argument constructor leaves both returnTime and sessionSyncId null.
        this((mask & 1) != 0 ? null : returnTime, (mask & 2) != 0 ? null : sessionSyncId);
    }

    public Calendar getReturnTime() {
        return this.returnTime;
    }

    public void setReturnTime(Calendar calendar) {
        this.returnTime = calendar;
    }

    public String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public void setSessionSyncId(String str) {
        this.sessionSyncId = str;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        // The Calendar travels through Java serialization; a null returnTime is written as a null
        // marker and comes back as null, just as a null sessionSyncId does through writeString.
        parcel.writeSerializable(this.returnTime);
        parcel.writeString(this.sessionSyncId);
    }

    public ExtendRentalRQ() {
        this(null, null, 3, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            // Java evaluates arguments left to right, so the Calendar is read before the string,
            // matching the write order.
            return new ExtendRentalRQ((Calendar) in.readSerializable(), in.readString());
        }

        public final Object[] newArray(int i) {
            return new ExtendRentalRQ[i];
        }
    }
}
