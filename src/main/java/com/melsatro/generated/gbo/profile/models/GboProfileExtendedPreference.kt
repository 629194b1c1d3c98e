/*
 * Combines contract and source strings with three nested, optional preference objects, and
 * converts the whole to and from an Android Parcel. writeToParcel writes each nested object inline
 * through that object's own writeToParcel, behind a 1/0 presence int. createFromParcel reads the
 * flag and, when it is nonzero, hands the same Parcel to the nested type's CREATOR at its current
 * position. Reading therefore only lines up if every nested CREATOR consumes exactly what its
 * writeToParcel produced. The order of the top-level fields must also match on both sides.
 */
package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Model representing the preferences for a member profile.
 */
@Keep
data class GboProfileExtendedPreference(
    /**
     * The contract number.
     */
    val contractNumber: String? = null,
    /**
     * The contract source code.
     */
    val contractSourceCode: String? = null,
    /**
     * Model representing the email preferences for a member profile.
     */
    val emailPreference: GboProfileEmailPreference? = null,
    /**
     * Model representing the profile preferences for rentals.
     */
    val rentalPreferences: GboProfileExtendedContractualPreferences? = null,
    /**
     * Model representing the reward preferences for a member profile.
     */
    val rewardPreferences: GboProfileRewardPreferences? = null,
    /**
     * The source code.
     */
    val sourceCode: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written directly here.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(contractNumber)
            writeString(contractSourceCode)
            // A present emailPreference is written as 1 followed by its whole nested payload,
            // while null is just 0. The reader then does not call the nested creator, and the next
            // field starts right after that 0.
            if (emailPreference != null) {
                writeInt(1)
                emailPreference.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // This uses the same flag-then-payload layout as emailPreference. It must keep its
            // place between email and reward, because the reader uses the same order.
            if (rentalPreferences != null) {
                writeInt(1)
                rentalPreferences.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (rewardPreferences != null) {
                writeInt(1)
                rewardPreferences.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // sourceCode comes after all three nested payloads, so it is read correctly only if
            // each nested payload was consumed in full.
            writeString(sourceCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfileExtendedPreference> =
            object : Parcelable.Creator<GboProfileExtendedPreference> {
                // Each nested read is guarded by the flag int read immediately before it, and the
                // arguments are evaluated in declaration order to match the writer.
                override fun createFromParcel(source: Parcel): GboProfileExtendedPreference = source.run {
                    GboProfileExtendedPreference(
                        contractNumber = readString(),
                        contractSourceCode = readString(),
                        emailPreference = if (readInt() != 0) GboProfileEmailPreference.CREATOR.createFromParcel(this) as GboProfileEmailPreference else null,
                        rentalPreferences = if (readInt() != 0) GboProfileExtendedContractualPreferences.CREATOR.createFromParcel(this) as GboProfileExtendedContractualPreferences else null,
                        rewardPreferences = if (readInt() != 0) GboProfileRewardPreferences.CREATOR.createFromParcel(this) as GboProfileRewardPreferences else null,
                        sourceCode = readString()
                    )
                }

                // Supplies an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int): Array<GboProfileExtendedPreference?> = arrayOfNulls(size)
            }
    }
}
