/*
 * Parcelable holder of four link strings for login and sign-up help. writeToParcel writes the four
 * strings in field order. The nested Creator reads them back in that same order through the
 * four-argument constructor, so the two must change together. The no-argument constructor leaves
 * all four null, and Parcel strings carry null through a round trip.
 */
package com.melsatro.national.mobile.data.msi.bff.models.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import org.jetbrains.annotations.NotNull;

/**
 * Holder for the forgot login, forgot password, create login/password and join links.
 */
@Keep
public final class MsiBffECForgotLoginPasswordURLs implements Parcelable {

    /**
     * Android finds this raw-typed creator by the field name CREATOR when it rebuilds the object
     * from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new MsiBffECForgotLoginPasswordURLs.Creator();

    private String forgotLogin;
    private String forgotPassword;
    private String createLoginPassword;
    private String notAmemberJoin;

    public MsiBffECForgotLoginPasswordURLs(String forgotLogin, String forgotPassword, String createLoginPassword, String notAmemberJoin) {
        this.forgotLogin = forgotLogin;
        this.forgotPassword = forgotPassword;
        this.createLoginPassword = createLoginPassword;
        this.notAmemberJoin = notAmemberJoin;
    }

    public final String getForgotLogin() {
        return forgotLogin;
    }

    public final void setForgotLogin(String forgotLogin) {
        this.forgotLogin = forgotLogin;
    }

    public final String getForgotPassword() {
        return forgotPassword;
    }

    public final void setForgotPassword(String forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    public final String getCreateLoginPassword() {
        return createLoginPassword;
    }

    public final void setCreateLoginPassword(String createLoginPassword) {
        this.createLoginPassword = createLoginPassword;
    }

    public final String getNotAmemberJoin() {
        return notAmemberJoin;
    }

    public final void setNotAmemberJoin(String notAmemberJoin) {
        this.notAmemberJoin = notAmemberJoin;
    }

    /**
     * Leaves every link null, the same state a parcel full of null strings would restore.
     */
    public MsiBffECForgotLoginPasswordURLs() {
        this(null, null, null, null);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeString(this.forgotLogin);
        parcel.writeString(this.forgotPassword);
        parcel.writeString(this.createLoginPassword);
        parcel.writeString(this.notAmemberJoin);
    }

    public static final class Creator implements Parcelable.Creator {
        @NotNull
        @Override
        public MsiBffECForgotLoginPasswordURLs createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads fill the constructor
            // parameters in the order they were written.
            return new MsiBffECForgotLoginPasswordURLs(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                          );
        }

        @NotNull
        @Override
        public MsiBffECForgotLoginPasswordURLs[] newArray(int size) {
            // Array factory that Android uses when it unparcels arrays of this type.
            return new MsiBffECForgotLoginPasswordURLs[size];
        }
    }
}
