/*
 * Groups a flow token, a session sync id, a rental object and an MsiCrosRentalMra, and carries
 * them through Android Parcels. Any of the four may be null. writeToParcel and the nested Creator
 * must agree on the order: flowToken, then rental through writeParcelable, then sessionSyncId,
 * then a 1/0 flag followed by the mra contents when present.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosRentalRS implements Parcelable, MsiCrosSessionSync  {
    public String flowToken;
    public MsiCrosRental rental;
    public String sessionSyncId;
    public MsiCrosRentalMra mra;

    public static final Parcelable.Creator CREATOR = new MsiCrosRentalRS.Creator();

    public MsiCrosRentalRS(String flowToken, MsiCrosRental rental, String sessionSyncId, MsiCrosRentalMra mra) {
        this.flowToken = flowToken;
        this.rental = rental;
        this.sessionSyncId = sessionSyncId;
        this.mra = mra;
    }

    public final String getFlowToken() {
        return this.flowToken;
    }

    public final void setFlowToken(String flowToken) {
        this.flowToken = flowToken;
    }

    public final MsiCrosRental getRental() {
        return rental;
    }

    public final void setRental(MsiCrosRental rental) {
        this.rental = rental;
    }

    public final String getSessionSyncId() {
        return this.sessionSyncId;
    }

    public final void setSessionSyncId(String sessionSyncId) {
        this.sessionSyncId = sessionSyncId;
    }

    public final MsiCrosRentalMra getMra() {
        return this.mra;
    }

    public final void setMra(MsiCrosRentalMra mra) {
        this.mra = mra;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MsiCrosRentalRS(String flowToken, MsiCrosRental rental, String sessionSyncId, MsiCrosRentalMra mra,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : flowToken, (mask & 2) != 0 ? null : rental,
                (mask & 4) != 0 ? null : sessionSyncId, (mask & 8) != 0 ? null : mra);
    }

    public MsiCrosRentalRS() {
        // Mask 15 is binary 1111, which sets all four bits, so every field is null; the null
        // arguments give the same result.
        this(null, null, null, null, 15, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.flowToken);
        Parcelable parcelable = this.rental;
        // writeParcelable records the object's class along with its contents and also encodes a
        // null rental, so no separate flag is needed here, unlike for mra below.
        parcel.writeParcelable(parcelable, i);
        parcel.writeString(this.sessionSyncId);
        parcelable = (Parcelable) this.mra;
        // mra is written inline with no class name, so the reader must call
        // MsiCrosRentalMra.CREATOR itself once it sees the 1 flag.
        if (this.mra != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String flowToken = in.readString();
            // The class loader of MsiCrosRentalRS resolves the class name that writeParcelable
            // stored, and the result is cast to MsiCrosRental when the instance is built.
            Parcelable rental = in.readParcelable(MsiCrosRentalRS.class.getClassLoader());
            String sessionSyncId = in.readString();
            MsiCrosRentalMra mra;
            // A zero flag means no mra contents follow, so mra stays null and nothing more is
            // read.
            if (in.readInt() != 0) {
                mra = (MsiCrosRentalMra) MsiCrosRentalMra.CREATOR.createFromParcel(in);
            } else {
                mra = (MsiCrosRentalMra) null;
            }

            return new MsiCrosRentalRS(flowToken, (MsiCrosRental) rental, sessionSyncId, mra);
        }

        @Override
        public final Object[] newArray(int size) {
            return (Object[]) (new MsiCrosRentalRS[size]);
        }
    }
}
