/*
 * Holds a customer's basic profile and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order, so the two must change together. Nullable numbers,
 * Booleans and nested objects are preceded by a 1/0 presence int, strings are written directly,
 * and the list is written as a count followed by its elements.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GboProfileBasicProfile(
    val age: Int? = null,
    val customerSourceLists: List<GboProfileCustomerSource> = arrayListOf(),
    val dateOfBirth: String? = null,
    val debitCardAllowedIndicator: Boolean? = null,
    val driverStatus: String? = null,
    val enableOneClubCutover: Boolean? = null,
    val firstName: String? = null,
    val individualId: String? = null,
    val lastName: String? = null,
    val loyaltyData: GboProfileLoyaltyData? = null,
    val redemptionDaysLimit: Int? = null,
    val subscriptionNumber: String? = null
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        age = if (parcel.readInt() != 0) parcel.readInt() else null,
        customerSourceLists = arrayListOf<GboProfileCustomerSource>().apply {
            // The count written by writeToParcel sets how many elements follow; a count of zero
            // leaves the list empty.
            repeat(parcel.readInt()) {
                // Elements carry no presence flag or class name, so each one is rebuilt directly
                // with the element type's CREATOR.
                add(GboProfileCustomerSource.CREATOR.createFromParcel(parcel)) }
            },
        dateOfBirth = parcel.readString(),
        debitCardAllowedIndicator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        driverStatus = parcel.readString(),
        enableOneClubCutover = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        firstName = parcel.readString(),
        individualId = parcel.readString(),
        lastName = parcel.readString(),
        loyaltyData = if (parcel.readInt() != 0) GboProfileLoyaltyData.CREATOR.createFromParcel(parcel) else null,
        redemptionDaysLimit = if (parcel.readInt() != 0) parcel.readInt() else null,
        subscriptionNumber = parcel.readString()

    )

    /**
     * A field added to the class must be written here and read at the same position in the Parcel
     * constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, age 30 writes 1 then 30, while null writes only 0, which the reader treats
        // as absent.
        if (age != null) {
            parcel.writeInt(1)
            parcel.writeInt(age)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(customerSourceLists.size)
        customerSourceLists.forEach{it.writeToParcel(parcel,0)}
        parcel.writeString(dateOfBirth)
        // A Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null writes
        // only 0.
        if (debitCardAllowedIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (debitCardAllowedIndicator) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(driverStatus)
        if (enableOneClubCutover != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enableOneClubCutover) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        parcel.writeString(individualId)
        parcel.writeString(lastName)
        // The nested object's fields follow inline after the flag, written with flags fixed at 0.
        if (loyaltyData != null) {
            parcel.writeInt(1)
            loyaltyData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (redemptionDaysLimit != null) {
            parcel.writeInt(1)
            parcel.writeInt(redemptionDaysLimit)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subscriptionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR to rebuild instances, and this one delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileBasicProfile> {
        override fun createFromParcel(parcel: Parcel): GboProfileBasicProfile {
            return GboProfileBasicProfile(parcel)
        }

        override fun newArray(size: Int): Array<GboProfileBasicProfile?> {
            return arrayOfNulls(size)
        }
    }
}
