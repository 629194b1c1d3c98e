/*
 * Describes an image by its base URL plus lists of supported widths and qualities, all strings,
 * and can be flattened into a Parcel and rebuilt. writeToParcel and the Creator both use the order
 * base URL, widths, qualities, which matches the constructor's parameter order rather than the
 * field declaration order.
 */
package com.melsatro.national.mobile.data.msi.cros.models.rental;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class MsiCrosImageContent implements Parcelable {

    public static final Parcelable.Creator CREATOR = new MsiCrosImageContent.Creator();
    public String baseUrl;
    public List<String> supportedQualities;
    public List<String> supportedWidths;

    public MsiCrosImageContent(String baseUrl, List<String> supportedWidths, List<String> supportedQualities) {
        this.baseUrl = baseUrl;
        this.supportedWidths = supportedWidths;
        this.supportedQualities = supportedQualities;
    }

    /**
     * Unlike the other list-bearing models here, the default leaves both lists null rather than
     * empty.
     */
    public MsiCrosImageContent() {
        this(null, null, null);
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final List<String> getSupportedQualities() {
        return this.supportedQualities;
    }

    public final List<String> getSupportedWidths() {
        return this.supportedWidths;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setSupportedQualities(List<String> supportedQualities) {
        this.supportedQualities = supportedQualities;
    }

    public final void setSupportedWidths(List<String> supportedWidths) {
        this.supportedWidths = supportedWidths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.baseUrl);
        // writeStringList records null and empty lists differently, so a null list here reads back
        // as null through createStringArrayList and an empty one reads back empty.
        parcel.writeStringList(this.supportedWidths);
        parcel.writeStringList(this.supportedQualities);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The widths-then-qualities argument order mirrors the write order; swapping the
            // constructor's list parameters would silently exchange the two lists.
            return new MsiCrosImageContent(in.readString(), in.createStringArrayList(), in.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int i) {
            return new MsiCrosImageContent[i];
        }
    }
}
