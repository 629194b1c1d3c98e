/*
 * Request to extend a rental, holding a new return time as a Calendar and a session sync id. It is
 * Parcelable: the Calendar is written as a Serializable and the id as a string, and the Creator
 * reads them back in that order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Calendar;

@Keep
public final class MsiCrosExtendRentalRQ implements Parcelable, MsiCrosSessionSync {

    public static final Parcelable.Creator CREATOR = new MsiCrosExtendRentalRQ.Creator();
    public Calendar returnTime;
    public String sessionSyncId;

    /**
     * Keeps the Calendar by reference, so changing it afterwards also changes this request's
     * return time.
     */
    public MsiCrosExtendRentalRQ(Calendar returnTime, String sessionSyncId) {
        this.returnTime = returnTime;
        this.sessionSyncId = sessionSyncId;
    }

    public MsiCrosExtendRentalRQ() {
        this(null, null);
    }

    public final Calendar getReturnTime() {
        return this.returnTime;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setReturnTime(Calendar returnTime) {
        this.returnTime = returnTime;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Calendar implements Serializable, so writeSerializable stores it through Java
        // serialization; createFromParcel casts the result of readSerializable back to Calendar.
        parcel.writeSerializable(this.returnTime);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new MsiCrosExtendRentalRQ((Calendar) in.readSerializable(), in.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosExtendRentalRQ[i];
        }
    }
}
