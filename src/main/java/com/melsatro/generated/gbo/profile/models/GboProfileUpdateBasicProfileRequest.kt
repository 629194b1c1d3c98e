/*
 * Bundles the fields of a basic-profile update and moves them through an Android Parcel: names,
 * birth date, loyalty number and six optional nested records. Each nested record is preceded by an
 * int flag, 1 when present and 0 when null, while strings are written directly; the Parcel
 * constructor reads the same sequence back. Both sides must keep one field order: address,
 * contact, dateOfBirth, driversLicense, firstName, lastName, loyaltyNumber, nationalId, passport,
 * preference.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileUpdateBasicProfileRequest(

    val address: GboProfileAddress? = null,

    val contact: GboProfileContactProfile? = null,

    val dateOfBirth: String? = null,

    val driversLicense: GboProfileLicenseProfile? = null,

    val firstName: String? = null,

    val lastName: String? = null,

    val loyaltyNumber: String? = null,

    val nationalId: GboProfileNationalId? = null,

    val passport: GboProfilePassport? = null,

    val preference: GboProfileBasicPreference? = null
):Parcelable{
    companion object CREATOR:Parcelable.Creator<GboProfileUpdateBasicProfileRequest> {
        override fun createFromParcel(parcel: Parcel) =  GboProfileUpdateBasicProfileRequest(parcel)

        override fun newArray(size: Int): Array<GboProfileUpdateBasicProfileRequest?> = arrayOfNulls(size)
    }
    /**
     * Reads by position. For example, a request with only firstName set is read as flags 0 and 0,
     * a null string, flag 0, then firstName, then two null strings and three 0 flags.
     */
    constructor( parcel: Parcel ) : this(
        parcel.run {
            // The nested CREATOR is called only after a nonzero flag, which keeps the read
            // position in line with what writeToParcel wrote for a null field.
            if (readInt() != 0) {
                GboProfileAddress.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run {
            if (readInt() != 0) {
                GboProfileContactProfile.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run { readString() },
        parcel.run {
            if (readInt() != 0) {
                GboProfileLicenseProfile.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run { readString() },
        parcel.run { readString() },
        parcel.run { readString() },
        parcel.run {
            if (readInt() != 0) {
                GboProfileNationalId.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run {
            if (readInt() != 0) {
                GboProfilePassport.CREATOR.createFromParcel(this)
            } else {
                null
            }
        },
        parcel.run {
            if (readInt() != 0) {
                GboProfileBasicPreference.CREATOR.createFromParcel(this)
            } else {
                null
            }
        }
    )

    override fun describeContents(): Int { return 0 }

    /**
     * Nested records are written with flags 0 rather than the caller's flags. Adding or reordering
     * a field here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(toParcel: Parcel, flags: Int) {
        address?.let { nnAddress ->
            toParcel.writeInt(1)
            nnAddress.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        contact?.let { nnContact ->
            toParcel.writeInt(1)
            nnContact.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        toParcel.writeString(dateOfBirth)
        driversLicense?.let { nnDriversLicense ->
            toParcel.writeInt(1)
            nnDriversLicense.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        toParcel.writeString(firstName)
        toParcel.writeString(lastName)
        toParcel.writeString(loyaltyNumber)
        nationalId?.let { nnNationalId ->
            toParcel.writeInt(1)
            nnNationalId.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        passport?.let { nnPassport ->
            toParcel.writeInt(1)
            nnPassport.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
        preference?.let { nnPreference ->
            toParcel.writeInt(1)
            nnPreference.writeToParcel(toParcel, 0)
        } ?: toParcel.writeInt(0)
    }
}
