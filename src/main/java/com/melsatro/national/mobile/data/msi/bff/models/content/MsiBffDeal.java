/*
 * Holds one deal's text content, image path and list of country strings as a mutable bean that can
 * be passed between Android components in a Parcel. writeToParcel writes the seven fields in
 * declaration order, and the nested Creator reads them back in that same order through the
 * seven-argument constructor, so the two sequences must change together. The no-argument
 * constructor goes through the mask constructor with every bit set, which leaves all strings null
 * and the country list empty rather than null. Country is the only field kept non-null, since both
 * the constructor and its setter reject null.
 */
package com.melsatro.national.mobile.data.msi.bff.models.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MsiBffDeal implements Parcelable {
    /**
     * Android finds this Creator through the static field named CREATOR when it rebuilds a deal
     * from a Parcel, so the field must stay public and static under this name.
     */
    public static final Parcelable.Creator CREATOR = new MsiBffDeal.Creator();
    private String        couponCode;
    private String        name;
    /**
     * Never null after construction: the constructor and the setter both check it, and its default
     * is an empty ArrayList.
     */
    private List<String>  country;
    private String        imagePath;
    private String        shortDescription;
    private String        longDescription;
    private String        termsAndConditions;

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final List<String> getCountry() {
        return this.country;
    }

    public final void setCountry(List<String> country) {
        // Throws if given null, so a caller that wants no countries must pass an empty list.
        Intrinsics.checkParameterIsNotNull(country, "<set-?>");
        this.country = country;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final String getLongDescription() {
        return this.longDescription;
    }

    public final void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public final String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public final void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public MsiBffDeal(String couponCode, String name, List<String> country, String imagePath, String shortDescription, String longDescription, String termsAndConditions) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.couponCode = couponCode;
        this.name = name;
        this.country = country;
        this.imagePath = imagePath;
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.termsAndConditions = termsAndConditions;
    }

    public MsiBffDeal() {
        // 127 is binary 1111111, one bit for each of the seven parameters, so every argument is
        // replaced by its default. The strings become null and country becomes a new empty
        // ArrayList, which lets the country null check pass.
        this((String)null, (String)null, (List)null, (String)null, (String)null, (String)null, (String)null, 127, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.couponCode);
        parcel.writeString(this.name);
        // writeStringList stores the list length and then each element; createStringArrayList in
        // the Creator reads them back as a new ArrayList from the same position in the Parcel.
        parcel.writeStringList(this.country);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.shortDescription);
        parcel.writeString(this.longDescription);
        parcel.writeString(this.termsAndConditions);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public MsiBffDeal(String couponCode, String name, List country, String imagePath, String shortDescription, String longDescription, String termsAndConditions, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 is the only bit whose default is not null: when it is set, a fresh ArrayList
        // replaces country. For example, mask 5 (bits 1 and 4) makes couponCode null and country
        // an empty list, and the other five arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? (String)null : couponCode, (defaultsMask & 2) != 0 ? (String)null : name, (defaultsMask & 4) != 0 ? (List)(new ArrayList()) : country, (defaultsMask & 8) != 0 ? (String)null : imagePath, (defaultsMask & 16) != 0 ? (String)null : shortDescription, (defaultsMask & 32) != 0 ? (String)null : longDescription, (defaultsMask & 64) != 0 ? (String)null : termsAndConditions);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are read in exactly the order writeToParcel wrote them; reordering either
            // side shifts every later field into the wrong property.
            return new MsiBffDeal(in.readString(), in.readString(), in.createStringArrayList(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new MsiBffDeal[size];
        }
    }
}
