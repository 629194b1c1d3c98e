/*
 * Holds a profile response built from ten optional sections and three lists, and moves it across
 * an Android Parcel by hand. writeToParcel emits the fields in constructor order: each nullable
 * section as a 1 or 0 presence int followed by the section's own parcel form, and each list as a
 * size int followed by its elements. createFromParcel reads that exact sequence back, so the two
 * methods must change together, since any field added, dropped or reordered in one only shifts
 * every later read. The message entries alone go through writeParcelable, so they carry class
 * information and are read back with a class loader.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.melsatro.gbo.customcommon.dto.GBOEnrichedMessage
import kotlinx.parcelize.parcelableCreator

/**
 * Every field defaults to null or an empty list, so a no-argument instance is valid and parcels as
 * thirteen zero ints: ten absent markers and three zero sizes.
 */
@Keep
data class GboProfileProfileResponse(
    val additionalData: GboProfileAdditionalDataInResponse? = null,
    val addressProfile: GboProfileAddress? = null,
    val citizenshipProfiles: List<GboProfileLegalId> = ArrayList(),
    val contactProfile: GboProfileContactProfile? = null,
    val licenseProfile: GboProfileLicenseProfile? = null,
    val messages: List<GBOEnrichedMessage> = ArrayList(),
    val paymentProfile: GboProfilePaymentProfile? = null,
    val preference: GboProfileExtendedPreference? = null,
    val profile: GboProfileProfile? = null,
    val securityQuestion: GboProfileSecurityQuestion? = null,
    val subscription: GboProfileSubscription? = null,
    val termsAndConditions: GboProfileTermsAndConditions? = null,
    val thirdPartyPrograms: List<GboProfileThirdPartyProgram> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GboProfileProfileResponse> {
        override fun createFromParcel(parcel: Parcel): GboProfileProfileResponse {
            // Arguments are positional, so their order must match both the constructor and the
            // write order in writeToParcel.
            return GboProfileProfileResponse(
                if (parcel.readInt() != 0) GboProfileAdditionalDataInResponse.createFromParcel(
                    parcel
                ) else null,
                if (parcel.readInt() != 0) GboProfileAddress.createFromParcel(parcel) else null,
                ArrayList<GboProfileLegalId>().apply {
                    // The size written first drives how many elements are read. A size of 0 yields
                    // an empty list, matching the default.
                    repeat(parcel.readInt()) {
                        add(GboProfileLegalId.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) GboProfileContactProfile.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileLicenseProfile.CREATOR.createFromParcel(parcel) else null,
                ArrayList<GBOEnrichedMessage>().apply {
                    repeat(parcel.readInt()) {
                        // Uses this class's loader to resolve the class written with each message.
                        // The list type holds no nulls, and the assertion throws if the parcel
                        // yields one.
                        add(parcel.readParcelable(GboProfileProfileResponse::class.java.classLoader)!!)
                    }
                },
                if (parcel.readInt() != 0) GboProfilePaymentProfile.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileExtendedPreference.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileProfile.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileSecurityQuestion.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GboProfileSubscription.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcelableCreator<GboProfileTermsAndConditions>().createFromParcel(parcel) else null,
                ArrayList<GboProfileThirdPartyProgram>().apply {
                    repeat(parcel.readInt()) {
                        add(GboProfileThirdPartyProgram.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel calls that read
         * typed arrays.
         */
        override fun newArray(size: Int): Array<GboProfileProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no special objects, such as file descriptors, are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The incoming flags are passed on only to the message writes. Every nested section is written
     * with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val additionalData = additionalData
        if (additionalData != null) {
            // Any nonzero marker counts as present on read, but this side always writes exactly 1
            // or 0.
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val addressProfile = addressProfile
        if (addressProfile != null) {
            parcel.writeInt(1)
            addressProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val citizenshipProfiles = citizenshipProfiles
        // The count goes first. For example, two legal IDs write 2 followed by both entries, and
        // the reader repeats twice.
        parcel.writeInt(citizenshipProfiles.size)
        for (citizenshipProfile in citizenshipProfiles) {
            citizenshipProfile.writeToParcel(parcel, 0)
        }
        val contactProfile = contactProfile
        if (contactProfile != null) {
            parcel.writeInt(1)
            contactProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val licenseProfile = licenseProfile
        if (licenseProfile != null) {
            parcel.writeInt(1)
            licenseProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val messages = messages
        parcel.writeInt(messages.size)
        for (message in messages) {
            // Unlike the other lists, each message is written with its class info so
            // readParcelable can rebuild it without a named creator.
            parcel.writeParcelable(message, flags)
        }
        val paymentProfile = paymentProfile
        if (paymentProfile != null) {
            parcel.writeInt(1)
            paymentProfile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val preference = preference
        if (preference != null) {
            parcel.writeInt(1)
            preference.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val profile = profile
        if (profile != null) {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val securityQuestion = securityQuestion
        if (securityQuestion != null) {
            parcel.writeInt(1)
            securityQuestion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val subscription = subscription
        if (subscription != null) {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val termsAndConditions = termsAndConditions
        if (termsAndConditions != null) {
            parcel.writeInt(1)
            termsAndConditions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val thirdPartyPrograms = thirdPartyPrograms
        // This is the last field, so nothing may be written after it unless the reader is extended
        // to match.
        parcel.writeInt(thirdPartyPrograms.size)
        for (thirdPartyProgram in thirdPartyPrograms) {
            thirdPartyProgram.writeToParcel(parcel, 0)
        }
    }
}
