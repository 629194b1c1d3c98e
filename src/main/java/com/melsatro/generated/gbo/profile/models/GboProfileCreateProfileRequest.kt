/*
 * Holds the fields of a create-profile request and copies them through an Android Parcel so the
 * request can be passed between components. writeToParcel writes every field in declaration order,
 * and the private Parcel constructor reads them back in that same order, so the two must always
 * change together. Each nullable nested object and each nullable Boolean is preceded by an int
 * presence flag. Strings go straight through writeString and readString, which carry null
 * themselves, and phones are sent as a count followed by the entries.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Create profile request */
@Keep
data class GboProfileCreateProfileRequest (
    val address: GboProfileAddress? = null,
    val dateOfBirth: kotlin.String? = null,
    val driversLicense: GboProfileLicenseProfile? = null,
    val email: kotlin.String? = null,
    val firstName: kotlin.String? = null,
    val individualId: kotlin.String? = null,
    val lastName: kotlin.String? = null,
    val nationalId: GboProfileNationalId? = null,
    val normalLink: kotlin.Boolean? = null,
    val passport: GboProfilePassport? = null,
    val password: kotlin.String? = null,
    val phones: List<GboProfilePhone> = ArrayList(),
    val preference: GboProfilePreference? = null,
    val preferredLanguage: kotlin.String? = null,
    val requestOriginChannel: kotlin.String? = null,
    val subscription: GboProfileSubscriptionRequest? = null,
    val termsAndConditions: GboProfileTermsAndConditions? = null,
    val townOfBirth: kotlin.String? = null,
    val useMemberNumberAsUsername: kotlin.Boolean? = null,
    val userName: kotlin.String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileCreateProfileRequest> = Creator()
    }

    class Creator : Parcelable.Creator<GboProfileCreateProfileRequest> {
        /**
         * Delegates to the private constructor, which expects the parcel to be positioned at the
         * first field written by writeToParcel.
         */
        override fun createFromParcel(source: Parcel): GboProfileCreateProfileRequest = GboProfileCreateProfileRequest(source)
        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GboProfileCreateProfileRequest?> = arrayOfNulls(size)
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the only format the reader knows. The incoming flags are not passed
     * on, because nested objects are always written with 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null address writes a single 0. A present address writes 1 followed by the address's
        // own fields.
        dest.writeInt(if (address != null) 1 else 0)
        address?.writeToParcel(dest, 0)
        dest.writeString(dateOfBirth)
        dest.writeInt(if (driversLicense != null) 1 else 0)
        driversLicense?.writeToParcel(dest, 0)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(individualId)
        dest.writeString(lastName)
        dest.writeInt(if (nationalId != null) 1 else 0)
        nationalId?.writeToParcel(dest, 0)
        // A nullable Boolean takes two ints when it is set and one when it is null. For example,
        // false writes 1 then 0, and null writes just 0.
        dest.writeInt(if (normalLink != null) 1 else 0)
        if (normalLink != null) {
            dest.writeInt(if (normalLink) 1 else 0)
        }
        dest.writeInt(if (passport != null) 1 else 0)
        passport?.writeToParcel(dest, 0)
        dest.writeString(password)
        // An empty list writes only the count 0. Elements have no presence flag because the list
        // type does not admit null entries.
        dest.writeInt(phones.size)
        for (i in phones) {
            i.writeToParcel(dest, 0)
        }
        dest.writeInt(if (preference != null) 1 else 0)
        preference?.writeToParcel(dest, 0)
        dest.writeString(preferredLanguage)
        dest.writeString(requestOriginChannel)
        dest.writeInt(if (subscription != null) 1 else 0)
        subscription?.writeToParcel(dest, 0)
        dest.writeInt(if (termsAndConditions != null) 1 else 0)
        termsAndConditions?.writeToParcel(dest, 0)
        dest.writeString(townOfBirth)
        // Uses the same two-int encoding as normalLink, read back by the matching let in the
        // constructor.
        dest.writeInt(if (useMemberNumberAsUsername != null) 1 else 0)
        if (useMemberNumberAsUsername != null) {
            dest.writeInt(if (useMemberNumberAsUsername) 1 else 0)
        }
        // This is the last value written, and the constructor reads it last.
        dest.writeString(userName)
    }

    /**
     * Each argument consumes the parcel in write order. A single mismatch shifts every later read,
     * so the following fields get the wrong values or the read fails.
     */
    private constructor(`in`: Parcel) : this(
            `in`.readInt().let { if (it != 0) it.let { GboProfileAddress.CREATOR.createFromParcel(`in`) } else null },
            `in`.readString(),
            `in`.readInt().let { if (it != 0) it.let { GboProfileLicenseProfile.CREATOR.createFromParcel(`in`) } else null },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { if (it != 0) it.let { GboProfileNationalId.CREATOR.createFromParcel(`in`) } else null },
            `in`.readInt().let { if (it != 0) it.let { `in`.readInt() != 0 } else null },
            `in`.readInt().let { if (it != 0) it.let { GboProfilePassport.CREATOR.createFromParcel(`in`) } else null },
            `in`.readString(),
            // phones are written as a count followed by the entries, without per-entry markers
            `in`.readInt().let { size ->
                ArrayList<GboProfilePhone>(size).apply {
                    // Reads exactly size phones. The list is pre-sized to that count, so a
                    // negative count from a damaged parcel makes ArrayList throw.
                    repeat(size) { add(GboProfilePhone.CREATOR.createFromParcel(`in`)) }
                }
            },
            `in`.readInt().let { if (it != 0) it.let { GboProfilePreference.CREATOR.createFromParcel(`in`) } else null },
            `in`.readString(),
            `in`.readString(),
            `in`.readInt().let { if (it != 0) it.let { GboProfileSubscriptionRequest.CREATOR.createFromParcel(`in`) } else null },
            `in`.readInt().let { if (it != 0) it.let { parcelableCreator<GboProfileTermsAndConditions>().createFromParcel(`in`) } else null },
            `in`.readString(),
            `in`.readInt().let { if (it != 0) it.let { `in`.readInt() != 0 } else null },
            `in`.readString()
    )
}
