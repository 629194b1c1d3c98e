/*
 * Groups the error lists and health status of an error response and serializes them through
 * Android Parcels. Each of the three fields is written behind its own presence flag, either 1
 * followed by data or 0 alone, in a fixed order: rest errors, error messages, then health status.
 * Creator.createFromParcel reads the flags in that same order and leaves a field null when its
 * flag is 0, so null fields round-trip as null. The no-argument constructor instead fills them
 * with empty lists and a HealthStatus built from two false values.
 */
package com.melsatro.national.mobile.data.msi.exceptions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class ErrorRS implements Parcelable {
    private List<RestError> errors;
    private List<ErrorMessage> errorMessages;
    private HealthStatus healthStatus;


    public static final ErrorRS.Companion Companion = new ErrorRS.Companion((DefaultConstructorMarker)null);
    public static final Parcelable.Creator CREATOR = new Creator();

    public final List<RestError> getErrors() {
        return this.errors;
    }

    public final void setErrors(List<RestError> errors) {
        this.errors = errors;
    }

    public final List<ErrorMessage> getErrorMessages() {
        return this.errorMessages;
    }

    public final void setErrorMessages(List<ErrorMessage> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public final HealthStatus getHealthStatus() {
        return this.healthStatus;
    }

    public final void setHealthStatus(HealthStatus healthStatus) {
        this.healthStatus = healthStatus;
    }

    public ErrorRS(List<RestError> errors, List<ErrorMessage> errorMessages, HealthStatus healthStatus) {
        this.errors = errors;
        this.errorMessages = errorMessages;
        this.healthStatus = healthStatus;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public ErrorRS(List errors, List errorMessages, HealthStatus healthStatus, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 pick the defaults for the three arguments. The no-argument constructor
        // passes 7, all three bits, so that path never stores null.
        this((mask & 1) != 0 ? (List) new ArrayList() : errors,
                (mask & 2) != 0 ? (List) new ArrayList() : errorMessages,
                (mask & 4) != 0 ? new HealthStatus(false, false) : healthStatus);
    }

    public ErrorRS() {
        this((List)null, (List)null, (HealthStatus)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // These start as null so that a zero flag simply leaves the field unset.
            List errors = null;
            List errorMessages = null;
            HealthStatus healthStatus = null;
            // This is the flag for errors. When it is nonzero the next int is the element count,
            // so two errors read as 1, then 2, then two RestError records.
            if(in.readInt() != 0) {
                int count = in.readInt();
                ArrayList list = new ArrayList(count);

                while(count != 0) {
                    list.add((RestError)RestError.CREATOR.createFromParcel(in));
                    --count;
                }

                errors = (List)list;
            }
            // The messages block starts only after every RestError has been read, so reordering
            // these blocks would misread the stream.
            if(in.readInt() != 0) {
                int count = in.readInt();
                ArrayList list = new ArrayList(count);

                while(count != 0) {
                    list.add((ErrorMessage)ErrorMessage.CREATOR.createFromParcel(in));
                    --count;
                }

                errorMessages = (List)list;
            }
            // Health status is a single object, so its nonzero flag is followed directly by its
            // fields with no count.
            if(in.readInt() != 0) {
                healthStatus = (HealthStatus)HealthStatus.CREATOR.createFromParcel(in);
            }


            return new ErrorRS(errors, errorMessages, healthStatus);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ErrorRS[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Write order here must match the read order in Creator: errors, then messages, then
        // health status.
        List<RestError> restErrors = this.errors;
        if (restErrors != null) {
            parcel.writeInt(1);
            parcel.writeInt(restErrors.size());
            Iterator<RestError> errorIterator = restErrors.iterator();

            while(errorIterator.hasNext()) {
                RestError restError = errorIterator.next();
                restError.writeToParcel(parcel, 0);
            }
        } else {
            // A lone 0 encodes null, while an empty list writes 1 then 0, so the reader can tell
            // the two apart.
            parcel.writeInt(0);
        }

        List<ErrorMessage> messages = this.errorMessages;
        if (messages != null) {
            parcel.writeInt(1);
            parcel.writeInt(messages.size());
            Iterator<ErrorMessage> messageIterator = messages.iterator();

            while(messageIterator.hasNext()) {
                ErrorMessage errorMessage = messageIterator.next();
                errorMessage.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        HealthStatus healthStatus = this.healthStatus;
        if (healthStatus != null) {
            parcel.writeInt(1);
            healthStatus.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }
}
