package com.melsatro.generated.gbo.profile.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Partial profile data status
 *
 * @property contactDetailsPresent Boolean flag denoting represence of contact details data
 * @property loginCredentialsPresent Boolean flag denoting represence of login credentials data
 * @property paymentDetailsPresent Boolean flag denoting represence of payment details data
 * @property protectionPrefsPresent Boolean flag denoting represence of protection preferences data
 * @property securityQuestAnswPresent Boolean flag denoting represence of security questions and answers data
 */
@Keep
data class GboProfilePartialProfileStatus(
    val contactDetailsPresent: Boolean? = null,
    val loginCredentialsPresent: Boolean? = null,
    val paymentDetailsPresent: Boolean? = null,
    val protectionPrefsPresent: Boolean? = null,
    val securityQuestAnswPresent: Boolean? = null,
) : Parcelable {
    /**
     * Zero: no file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit is never
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable flag takes a presence int, and the value int follows only when present. Null
     * writes [0], true writes [1, 1] and false writes [1, 0]. Fields go out in constructor order,
     * which createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contactDetailsPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (contactDetailsPresent) 1 else 0)
        }
        if (loginCredentialsPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loginCredentialsPresent) 1 else 0)
        }
        if (paymentDetailsPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (paymentDetailsPresent) 1 else 0)
        }
        if (protectionPrefsPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (protectionPrefsPresent) 1 else 0)
        }
        if (securityQuestAnswPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (securityQuestAnswPresent) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GboProfilePartialProfileStatus> = object : Parcelable.Creator<GboProfilePartialProfileStatus> {
            // Arguments are evaluated left to right, so the reads follow the write order. The
            // second readInt of a pair runs only after a nonzero presence int, which keeps later
            // fields aligned. Any nonzero value reads as true.
            override fun createFromParcel(parcel: Parcel): GboProfilePartialProfileStatus {
                return GboProfilePartialProfileStatus(
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                    if (0 != parcel.readInt()) 0 != parcel.readInt() else null,
                )
            }

            override fun newArray(size: Int): Array<GboProfilePartialProfileStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
