/*
 * Holds one account-history entry of a profile as an immutable data class, and lets Android move
 * it between components by flattening it into a Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two methods must always change together. Nullable numbers and the Boolean get a leading presence
 * int, the nested location is written by its own Parcelable code, and promotions go out as a count
 * followed by each element. The companion CREATOR is the entry point the platform uses to rebuild
 * instances.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class GboProfileAccountHistory(
    val brand: String? = null,
    val confirmationNumber: String? = null,
    val noShow: Boolean? = null,
    val nonQualifyingReasonCodeDesc: String? = null,
    val pickupDate: String? = null,
    val pickupLocation: GboProfileLocation? = null,
    val promotions: List<GboProfilePromotions> = arrayListOf(),
    val rentalAgreementNumber: String? = null,
    val returnDate: String? = null,
    val totalEliteQualifyingRentalDays: Int? = null,
    val totalEliteQualifyingRentals: Int? = null,
    val totalPoints: Int? = null,
    val transactionDate: String? = null,
    val transactionTypeCode: String? = null,
    val transactionTypeDescription: String? = null,
    val transactionTypeName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(confirmationNumber)
        // A nullable Boolean becomes flag plus value: true writes 1,1, false writes 1,0, and null
        // writes only 0, so the reader must check the flag before reading a value.
        if (noShow != null) {
            dest.writeInt(1)
            dest.writeInt(if (noShow) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(nonQualifyingReasonCodeDesc)
        dest.writeString(pickupDate)
        // The flag int tells the reader whether the location's own fields follow; null writes just
        // 0 and nothing else.
        if (pickupLocation != null) {
            dest.writeInt(1)
            pickupLocation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // The count goes first so the reader knows how many elements to rebuild; an empty list
        // writes only 0.
        dest.writeInt(this.promotions.size)
        for (it in this.promotions) {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(rentalAgreementNumber)
        dest.writeString(returnDate)
        // Each nullable Int uses the same presence-flag scheme, so a stored value of 0 is written
        // as 1,0 and stays distinct from null, which is written as 0 alone.
        if (totalEliteQualifyingRentalDays != null) {
            dest.writeInt(1)
            dest.writeInt(totalEliteQualifyingRentalDays)
        } else {
            dest.writeInt(0)
        }
        if (totalEliteQualifyingRentals != null) {
            dest.writeInt(1)
            dest.writeInt(totalEliteQualifyingRentals)
        } else {
            dest.writeInt(0)
        }
        if (totalPoints != null) {
            dest.writeInt(1)
            dest.writeInt(totalPoints)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(transactionDate)
        dest.writeString(transactionTypeCode)
        dest.writeString(transactionTypeDescription)
        dest.writeString(transactionTypeName)
    }

    class Creator : Parcelable.Creator<GboProfileAccountHistory> {
        override fun createFromParcel(parcel: Parcel): GboProfileAccountHistory {
            // Reads must follow the write order field by field; reading one value too many or too
            // few shifts every later field.
            val brand = parcel.readString()
            val confirmationNumber = parcel.readString()
            val noShow = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
            val nonQualifyingReasonCodeDesc = parcel.readString()
            val pickupDate = parcel.readString()
            val pickupLocation = if (parcel.readInt() != 0) {
                GboProfileLocation.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // Rebuilds the list in written order; a count of 0 gives an empty list, matching the
            // constructor default.
            var promotions = arrayListOf<GboProfilePromotions>()
            val promotionsSize = parcel.readInt()
            for (i in 0 until promotionsSize) {
                promotions.add(GboProfilePromotions.CREATOR.createFromParcel(parcel))
            }
            val rentalAgreementNumber = parcel.readString()
            val returnDate = parcel.readString()
            val totalEliteQualifyingRentalDays = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val totalEliteQualifyingRentals = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val totalPoints = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val transactionDate = parcel.readString()
            val transactionTypeCode = parcel.readString()
            val transactionTypeDescription = parcel.readString()
            val transactionTypeName = parcel.readString()
            return GboProfileAccountHistory(
                brand = brand,
                confirmationNumber = confirmationNumber,
                noShow = noShow,
                nonQualifyingReasonCodeDesc = nonQualifyingReasonCodeDesc,
                pickupDate = pickupDate,
                pickupLocation = pickupLocation,
                promotions = promotions,
                rentalAgreementNumber = rentalAgreementNumber,
                returnDate = returnDate,
                totalEliteQualifyingRentalDays = totalEliteQualifyingRentalDays,
                totalEliteQualifyingRentals = totalEliteQualifyingRentals,
                totalPoints = totalPoints,
                transactionDate = transactionDate,
                transactionTypeCode = transactionTypeCode,
                transactionTypeDescription = transactionTypeDescription,
                transactionTypeName = transactionTypeName
            )
        }

        /**
         * Gives the platform an array of nulls of the requested size for unparcelling arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<GboProfileAccountHistory?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GboProfileAccountHistory> = Creator()
    }
}
