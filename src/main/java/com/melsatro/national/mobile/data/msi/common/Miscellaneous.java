/*
 * Holds display texts, image paths and URLs, plus one nested ECForgotLoginPasswordURLs, as a
 * mutable Parcelable so the whole set can be passed between Android components. Fields are set
 * through the 15-argument constructor and can be replaced later through their setters.
 * writeToParcel and the nested Creator share one fixed field order: seven strings, an int presence
 * flag with the optional nested object, then seven more strings. The no-argument and masked
 * constructors both end in the 15-argument one, so that constructor is the single place where
 * fields are first assigned.
 */
package com.melsatro.national.mobile.data.msi.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.melsatro.national.mobile.data.cms.ECForgotLoginPasswordURLs;

import unnamed.DefaultConstructorMarker;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so it stays
 * reachable by name.
 */
@Keep
public final class Miscellaneous implements Parcelable {

    /**
     * The Parcelable framework looks this field up by name to rebuild instances; it is a raw
     * Creator, so createFromParcel returns Object and callers must cast.
     */
    public static final Parcelable.Creator CREATOR = new Miscellaneous.Creator();

    private String privacyPolicyText;

    private String unauthenticatedEmailHeaderImagePath;

    private String authenticatedEmailHeaderImagePath;

    private String emeraldClubTeaserImagePath;

    private String aboutThisAppText;

    private String termsOfUseText;

    private String taxesSurchargesFeesDisclosureText;

    /**
     * The only field that is not a String; it may be null, and the parcel format records that with
     * a presence flag instead of a string.
     */
    private ECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls;

    private String faqUrl;

    private String contactCenterUrl;

    private String pastTripsUrl;

    private String rateThisVehicleUrl;

    private String rateVaExperienceUrl;

    private String resetPasswordUrl;

    private String customerFeedbackUrl;

    /**
     * Arguments are stored exactly as given, nulls included, with no checks.
     */
    public Miscellaneous(String privacyPolicyText,
                         String unauthenticatedEmailHeaderImagePath,
                         String authenticatedEmailHeaderImagePath,
                         String emeraldClubTeaserImagePath,
                         String aboutThisAppText,
                         String termsOfUseText,
                         String taxesSurchargesFeesDisclosureText,
                         ECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls,
                         String faqUrl,
                         String contactCenterUrl,
                         String pastTripsUrl,
                         String rateThisVehicleUrl,
                         String rateVaExperienceUrl,
                         String resetPasswordUrl,
                         String customerFeedbackUrl) {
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

    final public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    final public void setPrivacyPolicyText(String privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
    }

    final public String getUnauthenticatedEmailHeaderImagePath() {
        return unauthenticatedEmailHeaderImagePath;
    }

    final public void setUnauthenticatedEmailHeaderImagePath(String unauthenticatedEmailHeaderImagePath) {
        this.unauthenticatedEmailHeaderImagePath = unauthenticatedEmailHeaderImagePath;
    }

    final public String getAuthenticatedEmailHeaderImagePath() {
        return authenticatedEmailHeaderImagePath;
    }

    final public void setAuthenticatedEmailHeaderImagePath(String authenticatedEmailHeaderImagePath) {
        this.authenticatedEmailHeaderImagePath = authenticatedEmailHeaderImagePath;
    }

    final public String getEmeraldClubTeaserImagePath() {
        return emeraldClubTeaserImagePath;
    }

    final public void setEmeraldClubTeaserImagePath(String emeraldClubTeaserImagePath) {
        this.emeraldClubTeaserImagePath = emeraldClubTeaserImagePath;
    }

    final public String getAboutThisAppText() {
        return aboutThisAppText;
    }

    final public void setAboutThisAppText(String aboutThisAppText) {
        this.aboutThisAppText = aboutThisAppText;
    }

    final public String getTermsOfUseText() {
        return termsOfUseText;
    }

    final public void setTermsOfUseText(String termsOfUseText) {
        this.termsOfUseText = termsOfUseText;
    }

    final public String getTaxesSurchargesFeesDisclosureText() {
        return taxesSurchargesFeesDisclosureText;
    }

    final public void setTaxesSurchargesFeesDisclosureText(String taxesSurchargesFeesDisclosureText) {
        this.taxesSurchargesFeesDisclosureText = taxesSurchargesFeesDisclosureText;
    }

    final public ECForgotLoginPasswordURLs getEmeraldClubForgotLoginPasswordUrls() {
        return emeraldClubForgotLoginPasswordUrls;
    }

    final public void setEmeraldClubForgotLoginPasswordUrls(ECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls) {
        this.emeraldClubForgotLoginPasswordUrls = emeraldClubForgotLoginPasswordUrls;
    }

    final public String getFaqUrl() {
        return faqUrl;
    }

    final public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    final public String getContactCenterUrl() {
        return contactCenterUrl;
    }

    final public void setContactCenterUrl(String contactCenterUrl) {
        this.contactCenterUrl = contactCenterUrl;
    }

    final public String getPastTripsUrl() {
        return pastTripsUrl;
    }

    final public void setPastTripsUrl(String pastTripsUrl) {
        this.pastTripsUrl = pastTripsUrl;
    }

    final public String getRateThisVehicleUrl() {
        return rateThisVehicleUrl;
    }

    final public void setRateThisVehicleUrl(String rateThisVehicleUrl) {
        this.rateThisVehicleUrl = rateThisVehicleUrl;
    }

    public final String getRateVaExperienceUrl() {
        return rateVaExperienceUrl;
    }

    public final void setRateVaExperienceUrl(String rateVaExperienceUrl) {
        this.rateVaExperienceUrl = rateVaExperienceUrl;
    }

    final public String getResetPasswordUrl() {
        return resetPasswordUrl;
    }

    final public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }

    final public String getCustomerFeedbackUrl() {
        return customerFeedbackUrl;
    }

    final public void setCustomerFeedbackUrl(String customerFeedbackUrl) {
        this.customerFeedbackUrl = customerFeedbackUrl;
    }

    /**
     * The mask 32767 is fifteen one bits (bits 0 to 14), one per parameter, so the masked
     * constructor replaces every argument with null and every field starts null; the marker is
     * passed as null and never read.
     */
    public Miscellaneous() {
        this(null, null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, 32767, null);
    }

    @Override
    public int describeContents() {
        // Reports no special parcel contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.privacyPolicyText);
        parcel.writeString(this.unauthenticatedEmailHeaderImagePath);
        parcel.writeString(this.authenticatedEmailHeaderImagePath);
        parcel.writeString(this.emeraldClubTeaserImagePath);
        parcel.writeString(this.aboutThisAppText);
        parcel.writeString(this.termsOfUseText);
        parcel.writeString(this.taxesSurchargesFeesDisclosureText);
        // The nested object is copied to a local once, so the null test and the write use the same
        // reference.
        ECForgotLoginPasswordURLs passwordUrls = this.emeraldClubForgotLoginPasswordUrls;
        if (passwordUrls != null) {
            // Writes 1 followed by the nested object's own data; Creator treats any nonzero int as
            // present and then hands the parcel to ECForgotLoginPasswordURLs.CREATOR.
            parcel.writeInt(1);
            passwordUrls.writeToParcel(parcel, 0);
        } else {
            // When the object is null, only the int 0 is written and no body follows; Creator then
            // reads no body and passes null.
            parcel.writeInt(0);
        }

        // The remaining strings follow the flag. Adding, removing or reordering a field here needs
        // the same change in createFromParcel, or every later read is shifted.
        parcel.writeString(this.faqUrl);
        parcel.writeString(this.contactCenterUrl);
        parcel.writeString(this.pastTripsUrl);
        parcel.writeString(this.rateThisVehicleUrl);
        parcel.writeString(this.rateVaExperienceUrl);
        parcel.writeString(this.resetPasswordUrl);
        parcel.writeString(this.customerFeedbackUrl);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public Miscellaneous(String privacyPolicyText, String unauthenticatedEmailHeaderImagePath,
                         String authenticatedEmailHeaderImagePath, String emeraldClubTeaserImagePath,
                         String aboutThisAppText, String termsOfUseText, String taxesSurchargesFeesDisclosureText,
                         ECForgotLoginPasswordURLs emeraldClubForgotLoginPasswordUrls, String faqUrl,
                         String contactCenterUrl, String pastTripsUrl, String rateThisVehicleUrl,
                         String rateVaExperienceUrl, String resetPasswordUrl, String customerFeedbackUrl,
                         int mask, DefaultConstructorMarker marker) {
        // Each mask bit maps to one parameter, in declaration order. For example, mask 6 (2 and 4)
        // nulls both email header image paths and keeps every other argument as passed. Bits above
        // 14 are never tested, so they have no effect.
        this((mask & 1) != 0 ? (String) null : privacyPolicyText,
                (mask & 2) != 0 ? (String) null : unauthenticatedEmailHeaderImagePath,
                (mask & 4) != 0 ? (String) null : authenticatedEmailHeaderImagePath,
                (mask & 8) != 0 ? (String) null : emeraldClubTeaserImagePath,
                (mask & 16) != 0 ? (String) null : aboutThisAppText,
                (mask & 32) != 0 ? (String) null : termsOfUseText,
                (mask & 64) != 0 ? (String) null : taxesSurchargesFeesDisclosureText,
                (mask & 128) != 0 ? (ECForgotLoginPasswordURLs) null : emeraldClubForgotLoginPasswordUrls,
                (mask & 256) != 0 ? (String) null : faqUrl,
                (mask & 512) != 0 ? (String) null : contactCenterUrl,
                (mask & 1024) != 0 ? (String) null : pastTripsUrl,
                (mask & 2048) != 0 ? (String) null : rateThisVehicleUrl,
                (mask & 4096) != 0 ? (String) null : rateVaExperienceUrl,
                (mask & 8192) != 0 ? (String) null : resetPasswordUrl,
                (mask & 16384) != 0 ? (String) null : customerFeedbackUrl);
    }

    /**
     * Rebuilds instances from data written by writeToParcel.
     */
    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the seven strings, the flag int and the
            // last seven strings are read in the same order writeToParcel wrote them. This relies
            // on ECForgotLoginPasswordURLs.CREATOR reading exactly the bytes its writeToParcel
            // wrote; otherwise faqUrl and every later field read the wrong data.
            return new com.melsatro.national.mobile.data.msi.common.Miscellaneous(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? (com.melsatro.national.mobile.data.cms.ECForgotLoginPasswordURLs) com.melsatro.national.mobile.data.cms.ECForgotLoginPasswordURLs.CREATOR.createFromParcel(in) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Miscellaneous[size];
        }

    }
}
