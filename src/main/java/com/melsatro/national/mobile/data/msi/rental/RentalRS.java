/*
 * Carries a rental response made of a flow token, the Rental, a session sync id and optional
 * RentalMra data, and implements SessionSync alongside Parcelable. writeToParcel writes the four
 * values in order, and the Creator reads them back in the same order. The Rental goes through
 * writeParcelable, which records its class so readParcelable can rebuild it with this class's
 * loader. The RentalMra uses a 1/0 presence marker followed by its own data.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class RentalRS implements Parcelable, SessionSync
{
    public static final Parcelable.Creator CREATOR = new RentalRS.Creator();
    private String flowToken;
    private Rental rental;
    private String sessionSyncId;
    private RentalMra mra;

    public final String getFlowToken() {
        return flowToken;
    }

    public final void setFlowToken(String flowToken) {
        this.flowToken = flowToken;
    }

    public final Rental getRental() {
        return rental;
    }

    public final void setRental(Rental rental) {
        this.rental = rental;
    }

    public final String getSessionSyncId() {
        return sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public final RentalMra getMra() {
        return mra;
    }

    public final void setMra(RentalMra mra) {
        this.mra = mra;
    }

    public RentalRS(String flowToken, Rental rental, String sessionSyncId, RentalMra mra) {
        super();
        this.flowToken = flowToken;
        this.rental = rental;
        this.sessionSyncId = sessionSyncId;
        this.mra = mra;
    }

    // Every parameter whose bit is set in mask is replaced by its default value.
    public RentalRS(String flowToken, Rental rental, String sessionSyncId, RentalMra mra, int mask, cfx marker) {
        this((mask & 1) != 0 ? null : flowToken, (mask & 2) != 0 ? null : rental,
                (mask & 4) != 0 ? null : sessionSyncId, (mask & 8) != 0 ? null : mra);
    }

    public RentalRS() {
        // 15 is binary 1111, one bit per parameter, so all four fields default to null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeString(this.flowToken);
        // Passes the caller's flags on to the Rental, whereas the RentalMra below is written with
        // 0.
        parcel.writeParcelable((Parcelable)this.rental, flags);
        parcel.writeString(this.sessionSyncId);
        final RentalMra mra = this.mra;
        if (mra != null) {
            parcel.writeInt(1);
            mra.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            // Java evaluates arguments left to right, so the reads happen in write order: token,
            // rental, sync id, then the marker and any RentalMra data.
            return new RentalRS(in.readString(), (Rental) in.readParcelable(RentalRS.class.getClassLoader()),
                    in.readString(), in.readInt() != 0 ? (RentalMra) RentalMra.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RentalRS[size];
        }
    }
}
