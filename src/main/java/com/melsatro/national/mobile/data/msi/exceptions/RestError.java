/*
 * Models one error as four strings: a code, its description, an extended code and an extended
 * description. It round-trips them through Android Parcels. writeToParcel writes error,
 * errorDescription, extendedError and extendedErrorDescription in that order, and
 * Creator.createFromParcel reads four strings back in the same order into the constructor.
 * isSystemError tests the error code against the SYSTEM_ERROR literal.
 */
package com.melsatro.national.mobile.data.msi.exceptions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

@Keep
public final class RestError implements Parcelable {
    private String error;
    private String errorDescription;
    private String extendedError;
    private String extendedErrorDescription;
    /**
     * This is the public constant for the system error code. isSystemError compares against its
     * own copy of the same literal rather than this field, so changing one does not change the
     * other.
     */
    public static final String sysError = "SYSTEM_ERROR";
    public static final RestError.Companion Companion = new RestError.Companion((DefaultConstructorMarker)null);
    public static final Parcelable.Creator CREATOR = new Creator();


    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public final String getExtendedError() {
        return this.extendedError;
    }

    public final void setExtendedError(String extendedError) {
        this.extendedError = extendedError;
    }

    public final String getExtendedErrorDescription() {
        return this.extendedErrorDescription;
    }

    public final void setExtendedErrorDescription(String extendedErrorDescription) {
        this.extendedErrorDescription = extendedErrorDescription;
    }

    public final boolean isSystemError() {
        // Only the error field is tested; extendedError is not consulted, so a system code placed
        // there gives false.
        return Intrinsics.areEqual("SYSTEM_ERROR", this.error);
    }

    public RestError(String error, String errorDescription, String extendedError, String extendedErrorDescription) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.extendedError = extendedError;
        this.extendedErrorDescription = extendedErrorDescription;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with null
    public RestError(String error, String errorDescription, String extendedError, String extendedErrorDescription, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes 15, setting all four bits, so every field starts
        // null. Mask 5 would null only error and extendedError.
        this((mask & 1) != 0 ? (String) null : error,
                (mask & 2) != 0 ? (String) null : errorDescription,
                (mask & 4) != 0 ? (String) null : extendedError,
                (mask & 8) != 0 ? (String) null : extendedErrorDescription);
    }

    public RestError() {
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates these arguments left to right, so the four reads fill the fields in
            // the order writeToParcel wrote them.
            return new RestError(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RestError[size];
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
        // This field order is the parcel layout. Adding a field means adding a write here and a
        // read at the matching position in Creator.
        parcel.writeString(this.error);
        parcel.writeString(this.errorDescription);
        parcel.writeString(this.extendedError);
        parcel.writeString(this.extendedErrorDescription);
    }
}
