/*
 * Describes an image by a base URL plus lists of supported widths and qualities, all as strings,
 * and copies it to and from an Android Parcel. writeToParcel writes the URL and then the two
 * lists, and Creator.createFromParcel reads them in the same order. The constructor places no
 * requirement on its arguments, so any field may be null.
 */
package com.melsatro.national.mobile.data.msi.rental;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

import unnamed.cfx;
import unnamed.cfz;

@Keep
public final class ImageContent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ImageContent.Creator();
    private String baseUrl = null;
    private List<String> supportedWidths = null;
    private List<String> supportedQualities = null;

    public ImageContent(String baseUrl, List<String> supportedWidths, List<String> supportedQualities) {
        this.baseUrl = baseUrl;
        this.supportedWidths = supportedWidths;
        this.supportedQualities = supportedQualities;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ImageContent(String baseUrl, List supportedWidths, List supportedQualities, int mask, cfx marker) {
        // Mask 7 from the no-argument constructor sets all three bits, so every field is null; the
        // two lists default to null, not to empty lists.
        this((mask & 1) != 0 ? null : baseUrl, (mask & 2) != 0 ? null : supportedWidths,
                (mask & 4) != 0 ? null : supportedQualities);
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String str) {
        this.baseUrl = str;
    }

    public List<String> getSupportedWidths() {
        return this.supportedWidths;
    }

    public void setSupportedWidths(List<String> list) {
        this.supportedWidths = list;
    }

    public List<String> getSupportedQualities() {
        return this.supportedQualities;
    }

    public void setSupportedQualities(List<String> list) {
        this.supportedQualities = list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        cfz.b(parcel, "parcel");
        parcel.writeString(this.baseUrl);
        // writeStringList records a null list with a length of -1, and createStringArrayList turns
        // that back into null, so null and empty lists stay distinct after a round trip.
        parcel.writeStringList(this.supportedWidths);
        parcel.writeStringList(this.supportedQualities);
    }

    public ImageContent() {
        this(null, null, null, 7, null);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            cfz.b(in, "in");
            return new ImageContent(in.readString(), (List<String>) in.createStringArrayList(), (List<String>) in.createStringArrayList());
        }

        public final Object[] newArray(int i) {
            return new ImageContent[i];
        }
    }
}
