/*
 * Carries a customer's loyalty-program profile and lets it move between Android components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, and the private Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order, so
 * the two sides must always change together. Nullable numbers, booleans, the enum and nested
 * objects are preceded by an int presence flag. Strings rely on Parcel's own null handling. The
 * list is written as a count followed by its elements.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.LoyaltyTier

/**
 * Keeps code shrinking from removing or renaming this class and its members.
 */
@Keep
data class GboProfileLoyaltyData(
    val activityToNextTier: GboProfileActivityToNextTier? = null,
    val brandCode: String? = null,
    val brandDescription: String? = null,
    val creditsNeededForFreeDay: Int? = null,
    val creditsReceived: Int? = null,
    val creditsToFreeDayForTier: Int? = null,
    val freeDays: Int? = null,
    val freeDaysOverLifetime: Int? = null,
    val granted: Boolean? = null,
    val id: String? = null,
    val levelOfServicesCodelists: MutableList<GboProfileLevelOfServices> = mutableListOf(),
    val loyaltyCode: String? = null,
    val loyaltyLevelCode: Long? = null,
    val loyaltyMemberShipType: String? = null,
    val loyaltyNumber: String? = null,
    val loyaltyProgram: String? = null,
    val loyaltyProgramCode: String? = null,
    val loyaltyTier: LoyaltyTier? = null,
    val membershipEndDate: String? = null,
    val membershipStartDate: String? = null,
    val oneClubOptinIndicator: Boolean? = null,
    val pointsBalanceStatusType: String? = null,
    val pointsExpirationDate: String? = null,
    val pointsPrediction: Int? = null,
    val pointsToDate: Int? = null,
    val redemptionCouponData: GboProfileRedemptionCouponData? = null,
    val tierInformation: GboProfileTierInformation? = null,
    val yearToDateRentalCounts: GboProfileRentalCountsType? = null
) : Parcelable {

    // Every nullable value is preceded by a presence flag (1 = present, 0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // The nested creator consumes exactly the bytes that the nested writeToParcel
            // produced. Its payload is read only when the flag is non-zero, so a 0 flag leaves the
            // cursor on the next field.
            if (it == 0) null else GboProfileActivityToNextTier.CREATOR.createFromParcel(parcel) as GboProfileActivityToNextTier
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { size ->
            val list = ArrayList<GboProfileLevelOfServices>(size)
            // Reads exactly the count written before the elements. For example, a count of 3 means
            // three element records follow back to back. A count of 0 yields an empty list and
            // reads nothing more.
            for (index in 0 until size) {
                // Each element's creator reads only its own record, which leaves the cursor at the
                // start of the next element or field.
                list.add(GboProfileLevelOfServices.CREATOR.createFromParcel(parcel) as GboProfileLevelOfServices)
            }
            // The presized ArrayList becomes the MutableList property, so the restored object can
            // still be modified like one built with the default.
            list
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else LoyaltyTier.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let {
            if (it == 0) null else GboProfileRedemptionCouponData.CREATOR.createFromParcel(parcel) as GboProfileRedemptionCouponData
        },
        parcel.readInt().let {
            if (it == 0) null else GboProfileTierInformation.CREATOR.createFromParcel(parcel) as GboProfileTierInformation
        },
        parcel.readInt().let {
            // This is the last read and must mirror the last write in writeToParcel. Any field
            // added to the class needs a matching read here and a matching write there, at the
            // same position.
            if (it == 0) null else GboProfileRentalCountsType.CREATOR.createFromParcel(parcel) as GboProfileRentalCountsType
        },
    )

    /**
     * The flags argument is ignored. Nested objects are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 flag is followed by the nested object's own record. A 0 flag stands alone, which
        // matches the reader's null branch.
        if (activityToNextTier != null) {
            parcel.writeInt(1)
            activityToNextTier.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeString(brandCode)
        parcel.writeString(brandDescription)
        if (creditsNeededForFreeDay != null) {
            parcel.writeInt(1)
            // For example, a value of 3 is written as the pair 1, 3, while null is written as a
            // single 0. The reader evaluates the flag read before the value read, so it skips the
            // value read whenever the flag is 0.
            parcel.writeInt(creditsNeededForFreeDay)
        } else parcel.writeInt(0)
        if (creditsReceived != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditsReceived)
        } else parcel.writeInt(0)
        if (creditsToFreeDayForTier != null) {
            parcel.writeInt(1)
            parcel.writeInt(creditsToFreeDayForTier)
        } else parcel.writeInt(0)
        if (freeDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(freeDays)
        } else parcel.writeInt(0)
        if (freeDaysOverLifetime != null) {
            parcel.writeInt(1)
            parcel.writeInt(freeDaysOverLifetime)
        } else parcel.writeInt(0)
        if (granted != null) {
            parcel.writeInt(1)
            // Booleans travel as ints. true becomes 1, 1; false becomes 1, 0; null becomes 0. The
            // reader treats any non-zero value as true.
            parcel.writeInt(if (granted) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(id)
        // The size goes first so the reader knows how many element records to consume and can
        // presize its list.
        parcel.writeInt(levelOfServicesCodelists.size)
        levelOfServicesCodelists.forEach { it -> it.writeToParcel(parcel, 0) }
        parcel.writeString(loyaltyCode)
        if (loyaltyLevelCode != null) {
            parcel.writeInt(1)
            // Written as a long, matching the reader's readLong. Switching either side to an int
            // would misalign every field after this one.
            parcel.writeLong(loyaltyLevelCode)
        } else parcel.writeInt(0)
        parcel.writeString(loyaltyMemberShipType)
        parcel.writeString(loyaltyNumber)
        parcel.writeString(loyaltyProgram)
        parcel.writeString(loyaltyProgramCode)
        if (loyaltyTier != null) {
            parcel.writeInt(1)
            // The enum is stored by constant name. The reader uses valueOf, which throws if the
            // name is not a constant of LoyaltyTier.
            parcel.writeString(loyaltyTier.name)
        } else parcel.writeInt(0)
        parcel.writeString(membershipEndDate)
        parcel.writeString(membershipStartDate)
        if (oneClubOptinIndicator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (oneClubOptinIndicator) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeString(pointsBalanceStatusType)
        parcel.writeString(pointsExpirationDate)
        if (pointsPrediction != null) {
            parcel.writeInt(1)
            parcel.writeInt(pointsPrediction)
        } else parcel.writeInt(0)
        if (pointsToDate != null) {
            parcel.writeInt(1)
            parcel.writeInt(pointsToDate)
        } else parcel.writeInt(0)
        if (redemptionCouponData != null) {
            parcel.writeInt(1)
            redemptionCouponData.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (tierInformation != null) {
            parcel.writeInt(1)
            tierInformation.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (yearToDateRentalCounts != null) {
            parcel.writeInt(1)
            yearToDateRentalCounts.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Parcelable
     * requires for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GboProfileLoyaltyData> {
        override fun createFromParcel(parcel: Parcel) = GboProfileLoyaltyData(parcel)
        /**
         * Returns an array of the requested size filled with nulls, as the platform expects when
         * it builds typed arrays of this class.
         */
        override fun newArray(size: Int): Array<GboProfileLoyaltyData?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}
