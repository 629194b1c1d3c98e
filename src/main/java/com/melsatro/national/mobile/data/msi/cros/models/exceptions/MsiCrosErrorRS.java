/*
 * Wraps a list of error entries and a health status into one parcelable response. Each of the two
 * fields is written behind an int flag, 1 when present and 0 when null, and the creator reads each
 * flag to decide whether a value follows, so null fields come back null. List elements are written
 * inline through MsiCrosErrorMessage.writeToParcel and read back through its CREATOR without class
 * names, so both sides must use that exact type. The no-argument constructor starts with an empty
 * list and a status built from two false values.
 */
package com.melsatro.national.mobile.data.msi.cros.models.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiCrosErrorRS implements Parcelable {

    // The errors of the response.
    public List<MsiCrosErrorMessage> errorMessages;

    // Health status.
    public MsiCrosHealthStatus healthStatus;

    public MsiCrosErrorRS(
            List<MsiCrosErrorMessage> errorMessages,
            MsiCrosHealthStatus healthStatus
    ) {
        this.errorMessages = errorMessages;
        this.healthStatus = healthStatus;
    }

    public final List<MsiCrosErrorMessage> getErrorMessages() {
        return this.errorMessages;
    }

    public final MsiCrosHealthStatus getHealthStatus() {
        return this.healthStatus;
    }

    public final void setErrorMessages(List<MsiCrosErrorMessage> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public final void setHealthStatus(MsiCrosHealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    // Bits of defaultMask mark the arguments that take their default value.
    public MsiCrosErrorRS(List errorMessages, MsiCrosHealthStatus healthStatus, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in a new empty ArrayList and bit 2 a new MsiCrosHealthStatus(false, false);
        // mask 3 from the no-argument constructor sets both.
        this((defaultMask & 1) != 0 ? new ArrayList() : errorMessages,
                (defaultMask & 2) != 0 ? new MsiCrosHealthStatus(false, false) : healthStatus);
    }

    public MsiCrosErrorRS() {
        this(null, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        List<MsiCrosErrorMessage> errorMessages = this.errorMessages;
        if (errorMessages != null) {
            // Layout for two messages and a status: 1, 2, the fields of each message in list
            // order, then 1 and the status fields; a null list writes only 0 at this point.
            parcel.writeInt(1);
            parcel.writeInt(errorMessages.size());

            for (MsiCrosErrorMessage message : errorMessages) {
                message.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        MsiCrosHealthStatus healthStatus = this.healthStatus;
        if (healthStatus != null) {
            parcel.writeInt(1);
            healthStatus.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final Parcelable.Creator CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            ArrayList<MsiCrosErrorMessage> errorMessages;
            // A zero flag means the list was null on the writing side, so no size or elements
            // follow it.
            if (in.readInt() != 0) {
                int size = in.readInt();
                errorMessages = new ArrayList<>(size);

                for (int index = 0; index < size; ++index) {
                    MsiCrosErrorMessage message = (MsiCrosErrorMessage) MsiCrosErrorMessage.CREATOR.createFromParcel(in);
                    errorMessages.add(message);
                }
            } else {
                errorMessages = null;
            }

            // The health-status flag is read only after the whole list, since the writer put it
            // there; a zero flag yields a null status.
            return new MsiCrosErrorRS(errorMessages, in.readInt() != 0 ? (MsiCrosHealthStatus) MsiCrosHealthStatus.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MsiCrosErrorRS[size];
        }
    }
}
