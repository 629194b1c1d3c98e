/*
 * Request that names a renter, a ticket number and a session sync id, all nullable strings, and
 * can be flattened into a Parcel and rebuilt through its Creator.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class MsiCrosCancelChoiceRQ implements Parcelable, MsiCrosSessionSync {

    /**
     * Found by name by the Parcelable framework when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new MsiCrosCancelChoiceRQ.Creator();
    public String renterId;
    public String sessionSyncId;
    public String ticketNumber;

    /**
     * Parameter order is renterId, ticketNumber, sessionSyncId, which differs from the field
     * declaration order; writeToParcel and createFromParcel both follow this parameter order.
     */
    public MsiCrosCancelChoiceRQ(String renterId, String ticketNumber, String sessionSyncId) {
        this.renterId = renterId;
        this.ticketNumber = ticketNumber;
        this.sessionSyncId = sessionSyncId;
    }

    public MsiCrosCancelChoiceRQ() {
        this(null, null, null);
    }

    public final String getRenterId() {
        return this.renterId;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    public final void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the constructor parameter order, because createFromParcel
        // passes three readString results straight into it; for example, writing sessionSyncId
        // second would make it come back as the ticket number.
        parcel.writeString(this.renterId);
        parcel.writeString(this.ticketNumber);
        parcel.writeString(this.sessionSyncId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new MsiCrosCancelChoiceRQ(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosCancelChoiceRQ[i];
        }
    }
}
