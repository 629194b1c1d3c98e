/*
 * Holds a rental profile's contract, loyalty, postal and phone fields and moves them through an
 * Android Parcel. writeToParcel writes the seven fields in declaration order. The private Parcel
 * constructor, reached through CREATOR, must read them back in exactly that order, because a
 * Parcel stores values by position and not by name.
 */
package com.melsatro.generated.gbo.rental.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being stripped or renamed by code shrinking.
 */
@Keep
data class GboRentalProfileDetails(
    val contractDescription: String? = null,
    val contractName: String? = null,
    val contractNumber: String? = null,
    val incompleteProfile: Boolean? = null,
    val loyaltyData: GboRentalLoyaltyData? = null,
    val postalCode: String? = null,
    val primaryPhone: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        contractDescription = parcel.readString(),
        contractName = parcel.readString(),
        contractNumber = parcel.readString(),
        if (parcel.readInt() != 0) {
            // A flag of 1 means a second int with the value follows, so false arrives as 1, 0 and
            // true as 1, 1.
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // The nested loyalty object reads its own fields from the current Parcel position, so
            // its layout must match what its writeToParcel wrote.
            GboRentalLoyaltyData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        postalCode = parcel.readString(),
        primaryPhone = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(contractDescription)
            writeString(contractName)
            writeString(contractNumber)
            // A null value is written as a single 0, which the constructor takes as null without
            // reading a second int.
            if (incompleteProfile != null) {
                writeInt(1)
                writeInt(if (incompleteProfile) 1 else 0)
            } else {
                writeInt(0)
            }
            if (loyaltyData != null) {
                writeInt(1)
                loyaltyData.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            writeString(postalCode)
            writeString(primaryPhone)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GboRentalProfileDetails> {
            override fun createFromParcel(parcel: Parcel): GboRentalProfileDetails {
                return GboRentalProfileDetails(parcel)
            }

            override fun newArray(size: Int): Array<GboRentalProfileDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
