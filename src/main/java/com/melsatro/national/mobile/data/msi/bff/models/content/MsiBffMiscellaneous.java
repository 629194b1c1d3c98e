/*
 * Holds a set of app content strings: text blocks, image paths and URLs, plus an optional nested
 * MsiBffECForgotLoginPasswordURLs object, and moves them across Android Parcels. writeToParcel and
 * Creator.createFromParcel must agree on one fixed field order, which is the primary constructor's
 * parameter order, not the field declaration order. The nested object is written behind an int
 * presence flag so that null survives the round trip. The mask constructor and the no-arg
 * constructor both end in the primary constructor, and every field is also reachable through
 * public getters and setters.
 */
package com.melsatro.national.mobile.data.msi.bff.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for androidx Keep, so code shrinking leaves it and its members in place.
 */
@Keep
public final class MsiBffMiscellaneous implements Parcelable {
    /**
     * Every field is public, mutable and nullable; they are declared alphabetically, while the
     * constructor and the parcel use a different order.
     */
    public String aboutThisAppText;
    public String authenticatedEmailHeaderImagePath;
    public String contactCenterUrl;
    public String customerFeedbackUrl;
    /**
     * The only non-String field; it is parceled through its own writeToParcel and CREATOR rather
     * than as a string.
     */
    public MsiBffECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls;
    public String emeraldClubTeaserImagePath;
    public String faqUrl;
    public String pastTripsUrl;
    public String privacyPolicyText;
    public String rateThisVehicleUrl;
    public String rateVaExperienceUrl;
    public String resetPasswordUrl;
    public String taxesSurchargesFeesDisclosureText;
    public String termsOfUseText;
    public String unauthenticatedEmailHeaderImagePath;

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * The parameter order here fixes the parcel layout, because createFromParcel passes its reads
     * to this constructor positionally; reordering parameters without changing writeToParcel would
     * shift every value into the wrong field.
     */
    public MsiBffMiscellaneous(
        String privacyPolicyText,
        String unauthenticatedEmailHeaderImagePath,
        String authenticatedEmailHeaderImagePath,
        String emeraldClubTeaserImagePath,
        String aboutThisAppText,
        String termsOfUseText,
        String taxesSurchargesFeesDisclosureText,
        MsiBffECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls,
        String faqUrl,
        String contactCenterUrl,
        String pastTripsUrl,
        String rateThisVehicleUrl,
        String rateVaExperienceUrl,
        String resetPasswordUrl,
        String customerFeedbackUrl
    ) {
        this.privacyPolicyText = privacyPolicyText;
        this.unauthenticatedEmailHeaderImagePath = unauthenticatedEmailHeaderImagePath;
        this.authenticatedEmailHeaderImagePath = authenticatedEmailHeaderImagePath;
        this.emeraldClubTeaserImagePath = emeraldClubTeaserImagePath;
        this.aboutThisAppText = aboutThisAppText;
        this.termsOfUseText = termsOfUseText;
        this.taxesSurchargesFeesDisclosureText = taxesSurchargesFeesDisclosureText;
        this.emeraldClubForgotLoginPasswordUrls = emeraldClubForgotLoginPasswordUrls;
        this.faqUrl = faqUrl;
        this.contactCenterUrl = contactCenterUrl;
        this.pastTripsUrl = pastTripsUrl;
        this.rateThisVehicleUrl = rateThisVehicleUrl;
        this.rateVaExperienceUrl = rateVaExperienceUrl;
        this.resetPasswordUrl = resetPasswordUrl;
        this.customerFeedbackUrl = customerFeedbackUrl;
    }

    /**
     * Each bit of mask, from 1 up to 16384, swaps the matching argument for null before
     * delegating, in parameter order; for example, mask 5 (1 + 4) nulls privacyPolicyText and
     * authenticatedEmailHeaderImagePath and keeps the rest. The marker argument is ignored.
     */
    public MsiBffMiscellaneous(
        String privacyPolicyText,
        String unauthenticatedEmailHeaderImagePath,
        String authenticatedEmailHeaderImagePath,
        String emeraldClubTeaserImagePath,
        String aboutThisAppText,
        String termsOfUseText,
        String taxesSurchargesFeesDisclosureText,
        MsiBffECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls,
        String faqUrl,
        String contactCenterUrl,
        String pastTripsUrl,
        String rateThisVehicleUrl,
        String rateVaExperienceUrl,
        String resetPasswordUrl,
        String customerFeedbackUrl,
        int mask,
        DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : privacyPolicyText,
            (mask & 2) != 0 ? null : unauthenticatedEmailHeaderImagePath,
            (mask & 4) != 0 ? null : authenticatedEmailHeaderImagePath,
            (mask & 8) != 0 ? null : emeraldClubTeaserImagePath,
            (mask & 16) != 0 ? null : aboutThisAppText,
            (mask & 32) != 0 ? null : termsOfUseText,
            (mask & 64) != 0 ? null : taxesSurchargesFeesDisclosureText,
            (mask & 128) != 0 ? null : emeraldClubForgotLoginPasswordUrls,
            (mask & 256) != 0 ? null : faqUrl,
            (mask & 512) != 0 ? null : contactCenterUrl,
            (mask & 1024) != 0 ? null : pastTripsUrl,
            (mask & 2048) != 0 ? null : rateThisVehicleUrl,
            (mask & 4096) != 0 ? null : rateVaExperienceUrl,
            (mask & 8192) != 0 ? null : resetPasswordUrl,
            (mask & 16384) != 0 ? null : customerFeedbackUrl);
    }

    /**
     * Passes mask 32767, which sets all 15 low bits, so every field starts as null whatever
     * arguments accompany the mask.
     */
    public MsiBffMiscellaneous() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
            (String) null, (MsiBffECForgotLoginPasswordURLs) null, (String) null, (String) null,
            (String) null, (String) null, (String) null, (String) null, (String) null, 32767,
            (DefaultConstructorMarker) null);
    }

    /**
     * Returns 0 because the parcel carries only strings, ints and a nested parcelable, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the read order in Creator.createFromParcel exactly: seven
     * strings, a flag with an optional nested object, then seven more strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel with an exception before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        parcel.writeString(this.privacyPolicyText);
        parcel.writeString(this.unauthenticatedEmailHeaderImagePath);
        parcel.writeString(this.authenticatedEmailHeaderImagePath);
        parcel.writeString(this.emeraldClubTeaserImagePath);
        parcel.writeString(this.aboutThisAppText);
        parcel.writeString(this.termsOfUseText);
        parcel.writeString(this.taxesSurchargesFeesDisclosureText);
        // A local copy is read once, so the null test and the nested write use the same reference.
        MsiBffECForgotLoginPasswordURLs msiBffECForgotLoginPasswordURLs = this.emeraldClubForgotLoginPasswordUrls;
        // Writes 1 and then the nested object's own fields, or only 0 when it is null; the reader
        // relies on this flag to decide whether to call the nested CREATOR.
        if (msiBffECForgotLoginPasswordURLs != null) {
            parcel.writeInt(1);
            msiBffECForgotLoginPasswordURLs.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // These strings follow the nested block, so any change to the nested object's parcel
        // format moves where they are read from.
        parcel.writeString(this.faqUrl);
        parcel.writeString(this.contactCenterUrl);
        parcel.writeString(this.pastTripsUrl);
        parcel.writeString(this.rateThisVehicleUrl);
        parcel.writeString(this.rateVaExperienceUrl);
        parcel.writeString(this.resetPasswordUrl);
        parcel.writeString(this.customerFeedbackUrl);
    }

    /**
     * Rebuilds an instance by reading values in write order and passing them straight to the
     * primary constructor.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads happen in parameter order; the
            // eighth argument reads the presence flag and, if it is non-zero, lets the nested
            // CREATOR consume that object's fields before the remaining strings are read.
            return new MsiBffMiscellaneous(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt() != 0 ? (MsiBffECForgotLoginPasswordURLs) MsiBffECForgotLoginPasswordURLs.CREATOR.createFromParcel(in) : null,
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString());
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        @Override
        public final Object[] newArray(int i) {
            return new MsiBffMiscellaneous[i];
        }
    }

    /**
     * Getters return field references directly; no copies are made.
     */
    public final String getAboutThisAppText() {
        return this.aboutThisAppText;
    }

    public final String getAuthenticatedEmailHeaderImagePath() {
        return this.authenticatedEmailHeaderImagePath;
    }

    public final String getContactCenterUrl() {
        return this.contactCenterUrl;
    }

    public final String getCustomerFeedbackUrl() {
        return this.customerFeedbackUrl;
    }

    /**
     * Returns the same nested instance that is stored, so changes made through it are visible on
     * this object.
     */
    public final MsiBffECForgotLoginPasswordURLs getEmeraldClubForgotLoginPasswordUrls() {
        return this.emeraldClubForgotLoginPasswordUrls;
    }

    public final String getEmeraldClubTeaserImagePath() {
        return this.emeraldClubTeaserImagePath;
    }

    public final String getFaqUrl() {
        return this.faqUrl;
    }

    public final String getPastTripsUrl() {
        return this.pastTripsUrl;
    }

    public final String getPrivacyPolicyText() {
        return this.privacyPolicyText;
    }

    public final String getRateThisVehicleUrl() {
        return this.rateThisVehicleUrl;
    }

    public final String getRateVaExperienceUrl() {
        return this.rateVaExperienceUrl;
    }

    public final String getResetPasswordUrl() {
        return this.resetPasswordUrl;
    }

    public final String getTaxesSurchargesFeesDisclosureText() {
        return this.taxesSurchargesFeesDisclosureText;
    }

    public final String getTermsOfUseText() {
        return this.termsOfUseText;
    }

    public final String getUnauthenticatedEmailHeaderImagePath() {
        return this.unauthenticatedEmailHeaderImagePath;
    }

    /**
     * Setters assign without checks, so null is accepted for every field.
     */
    public final void setAboutThisAppText(String str) {
        this.aboutThisAppText = str;
    }

    public final void setAuthenticatedEmailHeaderImagePath(String str) {
        this.authenticatedEmailHeaderImagePath = str;
    }

    public final void setContactCenterUrl(String str) {
        this.contactCenterUrl = str;
    }

    public final void setCustomerFeedbackUrl(String str) {
        this.customerFeedbackUrl = str;
    }

    public final void setEmeraldClubForgotLoginPasswordUrls(MsiBffECForgotLoginPasswordURLs msiBffECForgotLoginPasswordURLs) {
        this.emeraldClubForgotLoginPasswordUrls = msiBffECForgotLoginPasswordURLs;
    }

    public final void setEmeraldClubTeaserImagePath(String str) {
        this.emeraldClubTeaserImagePath = str;
    }

    public final void setFaqUrl(String str) {
        this.faqUrl = str;
    }

    public final void setPastTripsUrl(String str) {
        this.pastTripsUrl = str;
    }

    public final void setPrivacyPolicyText(String str) {
        this.privacyPolicyText = str;
    }

    public final void setRateThisVehicleUrl(String str) {
        this.rateThisVehicleUrl = str;
    }

    public final void setRateVaExperienceUrl(String str) {
        this.rateVaExperienceUrl = str;
    }

    public final void setResetPasswordUrl(String str) {
        this.resetPasswordUrl = str;
    }

    public final void setTaxesSurchargesFeesDisclosureText(String str) {
        this.taxesSurchargesFeesDisclosureText = str;
    }

    public final void setTermsOfUseText(String str) {
        this.termsOfUseText = str;
    }

    public final void setUnauthenticatedEmailHeaderImagePath(String str) {
        this.unauthenticatedEmailHeaderImagePath = str;
    }
}
